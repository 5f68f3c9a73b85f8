package clients;

import app.cleanup.NativeAccessChecker;
import app.cleanup.TabFinder;
import app.compat.CompatWrapper;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import kotlinx.coroutines.CoroutineScope;

/**
 * What a device action on the main screen works with: resources, the view model's scope, the
 * callback for its result, and the injected device registry and native access checker; it is
 * also the install controller its ChannelActions work on.
 */
public final class ClientBundle extends app.controller.InstallController {
    public final ResourceHelper resources;
    public final CoroutineScope scope;
    public final CompatWrapper onResult;
    public final Object lazyTarget = FormatStrings.inject(TabFinder.class, null, null, 6);
    public final Object lazyChecker = FormatStrings.inject(NativeAccessChecker.class, null, null, 6);
    public final Object serviceLazy = FormatStrings.inject(app.service.BackgroundService.class, null, null, 6);

    public ClientBundle(ResourceHelper resources, CoroutineScope scope, CompatWrapper onResult) {
        // No install bridge is wired; the write service and channel info come from Koin.
        super(scope, null, FormatStrings.inject(app.service.WriteService.class, null, null, 6),
                FormatStrings.inject(app.service.ChannelInfo.class, null, null, 6), onResult);
        this.resources = resources;
        this.scope = scope;
        this.onResult = onResult;
    }
}
