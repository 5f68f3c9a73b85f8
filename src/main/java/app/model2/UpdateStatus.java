package app.model2;

/** The state a search screen's status starts in, before any search has run. */
public enum UpdateStatus {
    INITIAL
}
