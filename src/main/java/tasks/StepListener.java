package tasks;

/** Told when a queued step starts, completes or is cancelled. */
public interface StepListener {
    void onStarted();

    void onCompleted();

    void onCancelled();
}
