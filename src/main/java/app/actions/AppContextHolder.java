/*
 * Keeps the Context it is given; the constructor also decodes a string and discards the result.
 */
package app.actions;

import android.content.Context;

import app.strings.StringDecoder;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        StringDecoder.decode(-257066193505450L, StringDecoder.cache);
        this.context = context;
    }
}
