package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui3.FeedbackFragment;

/** Spinner listener chosen by kind; kind 2 keeps the feedback topic picked, updates the submit button and shows the topic's tip. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public SpinnerSelectionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FeedbackFragment fragment = (FeedbackFragment) this.owner;
        fragment.selectedTopic = position;
        FeedbackFragment.updateSubmitState(fragment);
        // The topic goes to the view model, whose observer shows the topic's tip (1 problem, 2 suggestion).
        ((app.install.ProgressViewModel) ((kotlin.Lazy) fragment.viewModel).getValue()).progress2.setValue(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
