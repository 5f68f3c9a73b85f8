package app.coroutines;

/** Gets the failure a cancelled job ended with. */
public interface CancellationHandler {
    void handleFailure(Throwable failure);
}
