package app.control.tasks;

/** Sends the app's requests to the connected device's service (CertHolder, ArchiveServices, TaskLoader). */
public interface RequestDispatcher {
}
