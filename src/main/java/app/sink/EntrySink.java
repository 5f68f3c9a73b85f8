package app.sink;

/** Takes each service entry found: its name, port and detail. */
public interface EntrySink {
    void accept(String name, int port, String detail);
}
