package app.model3;

/** What a drawer message entry is about. */
public enum EntryType {
    PACKAGE
}
