package app.install;

/** Cancels the work a declined dialog belonged to. */
public interface CancelHandler {
    void cancel();
}
