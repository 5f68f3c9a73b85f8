package app.listeners;

import android.view.View;

import app.progress.ProgressState;
import app.ui2.InstallFormController;
import app.ui3.LoadingFragment;
import app.ui3.SettingsWrapperFragment;

import kotlin.jvm.functions.Function0;

/**
 * The click listeners of three app screens, one per kind: 4 opens the input of an
 * InstallFormController, 5 runs the cancel action of a LoadingFragment's state, 6 goes back from
 * the settings wrapper.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((InstallFormController) owner).focusAndShow();
                break;
            case 5:
                ProgressState state = ((LoadingFragment) owner).state;
                if (state != null && state.cancel != null) {
                    ((Function0) state.cancel).invoke();
                }
                break;
            default:
                ((SettingsWrapperFragment) owner).navigator().goBack();
                break;
        }
    }
}
