/*
 * Wraps another view helper so that a typeface delivered after a fetch is first applied to one
 * TextPaint through the TextAppearance, then forwarded. Failure codes are passed to the wrapped
 * helper unchanged.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.util2.AbstractViewHelper;

public final class PaintApplyFontCallback extends AbstractViewHelper {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final AbstractViewHelper delegate;

    public PaintApplyFontCallback(TextAppearance appearance, Context context, TextPaint paint, AbstractViewHelper delegate) {
        super(18);
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void setCapacity(int capacity) {
        delegate.setCapacity(capacity);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean fake) {
        // The paint is updated before the delegate is told, so the delegate sees a paint that
        // already uses the new typeface, size and skew.
        appearance.applyFontToPaint(context, paint, typeface);
        delegate.applyTypeface(typeface, fake);
    }
}
