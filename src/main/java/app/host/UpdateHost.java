package app.host;

import app.invalidation.FormatStrings;
import app.service.BackgroundService;

/** What an update dialog's answer acts on: the injected background service. */
public final class UpdateHost {
    public final Object serviceLazy = FormatStrings.inject(BackgroundService.class, null, null, 6);
}
