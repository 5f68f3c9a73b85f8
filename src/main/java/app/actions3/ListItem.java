package app.actions3;

import app.dialog.DialogResults;
import app.messagebox.DialogResult;
import app.update.UpdateInfo;

import functions.Callback;

/**
 * Answers the update dialog: a positive answer keeps the update on the prompter for the install
 * step, any other answer drops it.
 */
public final class ListItem implements Callback {
    public final UpdatePrompter prompter;
    public final UpdateInfo update;
    public final boolean isPreRelease;

    public ListItem(UpdatePrompter prompter, UpdateInfo update, boolean isPreRelease) {
        this.prompter = prompter;
        this.update = update;
        this.isPreRelease = isPreRelease;
    }

    @Override
    public Object handleEvent(Object result) {
        prompter.updateInfo = DialogResults.isPositive((DialogResult) result) ? update : null;
        return kotlin.Unit.INSTANCE;
    }
}
