package app.choices;

/** One choice of a list setting: the label shown and the key stored. */
public final class KeyEntry {
    public final String label;
    public final String key;

    public KeyEntry(String label, String key) {
        this.label = label;
        this.key = key;
    }
}
