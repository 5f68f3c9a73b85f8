package storage;

/** A table of library entries by key. */
public interface EntryTable {
    void removeEntry(String key);
}
