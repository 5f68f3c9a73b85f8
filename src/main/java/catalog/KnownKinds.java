package catalog;

/** The kinds of catalog entry the list tells apart. */
public enum KnownKinds {
    STANDARD,
    SPECIAL
}
