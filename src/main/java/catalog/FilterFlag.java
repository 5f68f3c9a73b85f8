package catalog;

/** The options of a catalog list filter (filters.EntryFilter). */
public enum FilterFlag {
    ALL,
    ENABLED_ONLY,
    WITH_DETAIL,
    SPECIAL_ONLY,
    STANDARD_ONLY,
    PAUSED_ONLY,
    PROBLEMS_ONLY,
    READY_ONLY,
    IN_SET
}
