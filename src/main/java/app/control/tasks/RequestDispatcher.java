package app.control.tasks;

/** Sends the app's requests to the connected device's service (CertHolder, ArchiveServices, TaskLoader). */
public interface RequestDispatcher {
    /** Sends a file transfer request for the file under rootPath; completion gets the device's answer. */
    Object dispatchRequest(String rootPath, Object file, app.model2.FrameHeader header, Object progress,
            kotlin.coroutines.Continuation completion);

    /** Loads the bytes the device's service keeps under name, or null when it has none. */
    Object loadBytes(String name, kotlin.coroutines.Continuation completion);

    /** Starts the device's service; completion gets its answer (the stored key, or null). */
    Object startService(kotlin.coroutines.Continuation completion);
}
