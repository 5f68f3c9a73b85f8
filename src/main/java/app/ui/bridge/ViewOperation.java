package app.ui.bridge;

import androidx.fragment.app.Fragment;

/**
 * Stands for androidx.fragment.app.SpecialEffectsController.Operation (package-private in the
 * library): the fragment an operation acts on and the state its view should end in.
 */
public class ViewOperation {
    public final Fragment target;
    /** 0 removed, 2 visible, 3 gone, 4 invisible. */
    public final int finalState;

    public ViewOperation(Fragment target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }
}
