/*
 * Supplies lazily created values and actions for a library fragment, with the index given at
 * construction picking what call() produces. Index 0 builds an InstallFormController from three
 * views of the fragment's binding holder and a ResourceHelper. It wires two more instances of this
 * class in as the controller's callbacks. Index 1 writes a status text into the UpdateState of the
 * search view model, and any other index sets its busy flag to false. Indices 1 and 2 return Unit,
 * so they serve as actions rather than values.
 */
package app.ui3;

import android.widget.EditText;

import androidx.cardview.widget.CardView;

import app.teldafen.UpdateState;
import app.icons.ResourceHelper;
import app.icons.ScreenController;
import app.keyset.holder.MultiPurposeHolder;
import app.ui2.InstallFormController;

import com.google.android.material.button.MaterialButton;

import core.Unit;
import functions.Factory;
import runtime.Checks;
import strings.StringDecoder;

public final class DialogViewFactory implements Factory, app.callbacks.Factory {
    public final int switchIndex;
    public final LibraryFragment owner;

    public DialogViewFactory(LibraryFragment libraryFragment, int i) {
        this.switchIndex = i;
        this.owner = libraryFragment;
    }

    @Override
    public final Object call() {
        String[] strArr = StringDecoder.table;
        LibraryFragment libraryFragment = this.owner;
        switch (this.switchIndex) {
            case 0: {
                // Builds the form controller; index 1 publishes the status text, index 2 clears the busy flag
                DialogViewFactory statusAction = new DialogViewFactory(libraryFragment, 1);
                ScreenController binding = libraryFragment.binding;
                // The binding is fetched and checked again before each view, so this case must run
                // only while the fragment's view exists; a null binding fails the check.
                Checks.requireNonNull(binding);
                MaterialButton button = (MaterialButton) ((MultiPurposeHolder) binding.first).primary;
                StringDecoder.decode(-78382669089962L, strArr);
                ScreenController binding2 = libraryFragment.binding;
                Checks.requireNonNull(binding2);
                EditText editText = (EditText) ((MultiPurposeHolder) binding2.first).secondary;
                StringDecoder.decode(-78593122487466L, strArr);
                ScreenController binding3 = libraryFragment.binding;
                Checks.requireNonNull(binding3);
                CardView cardView = (CardView) ((MultiPurposeHolder) binding3.first).tertiary;
                StringDecoder.decode(-78485748305066L, strArr);
                // createBinding() supplies the repository that gives the controller its
                // ResourceHelper.
                ResourceHelper resourceHelper = libraryFragment.createBinding().getRepository();
                DialogViewFactory resetAction = new DialogViewFactory(libraryFragment, 2);
                return new InstallFormController(statusAction, button, editText, cardView, resourceHelper, resetAction);
            }
            case 1:
                // searchViewModel.getValue() is cast to UpdateState; both action branches change
                // its observable fields instead of returning data.
                UpdateState updateState = (UpdateState) libraryFragment.searchViewModel.getValue();
                updateState.status.setValue(StringDecoder.decode(-77609574976682L, strArr));
                return Unit.INSTANCE;
            default:
                ((UpdateState) libraryFragment.searchViewModel.getValue()).busy.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
