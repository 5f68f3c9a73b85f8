/*
 * Click handler for a list row that acts only when the row's MessageRecord has a DefaultStyle. It
 * then creates an OperationTask from the adapter, the row's holder, the row's key and operation
 * code 3, and hands that task to AppViewHolder.animatePress along with the holder's card view.
 */
package app.list2;

import app.install.OperationTask;
import app.model2.DefaultStyle;
import app.model2.MessageRecord;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final AppListAdapter action;
    public final String key;
    public final AppViewHolder host;
    public final MessageRecord sheet;

    public ItemClickListener(MessageRecord record, AppListAdapter adapter, AppViewHolder vh, String str) {

        this.sheet = record;
        this.action = adapter;
        this.host = vh;
        this.key = str;
    }

    @Override
    public final void onClick(View v) {

        if (!(sheet.style instanceof DefaultStyle)) {
            return;
        }

        AppListAdapter command = action;
        // Dereferences the adapter, so a null adapter fails here with NullPointerException before
        // any task is created.
        command.getClass();

        AppViewHolder button = host;

        OperationTask task = new OperationTask(command, button, key, 3);
        AppViewHolder.animatePress(button.card, task);
    }
}
