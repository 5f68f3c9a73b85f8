package egg;

/**
 * The seasonal greetings MainActivity shows: the new-year window (20 December to 10 January) and
 * the developer's birthday (20 to 22 August).
 */
public enum HolidayKind {
    NEW_YEAR,
    BIRTHDAY
}
