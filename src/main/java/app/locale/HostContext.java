/*
 * A Runnable whose kind chooses one of three jobs. Kind 0 starts a pool of at most one thread and
 * hands it a kind-1 copy with the same context, so the profile write done by kind 1 runs off the
 * caller's thread. Any other kind runs the one-time app locale sync on API 33 and later. The sync
 * is guarded by the enabled state of the AppLocalesMetadataHolderService component, and the job
 * then sets AppDelegate.localesSynced.
 */
package app.locale;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import app.delegate.AppDelegate;
import app.delegate.DelegateImpl;
import app.delegate.LocaleManagers;
import app.delegate.LocaleParser;
import androidx.core.os.LocaleListCompat;
import app.permissions.PermissionHelper;
import app.refs.RefSetIterator;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HostContext implements Runnable {
    public final int kind;
    public final Context context;

    public HostContext(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // A core size of 0 with an unbounded queue still starts one worker for the task,
                // and a keep-alive of 0 lets that thread end once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new HostContext(this.context, 1));
                return;
            case 1:
                // ProfileInstaller.writeProfile with an inline executor, no diagnostics, not forced.
                androidx.profileinstaller.ProfileInstaller.writeProfile(this.context);
                return;
            default:
                LocaleListCompat localeListCompat;
                Context context = this.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled at the end of
                    // this block, so the sync runs until it has completed once and is skipped on
                    // later runs.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Take the locale service of the first live delegate that still has a context
                            Object localeService = null;
                            RefSetIterator iterator = new RefSetIterator(AppDelegate.delegates);
                            while (iterator.hasNext()) {
                                AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((DelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeService = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeService != null) {
                                LocaleList list = LocaleManagers.getApplicationLocales(localeService);
                                localeListCompat = LocaleListCompat.wrap(list);
                            } else {
                                localeListCompat = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            localeListCompat = AppDelegate.storedLocales;
                            if (localeListCompat == null) {
                                localeListCompat = LocaleListCompat.getEmptyLocaleList();
                            }
                        }
                        // Stored locales are pushed to the platform only when it reports none, so
                        // locales already set through the system are left alone.
                        if (localeListCompat.isEmpty()) {
                            String stored = PermissionHelper.load(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                LocaleManagers.setApplicationLocales(localeService, LocaleParser.parse(stored));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so enabling the component does not stop the
                        // running app.
                        packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through this branch, including API levels below 33 and
                // components that are already enabled.
                AppDelegate.localesSynced = true;
                return;
        }
    }
}
