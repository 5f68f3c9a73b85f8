/*
 * Forwards edited text from an input field to one of two targets, chosen by the mode passed at
 * construction. Only afterTextChanged acts; the before and on callbacks just read the mode and do
 * nothing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

import app.teldafen.UpdateState;
import app.lifecycle.tasks.LaunchBlockAction;

public final class InputTextWatcher implements TextWatcher {

    /**
     * Target object; its real type depends on mSize and is checked only by the casts in
     * afterTextChanged.
     */
    public final Object mBindings;
    /**
     * Mode selector: 0 sends text to a LaunchBlockAction and any other value to a
     * LibraryFragment's search model. LibraryFragment registers this watcher with mode 1.
     */
    public final int mSize;

    public InputTextWatcher(final Object mBindings, final int mSize) {
        this.mSize = mSize;
        this.mBindings = mBindings;
    }

    private final void beforeQueryChanged(final int start, final int count, final int after, final CharSequence charSequence) {}

    private final void onQueryChanged(final int start, final int before, final int count, final CharSequence charSequence) {}

    private final void beforeSearchChanged(final int start, final int count, final int after, final CharSequence charSequence) {}

    private final void onSearchChanged(final int start, final int before, final int count, final CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.mSize) {
            case 0: {
                // String.valueOf turns a null Editable into the four-character text "null" instead
                // of failing.
                final String text = String.valueOf(editable);
                ((LaunchBlockAction) this.mBindings).setQuery(text);
                return;
            }
            default: {
                // The full current text is written into the view model's values holder on each
                // edit, so every keystroke replaces the previous query.
                final UpdateState value = (UpdateState) ((LibraryFragment) this.mBindings).searchViewModel.getValue();
                final String text = String.valueOf(editable);
                value.values.setValue(text);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int mSize = this.mSize;
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int mSize = this.mSize;
    }
}
