/*
 * Looks up strings, bitmaps and the current language through a stored Context. Resource ids are
 * either passed in directly or found from a name with Resources.getIdentifier. The by-name lookups
 * format the found string with the given arguments. When a lookup throws, they fall back to a
 * decoded default string.
 */
package app.icons;

import app.invalidation.EnvelopeDecoder;
import app.platform.UriNameResolver;
import app.strings.StringDecoder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public final class ResourceHelper implements ResourceProvider, StateFlow, app.ui3.StringRepository {
    public final Context context;

    public ResourceHelper(Context ctx) {
        StringDecoder.decode(-232614944689322L, StringDecoder.table);
        this.context = ctx;
    }

    public final String getFormattedString(int resId, Object... args) {
        // The varargs are passed on to Context.getString as a fresh copy of the array.
        Object[] copy = Arrays.copyOf(args, args.length);
        String result = this.context.getString(resId, copy);
        return result;
    }

    public final Bitmap getDrawableBitmap(int resId) {
        Drawable drawable = this.context.getDrawable(resId);
        // Only a BitmapDrawable yields a bitmap; vector and other drawable types return null and
        // are not rendered.
        if (!(drawable instanceof BitmapDrawable)) {
            drawable = null;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable != null) {
            return bitmapDrawable.getBitmap();
        }
        return null;
    }

    public final String getLanguage2() {
        // Takes the first locale in the configuration's list, which is the user's top preference,
        // and returns its language code.
        String lang = this.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        return lang;
    }

    public final String getFormattedStringByName(String resName, Object... args) {
        Context ctx = this.context;
        String[] table = StringDecoder.table;
        StringDecoder.decode(-231481073323178L, table);
        StringDecoder.decode(-231661461949610L, table);
        try {
            Resources resources = ctx.getResources();
            Integer resId;
            if (resources != null) {
                // Here both the name and the type string go through EnvelopeDecoder.normalize,
                // unlike getFormattedResourceByName, which passes the name unchanged.
                resId = resources.getIdentifier(EnvelopeDecoder.normalize(resName),
                        EnvelopeDecoder.normalize(StringDecoder.decode(-231841850576042L, table)),
                        ctx.getPackageName());
            } else {
                resId = null;
            }
            // getIdentifier returns 0 for an unknown name, which boxes to a non-null Integer.
            // getString(0) then throws NotFoundException, and the catch leads to the default
            // string.
            if (resId != null) {
                return getFormattedString(resId, Arrays.copyOf(args, args.length));
            }
        } catch (Exception e) {
        }
        return StringDecoder.decode(-231614217309354L, table);
    }

    public final String getStringByName(String str) {
        StringDecoder.decode(-232954247105706L, StringDecoder.table);
        // Delegates the name lookup to UriNameResolver with the stored Context.
        return UriNameResolver.resolveName(this.context, str);
    }

    public final String getString(int resId) {
        String result = this.context.getString(resId);
        return result;
    }

    public final String getFormattedResourceByName(String resName, Object... args) {
        Context ctx = this.context;
        String[] table = StringDecoder.table;
        StringDecoder.decode(-232413081226410L, table);
        StringDecoder.decode(-231532612930730L, table);
        try {
            Resources resources = ctx.getResources();
            Integer resId;
            if (resources != null) {
                // The name is passed unnormalized, so it must match the resource entry name
                // exactly.
                resId = resources.getIdentifier(resName, StringDecoder.decode(-231803195870378L, table),
                        ctx.getPackageName());
            } else {
                resId = null;
            }
            if (resId != null) {
                return getFormattedString(resId, Arrays.copyOf(args, args.length));
            }
        } catch (Exception e) {
        }
        return StringDecoder.decode(-231554087767210L, table);
    }
}
