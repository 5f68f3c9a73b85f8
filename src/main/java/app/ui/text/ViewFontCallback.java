/*
 * Forwards the result of a font load to the RequestBuilder held as the delegate of a
 * CompatWrapper. On failure it offers the typeface given at construction, and on success the
 * delivered one. When requestApplyInsets accepts the typeface, setRequiresUpdate(false) is called.
 */
package app.ui.text;

import android.graphics.Typeface;

import app.compat.CompatWrapper;
import app.util2.AbstractViewHelper;

import helpers.RequestBuilder;

public final class ViewFontCallback extends AbstractViewHelper {
	public final CompatWrapper target;
    public final Typeface typeface;
	public boolean fontApplied;

	public ViewFontCallback(CompatWrapper wrapper, Typeface typeface) {
		super(18);
		this.typeface = typeface;
		this.target = wrapper;
	}

	@Override
	public final void setCapacity(int reason) {
        // The reason code is ignored; any failure falls back to the typeface stored in this
        // callback.
        if (!fontApplied) {
            RequestBuilder helper = (RequestBuilder) target.delegate;
            // The cast assumes the wrapper's delegate is a RequestBuilder; any other type throws
            // ClassCastException.
            if (helper.requestApplyInsets(typeface)) {
                helper.setRequiresUpdate(false);
            }
        }
    }

	@Override
	public final void applyTypeface(Typeface typeface, boolean ignored) {
        // The fake flag is ignored, and the typeface passed in is used here instead of the stored
        // one.
        if (!fontApplied) {
            RequestBuilder helper = (RequestBuilder) target.delegate;
            if (helper.requestApplyInsets(typeface)) {
                helper.setRequiresUpdate(false);
            }
        }
    }
}
