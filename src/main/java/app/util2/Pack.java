package app.util2;

import java.util.Locale;
import java.util.Set;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import kotlin.collections.SetsKt;

/**
 * Stands for org.bouncycastle.util.Pack under the names its callers use (offset first, or the
 * array first for stores), together with the other members its callers reach under this name:
 * set and size helpers, a typeface adjustment, and the fields of the app-list rows and their
 * state styles that are built on it.
 */
public class Pack extends org.bouncycastle.util.Pack {
    /** Package name of the app the row shows. */
    public String key;
    public String label;
    /** Whether the app's network access is blocked; null when unknown. */
    public Boolean blocked;
    /** The row's progress or result style. */
    public Pack state;
    /** The row's state style, whose state gives the row colour. */
    public Pack style;
    /** Favourite label; null or empty shows none. */
    public String badge;
    /** Comment shown under the row; null or empty shows none. */
    public String comment;
    /** Progress in percent, for progress styles. */
    public int percent;

    public Pack(int kind) {
    }

    /** The little-endian int at offset of bytes. */
    public static int littleEndianToInt(int offset, byte[] bytes) {
        return littleEndianToInt(bytes, offset);
    }

    /** The big-endian int at offset of bytes. */
    public static int bigEndianToInt(int offset, byte[] bytes) {
        return bigEndianToInt(bytes, offset);
    }

    public static int readInt(int offset, byte[] bytes) {
        return bigEndianToInt(bytes, offset);
    }

    /** Stores value big-endian at offset of bytes. */
    public static void longToBigEndian(byte[] bytes, long value, int offset) {
        longToBigEndian(value, bytes, offset);
    }

    public static void writeLong(byte[] bytes, long value, int offset) {
        longToBigEndian(value, bytes, offset);
    }

    public static void storeLong(byte[] bytes, long value, int offset) {
        longToBigEndian(value, bytes, offset);
    }

    /** A read-only set holding only element (kotlin setOf). */
    public static Set singletonSet(Object element) {
        return SetsKt.setOf(element);
    }

    /** Finishes a set builder into a read-only set (kotlin buildSet). */
    public static Set build(Object builder) {
        return SetsKt.build((Set) builder);
    }

    /** A byte count for people to read, e.g. 512 B, 1.5 KB, 20.3 MB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * The typeface with the configuration's font weight adjustment applied (Android 12 and later),
     * or null when there is none to apply.
     */
    public static Typeface resolveTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
