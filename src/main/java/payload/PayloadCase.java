package payload;

import app.cleanup.StatsRepository;

/** Helpers over the app's stats repository. */
public final class PayloadCase {

    private PayloadCase() {
    }

    /** Nothing to drop: the repository reads each answer from the open sessions when it gives it. */
    public static void refreshStats(StatsRepository repository) {
    }
}
