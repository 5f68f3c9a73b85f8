/*
 * Holds the ResourceHelper and SettingsFacade passed to the constructor, plus a lazily injected
 * WeakDocumentRef delegate.
 */
package app.actions3;

import app.icons.ResourceHelper;
import app.icons.WeakDocumentRef;
import app.invalidation.ViewsKt;
import app.prefs2.ScreenBinding;
import settings.SettingsFacade;
import strings.StringDecoder;

public final class PairingSession {

    public final Object lazyService$delegate = ViewsKt.inject(WeakDocumentRef.class, null, null, 6);

    public final ResourceHelper repository;

    public final SettingsFacade settings;

    public PairingSession(ResourceHelper resourcesHelper,
                          SettingsFacade settingsFacade) {
        StringDecoder.decode(-174138964954282L, StringDecoder.table);
        StringDecoder.decode(-173310036266154L, StringDecoder.table);
        this.repository = resourcesHelper;
        this.settings = settingsFacade;
        ViewsKt.inject(ScreenBinding.class, null, null, 6);
    }

    public static void killApp() {
        // killProcess on the app's own pid ends the whole process at once without lifecycle
        // callbacks, so any state not yet saved is lost and the call does not return normally.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
