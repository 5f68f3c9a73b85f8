package model;

import java.util.List;

/** A group of library entries (model.Entry). */
public final class Group {
    public List<Entry> entries;

    public Group(List<Entry> entries) {
        this.entries = entries;
    }
}
