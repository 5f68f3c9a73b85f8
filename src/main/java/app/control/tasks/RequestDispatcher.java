package app.control.tasks;

/** Sends the app's requests to the connected device's service (CertHolder, ArchiveServices, TaskLoader). */
public interface RequestDispatcher {
    /** Sends a file transfer request for the file under rootPath; completion gets the device's answer. */
    Object dispatchRequest(String rootPath, Object file, app.model2.FrameHeader header, Object progress,
            kotlin.coroutines.Continuation completion);
}
