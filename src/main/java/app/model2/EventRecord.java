/*
 * A mutable bag of event data with public fields and no constructor logic, so every reference
 * field starts null and every long starts at zero until a caller assigns it.
 */
package app.model2;

import app.compat.CompatWrapper;
import java.time.LocalDateTime;
import java.util.ArrayList;

public final class EventRecord {

  public String title;
  public String label;
  public LocalDateTime startTime;
  public LocalDateTime endTime;
  public String versionName;
  public String body;
  public String latestVersionName;
  public String reportedValue;
  public CompatWrapper compat;
  public Integer uid;
  public ArrayList signatureHashes;
  public long durationMillis;
  public long createdMillis;
  public long updatedMillis;
  public Long versionCode;
  public Payload payload;
}
