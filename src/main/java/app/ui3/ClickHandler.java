/*
 * Handles clicks for the feedback fragment, with the branch fixed by the index given at
 * construction. Index 0 goes back through the activity. Index 1 passes the current text of the
 * binding's password field to UriNameResolver.copyText. Every other index builds a text from a
 * decoded prefix and the support email string resource, then stores it as the body of the shared
 * state.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import decoding.StringDecoder;
import app.state.StateHolder;
import app.support.SharedState;
import app.ui.binding.FormBinding;
import app.util2.UriNameResolver;
import dev.valnono.adbappcontrol.R;
import kotlin.Lazy;
import checks.Checks;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final FeedbackFragment owner;

    public ClickHandler(FeedbackFragment feedbackFragment, int i) {
        this.index = i;
        this.owner = feedbackFragment;
    }

    // The index picks which of the fragment's buttons this listener serves.
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                this.owner.requireActivity().onBackPressed();
                return;
            case 1:
                FeedbackFragment feedbackFragment = this.owner;
                Context context = feedbackFragment.requireContext();
                StringDecoder.decode(-91967650647210L, StringDecoder.keys);
                FormBinding formBinding = feedbackFragment.binding;
                if (formBinding != null) {
                    // The text is read at click time, so edits made after the view was created are
                    // included.
                    UriNameResolver.copyText(context, ((android.widget.TextView) formBinding.passwordField).getText().toString());
                    return;
                } else {
                    // Checks.fail runs on a missing binding; throw null raises a
                    // NullPointerException if fail returns.
                    Checks.fail(StringDecoder.decode(-92156629208234L, StringDecoder.keys));
                    throw null;
                }
            default:
                Lazy<StateHolder> lazy = (Lazy<StateHolder>) this.owner.sharedState;
                // Kotlin Lazy computes the holder on the first getValue and hands the same
                // instance back on later clicks.
                StateHolder value = lazy.getValue();
                String string = this.owner.requireContext().getString(R.string.support_email);
                Checks.logEmail(string, StringDecoder.decode(-92032075156650L, StringDecoder.keys));
                // The holder must be a SharedState, or the cast throws ClassCastException.
                SharedState sharedState = (SharedState) value;
                sharedState.getClass();
                StringDecoder.decode(-206995464768682L, StringDecoder.keys);
                // The body is the decoded prefix followed directly by the email, with no separator
                // added here.
                sharedState.setBody(StringDecoder.decode(-207038414441642L, StringDecoder.keys).concat(string));
                return;
        }
    }
}
