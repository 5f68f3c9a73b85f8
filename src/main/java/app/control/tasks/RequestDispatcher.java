package app.control.tasks;

/** Answers the app's requests from its ADB key store (CertHolder, ArchiveServices, TaskLoader). */
public interface RequestDispatcher {
    /** Loads the bytes the key store keeps under name, or null when it has none. */
    Object loadBytes(String name, kotlin.coroutines.Continuation completion);

    /** Starts the key store; completion gets its answer (the stored key, or null). */
    Object startService(kotlin.coroutines.Continuation completion);
}
