/*
 * Immutable pairing of an Android View with a string key; the constructor stores both arguments
 * exactly as given.
 */
package app.teldafen;

import android.view.View;

import text.StringDecoder;

public final class ViewKey {

    public final View view;

    public final String key;

    public ViewKey(View view, String key) {
        String[] strArr = StringDecoder.strings;
        StringDecoder.decode(-46273493585066L, strArr);
        StringDecoder.decode(-46252018748586L, strArr);
        this.view = view;
        this.key = key;
    }
}
