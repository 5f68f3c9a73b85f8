package app.update;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.actions3.UpdatePrompter;
import app.compat.CompatWrapper;

import dev.valnono.adbappcontrol.data.services.http.HttpController;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The automatic update check: asks the server (baseUrl + PATH) for the update on offer, an UpdateInfo
 * in JSON, and hands one newer than the running app to the update prompter, which shows its dialog.
 */
public final class UpdateChecker {
    public static final String PATH = "update";
    public final HttpController http;
    public final String baseUrl;

    public UpdateChecker(HttpController http, String baseUrl) {
        this.http = http;
        this.baseUrl = baseUrl;
    }

    /** Checks in the background; an offer goes to the prompter on the main thread, a failed check is dropped. */
    public final void check(String currentVersion, Lazy prompter) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                UpdateInfo offer = fetch();
                if (offer != null && offer.version != null && isNewer(offer.version, currentVersion)) {
                    new Handler(Looper.getMainLooper()).post(() -> new CompatWrapper((UpdatePrompter) prompter.getValue(), 0).startUpdate(offer));
                }
            } catch (Exception e) {
                Log.w("UpdateChecker", "update check failed", e);
            }
            return Unit.INSTANCE;
        });
    }

    /** The update the server offers. */
    public final UpdateInfo fetch() throws IOException {
        return (UpdateInfo) http.get(baseUrl + PATH, UpdateInfo.class);
    }

    /** Whether version offered is above current, compared number by number ("1.10" is above "1.9"). */
    public static boolean isNewer(String offered, String current) {
        String[] a = offered.split("\\D+");
        String[] b = current == null ? new String[0] : current.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
