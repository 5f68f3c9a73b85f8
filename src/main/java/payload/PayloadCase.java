package payload;

import app.cleanup.StatsRepository;

/** Helpers over the app's stats repository. */
public final class PayloadCase {

    private PayloadCase() {
    }

    /** Drops the stored stats flags, so each package's next load reads them afresh. */
    public static void refreshStats(StatsRepository repository) {
        repository.flags.clear();
    }
}
