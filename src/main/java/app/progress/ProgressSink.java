package app.progress;

/** Where a task's progress is shown: the foreground service's notification. */
public interface ProgressSink {
}
