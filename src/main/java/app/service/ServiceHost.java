package app.service;

/**
 * A service that runs queued foreground tasks and is handed to each task's callback.
 */
public interface ServiceHost extends app.progress.ProgressSink {
}
