package app.model2;

import app.compat.CompatWrapper;
import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * Plain mutable holder with no checks. Reference fields start null and the three long fields start
 * at 0.
 */
public final class EventRecord {

  public String title;
  public String code;
  public LocalDateTime startTime;
  public LocalDateTime endTime;
  public String timezone;
  public String body;
  public String location;
  public String color;
  public CompatWrapper wrapper;
  public Integer priority;
  public ArrayList attendees;
  public long durationMillis;
  public long createdMillis;
  public long updatedMillis;
  public Long ownerId;
  public Payload payload;
}
