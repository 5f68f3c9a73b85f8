/*
 * Handles clicks for two buttons of the initial setup screen, with the behaviour picked by the
 * kind given at construction. Kind 0 opens the first-start popup menu anchored on the submit
 * button, and that menu's item clicks go to an ActionDispatcher with kind 5. Any other kind starts
 * the continue coroutine in the ReaderViewModel's scope.
 */
package app.ui3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import app.actions3.ViewTransitions;
import app.coroutines.CoroutineHelpers;
import app.install.ContinueLambda;
import app.install.ReaderViewModel;
import app.runtime.Checks;
import app.strings.StringDecoder;
import app.ui.binding.FormBinding;

import dev.valnono.adbappcontrol.R;

public final class InitialSetupClickListener implements View.OnClickListener {
    public final int kind;
    public final InitialSetupFragment host;

    public InitialSetupClickListener(InitialSetupFragment initialSetupFragment, int i) {
        this.kind = i;
        this.host = initialSetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InitialSetupFragment initialSetupFragment = this.host;
                FormBinding obj = initialSetupFragment.binding;
                String[] table = StringDecoder.table;
                // The binding is null until onCreateView builds it, so a click before then is
                // reported through Checks.fail, and the throw ends this path.
                if (obj == null) {
                    Checks.fail(StringDecoder.decode(-53020887207082L, table));
                    throw null;
                }
                StringDecoder.decode(-52917807991978L, table);
                ViewTransitions.showPopupMenu((MaterialButton) obj.submitButton, R.menu.menu_first_start, null, new ActionDispatcher(initialSetupFragment, 5));
                return;
            default:
                ReaderViewModel createBinding = this.host.createBinding();
                // Launched in the view model's scope, so the work isn't tied to this click and is
                // cancelled when the view model is cleared.
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(createBinding), null, null, new ContinueLambda(createBinding, null), 3);
                return;
        }
    }
}
