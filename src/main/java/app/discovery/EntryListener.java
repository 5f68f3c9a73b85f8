package app.discovery;

/** Told when a service entry (name and port) is found or lost. */
public interface EntryListener {
    void putEntry(String name, int port, String detail);

    void onEntryLost(int port, String name);
}
