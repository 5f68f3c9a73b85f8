package app.session;

/** A running operation that can be ended early. */
public interface OperationTimer {
    void close();
}
