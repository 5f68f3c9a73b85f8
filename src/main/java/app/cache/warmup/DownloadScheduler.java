package app.cache.warmup;

import android.os.Handler;
import android.os.Looper;

import app.continuation.StateBase;
import app.icons.ScreenController;
import app.install.AppsViewModel;
import app.model2.MessageRecord;
import app.model2.ProtocolVersion;
import download.DownloadContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs an action on several apps in turn, with the device's package manager; the apps view model resolves it lazily. */
public final class DownloadScheduler {

    /**
     * Runs mode's action on each app (a MessageRecord or a package name) in the device session
     * until cancelled: enabling (installing again for the user an app that was uninstalled for
     * it, unsuspending a suspended one), disabling, suspending, loading (installing again for the
     * user) or uninstalling (for userId, every user below 0; forced keeps the data). After each
     * app callbacks.third refreshes its entry; at the end the apps that failed go to
     * callbacks.first and callbacks.fourth runs. The commands run on the IO dispatcher, the
     * callbacks on the main thread.
     */
    public final void enqueueDownload(List items, Object session, int userId, StateBase mode, boolean dryRun,
            boolean forced, AtomicBoolean cancelled, ScreenController callbacks) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> {
                    run(items, session, userId, mode, dryRun, forced, cancelled, callbacks);
                    return kotlin.Unit.INSTANCE;
                });
    }

    private static void run(List items, Object session, int userId, StateBase mode, boolean dryRun,
            boolean forced, AtomicBoolean cancelled, ScreenController callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        List failed = new ArrayList();
        for (Object item : items) {
            if (cancelled.get()) {
                break;
            }
            String packageName = item instanceof MessageRecord ? ((MessageRecord) item).key : (String) item;
            boolean uninstalled = item instanceof MessageRecord
                    && ((MessageRecord) item).wrapper.delegate == ProtocolVersion.PROTOCOL_EXTENDED;
            boolean suspended = item instanceof MessageRecord && ((MessageRecord) item).wrapper.delegate == ProtocolVersion.SUSPENDED;
            String user = AppsViewModel.userOption(userId);
            String command = mode.equals(ProtocolVersion.TERTIARY) ? "pm disable-user" + user + " " + packageName
                    : mode.equals(ProtocolVersion.SEPTENARY) ? "pm suspend" + user + " " + packageName
                    : mode.equals(ProtocolVersion.UNINSTALLED) ? "pm uninstall" + (forced ? " -k" : "") + user + " " + packageName
                    : mode.equals(ProtocolVersion.SENARY) || uninstalled ? "pm install-existing" + user + " " + packageName
                    : suspended ? "pm unsuspend" + user + " " + packageName
                    : "pm enable" + user + " " + packageName;
            String output = dryRun ? "" : AppsViewModel.shell(session, command);
            if (output == null || output.contains("Error") || output.contains("Failure") || output.contains("Exception")) {
                failed.add(item);
            }
            main.post(() -> ((Function1) callbacks.third).invoke(item));
        }
        main.post(() -> {
            if (!failed.isEmpty() && callbacks.first instanceof DownloadContext) {
                ((DownloadContext) callbacks.first).onFailed(mode, failed);
            }
            ((Function0) callbacks.fourth).invoke();
        });
    }
}
