package history;

/** How a history is cleared; STANDARD, the one used, removes every line. */
public enum ClearMode {
    STANDARD
}
