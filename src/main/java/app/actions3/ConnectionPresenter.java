/*
 * Shows connection dialogs through a shared dialog sink and runs prompt actions on the main
 * thread. The constructor requires a non-null ResourceHelper, stores the dialog sink and asks Koin
 * to inject four services. Only the lazy handles for DeviceSecurityChecks and Settings are kept,
 * as statusService and settingsService. showConnectionError builds a title and text from string
 * resources and hands a DialogParams to dialogs.iiIIllI.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;
import org.koin.java.KoinJavaComponent;
import functions.Factory;
import IillIlIlI.iiIIllI_2;
import app.actions.ActivityLauncher;
import app.icons.ResourceHelper;
import app.messagebox.DialogParams;
import app.prefs.SignedLongStore;
import app.security.DeviceSecurityChecks;
import settings.Settings;
import decoding.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPresenter {
    public final iiIIllI_2 dialogs;
    public final ResourceHelper resources;

    public final Object settingsService;
    public final Object statusService;

    public ConnectionPresenter(ResourceHelper resources, iiIIllI_2 dialogs) {
        String[] strArr = StringDecoder.strings;
        Intrinsics.checkNotNullParameter(resources, StringDecoder.decode(-174972188609706L, strArr));
        StringDecoder.decode(-175028023184554L, strArr);
        this.resources = resources;
        this.dialogs = dialogs;
        KoinJavaComponent.inject(ActivityLauncher.class);
        this.statusService = KoinJavaComponent.inject(DeviceSecurityChecks.class);
        KoinJavaComponent.inject(SignedLongStore.class);
        this.settingsService = KoinJavaComponent.inject(Settings.class);
    }

    /** Runs the prompt action on the main thread. */
    public final void post(actions.PromptAction action) {
        // Each call creates a new Handler on the main looper. The action runs later on the UI
        // thread, not before post returns, even when post is called from the main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action::invoke);
    }

    public final void showConnectionError(Factory onRetry) {
        StringDecoder.decode(-175285721222314L, StringDecoder.strings);
        ResourceHelper helper = resources;
        // Title and text come from resources, so the wording follows the device's locale.
        String string = helper.getString(R.string.msg_title_connection_failed);
        String string2 = helper.getString(R.string.msg_text_connection_failed);
        // onRetry reaches the dialog only through the PairingFollowUpHandler created with 1; nothing else
        // in this method calls it.
        dialogs.iiIIllI(new DialogParams(string2, string, null, null, null, null, new PairingFollowUpHandler(1, onRetry), 124));
    }
}
