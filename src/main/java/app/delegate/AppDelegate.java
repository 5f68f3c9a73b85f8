package app.delegate;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;

/**
 * Stands for androidx.appcompat.app.AppCompatDelegate's static locale state (appcompat 1.6's
 * private sActivityDelegates, sStoredAppLocales and sIsFrameworkSyncChecked) under the names its
 * callers use. The appcompat on the class path (1.3.1) has no such state, so the set holds only the
 * delegates the app adds.
 */
public abstract class AppDelegate {
    /** Weak references to the live delegates. */
    public static final ArraySet<WeakReference<AppDelegate>> delegates = new ArraySet<>();
    /** The application locales stored before API 33; null until set. */
    public static LocaleListCompat storedLocales;
    /** Set once the stored locales have been synced with the framework. */
    public static boolean localesSynced;
}
