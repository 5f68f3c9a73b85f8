package app.cache.warmup;

import android.graphics.Bitmap;

/** Reads what the app list shows of each app (its formatter); the apps view model is built with it. */
public final class ItemListReader {

    /** The icon of a device's app; none is read from the device here, so null (no icon). */
    public final Bitmap loadIcon(String packageName) {
        return null;
    }
}
