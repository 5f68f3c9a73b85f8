/*
 * Holds one app's display data: package name, label, item list, update time, size in bytes or
 * similar units, and an icon, plus a mutable position.
 */
package appdata;

import android.graphics.drawable.BitmapDrawable;

import java.time.LocalDateTime;
import java.util.ArrayList;

import intrinsics.Checks;

public final class AppEntry {

    public final String packageName;
    public final String label;
    public int position;
    public final ArrayList items;
    public final LocalDateTime updatedAt;
    public final long size;
    public final BitmapDrawable icon;

    public AppEntry(String packageName, String label, ArrayList items, LocalDateTime updatedAt, long size, BitmapDrawable icon) {
        // The four reference arguments are null-checked before any field is assigned, so a failing
        // check produces no instance; size and icon are not checked, so icon is accepted as null.
        Checks.checkNotNull(packageName, strings.StringDecoder.decode(-106372970957994L, strings.StringDecoder.keys));
        Checks.checkNotNull(label, strings.StringDecoder.decode(-106347201154218L, strings.StringDecoder.keys));
        Checks.checkNotNull(items, strings.StringDecoder.decode(-106295661546666L, strings.StringDecoder.keys));
        Checks.checkNotNull(updatedAt, strings.StringDecoder.decode(-106463165271210L, strings.StringDecoder.keys));
        this.packageName = packageName;
        this.label = label;
        // position is the only field not taken from an argument and the only non-final one; it
        // always starts at 0 and can be reassigned later.
        this.position = 0;
        this.items = items;
        this.updatedAt = updatedAt;
        this.size = size;
        this.icon = icon;
    }
}
