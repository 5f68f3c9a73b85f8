package lists;

/** A named entry; entries are ordered by name. */
public final class ListAdapter {
    public final String name;

    public ListAdapter(String name) {
        this.name = name;
    }
}
