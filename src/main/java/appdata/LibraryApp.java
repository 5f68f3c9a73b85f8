package appdata;

import java.util.ArrayList;

/**
 * An app of the library: its package name (label), its name (title), its saved versions (items)
 * and the index of the version chosen among them (position).
 */
public final class LibraryApp {
    public final String label;
    public final String title;
    public final ArrayList items;
    public int position;

    public LibraryApp(String label, String title, ArrayList items, int position) {
        this.label = label;
        this.title = title;
        this.items = items;
        this.position = position;
    }
}
