package app.timing;

import logging.ErrorLog;

/** Measures time from its start and logs how long a step took. */
public final class ProgressTimer {
    private final long startNanos = System.nanoTime();

    /** Logs message followed by the milliseconds since the start. */
    public void logElapsed(String message) {
        ErrorLog.log(message + (System.nanoTime() - startNanos) / 1_000_000L);
    }
}
