package listeners;

import android.widget.CompoundButton;

import app.ui3.WelcomeFragment;

/** Check listener chosen by kind; kind 1 keeps the uninstall sheet's checkbox state, kind 2 lets the welcome screen's continue button work only while the terms are agreed to. */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            // kind 1: the uninstall sheet's keep-data box
            app.ui3.UninstallSheetFragment.sheetFlag = isChecked;
            return;
        }
        WelcomeFragment fragment = (WelcomeFragment) this.owner;
        if (fragment.binding != null) {
            fragment.binding.actionButton.setEnabled(isChecked);
        }
    }
}
