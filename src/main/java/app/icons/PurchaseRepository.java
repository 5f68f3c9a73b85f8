package app.icons;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.install.ThemeViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.java.KoinJavaComponent;

/**
 * The app's purchase of the pro version, asked of the billing service. That service can't be had
 * here: it is found at a setting (the default preferences, key {@link #KEY}), where a run starts the
 * billing stand-in. Each answer is the purchase's state: "purchased", "pending", or anything else for
 * none. An unreachable service counts as no purchase, so the app stays unpaid.
 */
public final class PurchaseRepository {
    public static final String KEY = "billing_base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8082/";
    public static final String PURCHASED = "purchased";
    public static final String PENDING = "pending";

    /** Set only when the billing service reports the pro version purchased. */
    public volatile boolean purchased;

    /** Whether a purchase waits for its payment, asked off the main thread. */
    public final Object checkPending(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) ->
                PENDING.equals(ask("purchases", "GET")) ? PurchaseResults.PENDING : PurchaseResults.NOT_PENDING, continuation);
    }

    /** The purchase's state as the billing service reports it, asked off the main thread. */
    public final Object queryState(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> ask("purchases", "GET"), continuation);
    }

    /** Asks the billing service to buy the pro version; gives the purchase's state it answers. */
    public final Object purchase(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, completion) -> ask("purchase", "POST"), continuation);
    }

    private String ask(String path, String method) {
        Context context = KoinJavaComponent.get(Context.class);
        String base = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, DEFAULT_BASE_URL);
        String state;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base.endsWith("/") ? base + path : base + "/" + path).openConnection();
            try {
                connection.setRequestMethod(method);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "";
                }
                try (InputStream in = connection.getInputStream()) {
                    state = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException unreachable) {
            return "";
        }
        this.purchased = PURCHASED.equals(state);
        ThemeViewModel.postLicenceState();
        return state;
    }
}
