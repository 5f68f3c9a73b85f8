package app.cache.warmup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import iconstore.IconRepository;

/**
 * Reads what the app list shows of each app (its formatter); the apps view model is built with
 * it. It keeps the icons read for each device's apps, as encoded bitmap bytes, for the list's
 * icon cache.
 */
public final class ItemListReader implements IconRepository.Dao {
    private final Map<String, byte[]> icons = new ConcurrentHashMap<>();

    /** Keeps the icon of a device's app. */
    public final void storeIcon(String owner, String packageName, byte[] bytes) {
        icons.put(owner + "/" + packageName, bytes);
    }

    @Override
    public IconRepository.Entry find(String owner, String name) {
        byte[] bytes = icons.get(owner + "/" + name);
        return bytes == null ? null : new IconRepository.Entry(bytes);
    }

    /** The icon kept for a package of any device, or null when none was read. */
    public final Bitmap loadIcon(String packageName) {
        for (Map.Entry<String, byte[]> entry : icons.entrySet()) {
            if (entry.getKey().endsWith("/" + packageName)) {
                return BitmapFactory.decodeByteArray(entry.getValue(), 0, entry.getValue().length);
            }
        }
        return null;
    }
}
