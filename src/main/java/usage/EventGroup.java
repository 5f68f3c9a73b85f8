package usage;

import java.time.LocalDateTime;
import java.util.List;

/** A named group of recorded events and the time it was made (null when unknown). */
public final class EventGroup {
    public final String name;
    public final List<EventRecord> events;
    public final LocalDateTime time;

    public EventGroup(String name, List<EventRecord> events, LocalDateTime time) {
        this.name = name;
        this.events = events;
        this.time = time;
    }
}
