package clients;

import app.bridge.InstallBridge;
import app.cleanup.NativeAccessChecker;
import app.cleanup.TabActionDispatcher;
import app.cleanup.TabFinder;
import app.compat.CompatWrapper;
import app.icons.ResourceHelper;
import app.install.Installer;
import app.invalidation.FormatStrings;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * What a device action on the main screen works with: resources, the view model's scope, the
 * callback for its result, and the injected device registry and native access checker; it is
 * also the install controller its ChannelActions work on. After tcpip, its bridge takes the device
 * out of the registry (TabActionDispatcher, as the connect sheet's tcpip does) and its write service
 * connects to it again on the new port (CoroutineLauncher, ChannelInfo being the tcpip port).
 */
public final class ClientBundle extends app.controller.InstallController {
    public final ResourceHelper resources;
    public final CoroutineScope scope;
    public final CompatWrapper onResult;
    public final Object lazyTarget = FormatStrings.inject(TabFinder.class, null, null, 6);
    public final Object lazyChecker = FormatStrings.inject(NativeAccessChecker.class, null, null, 6);
    public final Object serviceLazy = FormatStrings.inject(app.service.BackgroundService.class, null, null, 6);

    public ClientBundle(ResourceHelper resources, CoroutineScope scope, CompatWrapper onResult) {
        // Its own child of the view model's scope, so that closing this action cancels only its steps.
        super(CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(
                        JobKt.Job((Job) scope.getCoroutineContext().get(Job.Key)))),
                new InstallBridge(deviceActions((kotlin.Lazy) FormatStrings.inject(TabActionDispatcher.class, null, null, 6))),
                FormatStrings.inject(app.service.WriteService.class, null, null, 6),
                FormatStrings.inject(app.service.ChannelInfo.class, null, null, 6), onResult);
        this.resources = resources;
        this.scope = scope;
        this.onResult = onResult;
    }

    /** install takes the device out with a callback, uninstall takes it out with none. */
    private static Installer deviceActions(kotlin.Lazy tabs) {
        return new Installer(name -> ((TabActionDispatcher) tabs.getValue()).dispatch(name, done -> kotlin.Unit.INSTANCE)) {
            @Override
            public void install(String name, app.functions.Callback onDone) {
                ((TabActionDispatcher) tabs.getValue()).launchTabAction(name, onDone);
            }
        };
    }
}
