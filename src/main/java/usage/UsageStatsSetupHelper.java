package usage;

import app.icons.ResourceProvider;
import app.invalidation.FormatStrings;
import app.prefs2.UsageStatsRepository;

/**
 * Asks for usage access during setup: the injected usage stats repository, the resources for the
 * dialog and the function that shows it.
 */
public final class UsageStatsSetupHelper {
    public final Object repository = FormatStrings.inject(UsageStatsRepository.class, null, null, 6);
    public final Object resources;
    public final Object onShowDialog;

    public UsageStatsSetupHelper(ResourceProvider resources, Object onShowDialog) {
        this.resources = resources;
        this.onShowDialog = onShowDialog;
    }
}
