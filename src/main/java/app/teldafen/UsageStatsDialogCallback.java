package app.teldafen;

import app.messagebox.DialogOption;

import functions.Callback;

import kotlin.jvm.functions.Function0;

/** Answer to the usage stats dialog of setup (kind 3): a confirm goes on with the given step. */
public final class UsageStatsDialogCallback implements Callback {

    public final Function0 onConfirm;

    public UsageStatsDialogCallback(Object helper, String packageName, Function0 onConfirm, int kind) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object answer) {
        if (answer == DialogOption.CONFIRM) {
            onConfirm.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
