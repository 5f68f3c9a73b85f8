package http;

/** Receives a result once it is ready. */
public interface ResultCallback {
    void deliver(Object result);
}
