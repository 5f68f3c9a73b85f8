package helpers;

import android.graphics.Typeface;

/**
 * A view's text helper that takes a typeface loaded later (see app.ui.text.ViewFontCallback).
 */
public interface RequestBuilder {

	/** Applies the typeface; true when it changed what the view draws. */
	boolean requestApplyInsets(Typeface typeface);

	/** Sets whether the view still has to measure and draw its text again. */
	void setRequiresUpdate(boolean requiresUpdate);
}
