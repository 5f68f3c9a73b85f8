package app.ui3;

import android.view.View;
import android.widget.EditText;

import app.icons.ScreenController;
import app.install.ConnectViewModel;
import app.ui.binding.ScreenBinding;

/**
 * Click listener of the connection screen, chosen by kind: kind 0 connects to the address and port
 * typed in the advanced panel once they are valid, kind 1 (the top panel's back button) goes back.
 */
public final class FormClickListener implements View.OnClickListener {
    public final ConnectionTabsFragment fragment;
    public final int kind;

    public FormClickListener(ConnectionTabsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        ScreenBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        ScreenController advanced = (ScreenController) binding.buttonTwo;
        String ip = ((EditText) advanced.third).getText().toString().trim();
        String port = ((EditText) advanced.fourth).getText().toString().trim();
        ConnectViewModel viewModel = this.fragment.createBinding();
        // validateInput shows the message of the first invalid field itself.
        if (viewModel.validateInput(ip, port)) {
            viewModel.connect(Integer.parseInt(port), ip);
        }
    }
}
