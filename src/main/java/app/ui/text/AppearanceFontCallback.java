/*
 * Bridges a font fetch back to a TextAppearance and a view helper. On failure it marks the
 * appearance as loaded and forwards the reason code. On success it stores the styled typeface and
 * forwards it.
 */
package app.ui.text;

import android.graphics.Typeface;

import app.util2.AbstractViewHelper;

import fonts.FontCallback;

public final class AppearanceFontCallback extends FontCallback {
    public final TextAppearance appearance;
    public final AbstractViewHelper callback;

    public AppearanceFontCallback(TextAppearance textAppearance, AbstractViewHelper callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFetchFailed(int reason) {
        // Marking the font as loaded even on failure makes later loadFontSync calls return at once
        // instead of fetching again.
        appearance.fontLoaded = true;
        callback.setCapacity(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The fetched typeface carries no requested style, so it is re-created with textStyle
        // before it is stored and forwarded with fake set to false.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontLoaded = true;
        callback.applyTypeface(appearance.typeface, false);
    }
}
