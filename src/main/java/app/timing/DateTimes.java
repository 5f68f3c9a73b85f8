package app.timing;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Date and time helpers: the current local time, epoch conversions and the patterns dates are shown in. */
public final class DateTimes {
    /** Day, month and year, for example 17.12.2026. */
    public static final String DATE_PATTERN = "dd.MM.yyyy";
    public static final String DATE_FORMAT = DATE_PATTERN;
    /** The date with the time of day, for example 17.12.2026 11:20. */
    public static final String TIME_PATTERN = "dd.MM.yyyy HH:mm";
    /** The date with the time to the second, for example 17.12.2026 11:20:05. */
    public static final String DATETIME_PATTERN = "dd.MM.yyyy HH:mm:ss";

    /** The clock now() reads; null reads the system clock in the device's time zone. */
    public static Clock clock;

    /** The current date and time in the device's time zone. */
    public static LocalDateTime now() {
        return clock == null ? LocalDateTime.now() : LocalDateTime.now(clock);
    }

    public static String format(LocalDateTime dateTime, String pattern) {
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The local date and time of an instant given in milliseconds since the epoch. */
    public static LocalDateTime fromEpochMillis(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public static LocalDateTime fromMillis(long millis) {
        return fromEpochMillis(millis);
    }
}
