package app.update;

/** The kind of an offered update. */
public enum UpdateKind {
    RELEASE
}
