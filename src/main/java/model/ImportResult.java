package model;

/** The outcome of importing one file into the library. */
public enum ImportResult {
    IMPORTED,
    /** The file is in the library already. */
    CACHED,
    /** The file's path could not be found. */
    NO_PATH,
    /** The file could not be parsed. */
    NOT_IMPORTED,
    /** The file's extension is not one the library takes. */
    UNSUPPORTED_TYPE
}
