/*
 * Refreshes the feedback form's submit state by calling FeedbackFragment.updateSubmitState after
 * every edit to a watched field; the before and during callbacks do nothing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The variant is stored but does not change what happens on an edit.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int variant;
    public final FeedbackFragment fragment;

    public TextChangeWatcher(FeedbackFragment feedbackFragment, int i) {
        this.variant = i;
        this.fragment = feedbackFragment;
    }

    private final void ignoreFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreFourth(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreThird(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches make the same call, so every variant refreshes the submit state.
        switch (this.variant) {
            case 0:
                FeedbackFragment.updateSubmitState(this.fragment);
                break;
            default:
                FeedbackFragment.updateSubmitState(this.fragment);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reading the variant has no effect; only the finished edit in afterTextChanged triggers
        // work.
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }
}
