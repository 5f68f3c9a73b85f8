package app.selection;

/** The selection saved for an app: the index of the chosen entry. */
public final class Selection {
    private final int index;

    public Selection(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
