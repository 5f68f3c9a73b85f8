/*
 * Keeps the given Context for later use; the constructor does not store the decoded value.
 */
package app.icons;

import android.content.Context;

import app.strings.StringDecoder;

public final class ContextOwner {
    public final Context context;

    public ContextOwner(Context ctx) {
        StringDecoder.decode(-196777737571498L, StringDecoder.table);
        this.context = ctx;
    }
}
