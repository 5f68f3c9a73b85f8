/*
 * Converts the icon of each application in a list into PNG bytes and stores them in a
 * caller-supplied map keyed by package name, as a coroutine body. invoke builds a fresh copy bound
 * to the given completion through create and runs loadIcons on it directly with Unit, so all work
 * happens inside that call. Apps whose package cannot be found are logged and skipped. Any other
 * failure stops the loop and propagates, leaving the icons already stored in the map.
 */
package app.icons;

import strings.StringDecoder;
import logging.ErrorLog;
import continuations.BaseCoroutine;
import app.dispatch.ContinuationContext;
import kotlinx.coroutines.CoroutineScope;
import app.util2.AbstractViewHelper;
import checks.Checks;
import functions.CacheContinuation;
import results.ResultChecks;
import units.Unit;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public final class IconLoader extends BaseCoroutine implements CacheContinuation {
    public final List apps;
    public final PackageManager packageManager;
    public final HashMap iconMap;

    public IconLoader(List apps, PackageManager packageManager, HashMap iconMap, ContinuationContext completion) {
        super(2, completion);
        this.apps = apps;
        this.packageManager = packageManager;
        this.iconMap = iconMap;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        List apps = this.apps;
        PackageManager packageManager = this.packageManager;
        HashMap iconMap = this.iconMap;
        return new IconLoader(apps, packageManager, iconMap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ContinuationContext context = ContinuationContext.of(completion);
        IconLoader loader = (IconLoader) this.create(context, coroutineScope);
        Object unit = Unit.INSTANCE;
        loader.loadIcons(unit);
        return unit;
    }

    @Override
    public final Object loadIcons(Object result) {
        try {
            String[] strings = StringDecoder.EXTRA_STRINGS;
            ResultChecks.throwOnFailure(result);
            PackageManager packageManager = this.packageManager;
            HashMap iconMap = this.iconMap;
            // Each package overwrites any earlier bytes stored under the same package name.
            for (ApplicationInfo info : (List<ApplicationInfo>) apps) {
                try {
                    Drawable icon = packageManager.getApplicationIcon(info.packageName);
                    Checks.checkNotNull(icon, StringDecoder.decode(-224390082317482L, strings));
                    // Every icon is rendered at a fixed 200 by 200 pixels, whatever its native
                    // size.
                    Bitmap bitmap = ResultChecks.toBitmap(icon, 200, 200);
                    Checks.requireNonNull(bitmap, StringDecoder.decode(-152947596315818L, strings));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] bytes;
                    try {
                        // PNG is lossless, so the quality value of 100 is ignored by the
                        // compressor.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        bytes = stream.toByteArray();
                        Checks.checkNotNull(bytes, StringDecoder.decode(-152848812068010L, strings));
                    } catch (Throwable e) {
                        // close the stream while keeping the original failure
                        AbstractViewHelper.closeFinally(stream, e);
                        throw e;
                    }
                    // Closed on the success path before the bytes are stored; the failure path
                    // closes it in the catch instead.
                    stream.close();
                    iconMap.put(info.packageName, bytes);
                } catch (PackageManager.NameNotFoundException e) {
                    ErrorLog.log(StringDecoder.decode(-224355722579114L, strings)
                            + info.packageName + StringDecoder.decode(-224450211859626L, strings));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any other throwable leaves the method unchanged in type, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
