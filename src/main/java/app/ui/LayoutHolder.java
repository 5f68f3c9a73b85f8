/*
 * Bundles the context, row container and icon view for one popup entry, and rejects a null context
 * at construction.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.internal.Checks;
import app.strings.StringDecoder;

public final class LayoutHolder {

    public final Context context;
    public final LinearLayout container;
    public final ImageView icon;

    public LayoutHolder(ItemState itemState, Context context, LinearLayout container, ImageView icon, TextView text) {
        StringDecoder.decode(-134131344592042L, StringDecoder.table);
        // Fails through Checks.checkNotNull when context is null, before any field is assigned, so
        // no holder exists with a null context.
        Checks.checkNotNull(context, StringDecoder.decode(-134032560344234L, StringDecoder.table));
        StringDecoder.decode(-134066920082602L, StringDecoder.table);
        StringDecoder.decode(-133126322244778L, StringDecoder.table);
        StringDecoder.decode(-133156387015850L, StringDecoder.table);
        this.context = context;
        this.container = container;
        this.icon = icon;
    }
}
