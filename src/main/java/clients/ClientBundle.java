package clients;

import app.cleanup.NativeAccessChecker;
import app.cleanup.TabFinder;
import app.compat.CompatWrapper;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import kotlinx.coroutines.CoroutineScope;

/**
 * What a device action on the main screen works with: resources, the view model's scope, the
 * callback for its result, and the injected device registry and native access checker.
 */
public final class ClientBundle {
    public final ResourceHelper resources;
    public final CoroutineScope scope;
    public final CompatWrapper onResult;
    public final Object lazyTarget = FormatStrings.inject(TabFinder.class, null, null, 6);
    public final Object lazyChecker = FormatStrings.inject(NativeAccessChecker.class, null, null, 6);

    public ClientBundle(ResourceHelper resources, CoroutineScope scope, CompatWrapper onResult) {
        this.resources = resources;
        this.scope = scope;
        this.onResult = onResult;
    }
}
