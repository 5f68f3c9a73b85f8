/*
 * Handles clicks on the library screen, with three behaviours chosen by kind. Kind 0 queues a
 * ViewKey for a button of the binding on the search view model's events. Kind 1 toggles the
 * presenter between reset and showing. Every other kind closes the current host session's
 * operation timer when there is one.
 */
package app.ui3;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.host.HostBridge;
import app.runtime.Checks;
import app.icons.ScreenController;
import app.session.HostSession;
import app.session.OperationTimer;
import app.teldafen.UpdateState;
import app.teldafen.ViewKey;
import app.strings.StringDecoder;

public final class SetupButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryFragment host;

    public SetupButtonClickListener(LibraryFragment libraryFragment, int i) {
        this.kind = i;
        this.host = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LibraryFragment libraryFragment = this.host;
                UpdateState state = (UpdateState) libraryFragment.searchViewModel.getValue();
                ScreenController binding = libraryFragment.binding;
                Checks.checkNotNull(binding);
                // The button is the second field of the ScreenController held in the binding's
                // third slot. The checkNotNull above fails first if the binding is null.
                MaterialButton view2 = (MaterialButton) ((ScreenController) binding.third).second;
                String[] table = StringDecoder.table;
                StringDecoder.decode(-77605280009386L, table);
                String key = StringDecoder.decode(-77631049813162L, table);
                StringDecoder.decode(-45972845874346L, table);
                StringDecoder.decode(-45951371037866L, table);
                // Pairs the button view with a fixed key string and offers it to the view model's
                // events.
                state.events.offer(new ViewKey(view2, key));
                return;
            case 1:
                LibraryFragment libraryFragment2 = this.host;
                // If the presenter is already submitting, this click resets it. Otherwise it sets
                // the view model's busy flag to true before focusing and showing the presenter.
                if (libraryFragment2.getPresenter().submitting) {
                    libraryFragment2.getPresenter().reset();
                    return;
                } else {
                    ((UpdateState) libraryFragment2.searchViewModel.getValue()).busy.setValue(Boolean.TRUE);
                    libraryFragment2.getPresenter().focusAndShow();
                    return;
                }
            default:
                LibraryFragment libraryFragment3 = this.host;
                HostBridge hostBridge = libraryFragment3.bridge;
                // Any missing link (no bridge, no session or no timer) makes this click do
                // nothing.
                HostSession hostSession = hostBridge == null ? null : hostBridge.host;
                if (hostSession != null) {
                    OperationTimer operationTimer = hostSession.getObserver();
                    if (operationTimer != null) {
                        operationTimer.close();
                    }
                }
                return;
        }
    }
}
