package jobs;

/** Told how a key load ended: whether it succeeded, a code, and the loaded value (or null). */
public interface ResultListener {
    void onResult(Boolean success, int code, Object value);
}
