/*
 * Posts a notification for one installed package. It looks up the package's label and icon through
 * the PackageManager and builds text that joins the label with the package name. It attaches a
 * PendingIntent that opens MainActivity, carrying the package name both as an extra and in the
 * data URI. The constructor keeps the Context and resolves two collaborators through
 * EnvelopeDecoder. Any failure inside showAppNotification is rethrown unchanged.
 */
package app.icons;

import app.modules.AppModules;
import app.invalidation.EnvelopeDecoder;
import app.notify.NotificationOptions;
import app.notify.NotificationPoster;
import app.platform.UriNameResolver;
import app.prefs2.PrefsHolder;
import app.strings.StringDecoder;
import app.text.TextFormat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.Iterator;

public final class NotificationHelper {
    public static final RequestBuilder sentinel;
    public final Context context;
    public final Object pendingIntentFactory;
    public final Object resourceHelper;

    static {
        StringDecoder.lookup(-208468638551210L);
        StringDecoder.lookup(-208576012733610L);
        sentinel = new RequestBuilder();
    }

    public NotificationHelper(Context ctx) {
        StringDecoder.decode(-209967582137514L, StringDecoder.table);
        this.context = ctx;
        this.pendingIntentFactory = EnvelopeDecoder.resolve(PrefsHolder.class, null, null, 6);
        this.resourceHelper = EnvelopeDecoder.resolve(ResourceHelper.class, null, null, 6);
    }

    public final void showAppNotification(String packageName, String title) {
        try {
            Context ctx = this.context;
            PackageManager packageManager = ctx.getPackageManager();
            kotlin.jvm.internal.Intrinsics.checkNotNull(packageManager);
            // A linear scan keeps the first ApplicationInfo whose packageName matches. With no
            // match the label stays null, and the package name alone becomes the text.
            Iterator it = UriNameResolver.installedPackages(packageManager, 8192).iterator();
            Object match = null;
            while (it.hasNext()) {
                Object element = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ApplicationInfo) element).packageName, packageName)) {
                    match = element;
                    break;
                }
            }
            String appName = null;
            ApplicationInfo info = (ApplicationInfo) match;
            if (info != null) {
                CharSequence label = info.loadLabel(packageManager);
                if (label != null) {
                    appName = label.toString();
                }
            }
            // getApplicationIcon throws NameNotFoundException for an unknown package; the catch
            // rethrows it, so no notification is posted.
            Drawable appIcon = packageManager.getApplicationIcon(packageName);
            String[] table = StringDecoder.table;
            // Renders the icon into a 100 by 100 pixel bitmap for the notification's image.
            Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(appIcon, 100, 100, null);
            String text = appName != null
                    ? TextFormat.openLabel(appName)
                    .append(StringDecoder.decode(-209005509463210L, table)).append(packageName).append(')')
                    .toString() : packageName;
            Integer iconRes = R.drawable.eye_outline;
            Intent intent = new Intent(ctx, MainActivity.class);
            // 603979776 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, so an existing
            // MainActivity is brought forward and reused.
            intent.setFlags(603979776);
            intent.putExtra(StringDecoder.decode(-209065639005354L, table), packageName);
            // The per-package data URI makes intents for different packages unequal under
            // Intent.filterEquals, so the shared request code 1010 does not make them resolve to
            // the same PendingIntent.
            intent.setData(Uri.parse(StringDecoder.decode(-209108588678314L, table).concat(packageName)));
            // 67108864 is PendingIntent.FLAG_IMMUTABLE.
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 1010, intent, 67108864);
            NotificationOptions options = new NotificationOptions(0, title, text, false, iconRes, bitmap, null, null,
                    pendingIntent, 200);
            NotificationPoster.post(ctx, StringDecoder.decode(-208992624561322L, table),
                    options, new AppModules(8));
        } catch (Throwable error) {
            // sneakyThrow passes checked exceptions such as NameNotFoundException through with
            // their original type, although this method declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
