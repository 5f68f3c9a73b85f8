package app.records;

/** Sends one file to a device (app.cache.warmup.TransferItemStep, through ServiceHolder2). */
public interface RequestDispatcher {
    /**
     * Sends file under rootPath, named by header.label, for the apps tab held by progress; completion
     * gets an app.model2.Pair of the file and the error, or no error when it was sent.
     */
    Object dispatchRequest(String rootPath, Object file, app.model2.FrameHeader header, Object progress,
            kotlin.coroutines.Continuation completion);
}
