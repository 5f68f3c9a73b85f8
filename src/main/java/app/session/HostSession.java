package app.session;

/** A session of the host screen; its observer is the operation it runs, null when none. */
public interface HostSession {
    OperationTimer getObserver();
}
