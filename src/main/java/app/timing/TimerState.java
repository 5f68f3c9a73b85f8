package app.timing;

/** Starts ProgressTimers. */
public final class TimerState {
    private TimerState() {
    }

    public static ProgressTimer newTimer() {
        return new ProgressTimer();
    }
}
