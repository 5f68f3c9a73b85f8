/*
 * Wraps a linear layout with a mutable expanded flag that starts false; the resource helper is
 * null-checked but not kept.
 */
package app.ui2;

import android.widget.LinearLayout;

import app.icons.ResourceHelper;

import app.strings.StringDecoder;

import app.checks.Checks;

public final class LayoutHolder {
    public final LinearLayout layout;
    public boolean expanded;

    public LayoutHolder(ResourceHelper resources, LinearLayout layout) {
        Checks.checkParameter(resources, StringDecoder.decode(-188917947419818L, StringDecoder.strings));
        StringDecoder.decode(-188844932975786L, StringDecoder.strings);
        this.layout = layout;
    }
}
