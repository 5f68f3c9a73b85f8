package app.delegate;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Stands for androidx.appcompat.app.AppCompatDelegate.Api33Impl under the names its callers use.
 */
public final class LocaleManagers {

    private LocaleManagers() {
    }

    /** LocaleManager.getApplicationLocales(). */
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /** LocaleManager.setApplicationLocales(locales). */
    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
