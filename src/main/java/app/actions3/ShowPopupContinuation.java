/*
 * Suspension frame for PopupNotifier.showPopup, holding the state label, entry, binding and resume
 * value across a suspension.
 */
package app.actions3;

import app.continuation.BaseContinuation;
import app.model3.AppEntry;
import app.ui.binding.CardBinding;

public final class ShowPopupContinuation extends BaseContinuation {
    public CardBinding binding;
    public int label;
    public AppEntry notification;
    public final PopupNotifier owner;
    public Object result;

    public ShowPopupContinuation(PopupNotifier popupNotifier, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = popupNotifier;
    }

    @Override // app.continuation.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells showPopup this is a resumption. The null entry passed along is
        // ignored because the saved one is restored from this frame.
        this.label |= Integer.MIN_VALUE;
        return PopupNotifier.showPopup(this.owner, null, this);
    }
}
