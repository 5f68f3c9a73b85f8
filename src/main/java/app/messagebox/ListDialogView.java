/*
 * Single-choice list dialog controller. bindDescription turns the params' buttons list into the
 * builder's items and routes clicks through a ButtonClickListener. That listener's list branch
 * writes the clicked position into selectedIndex and dispatches a positive result, and
 * dispatchEvent then copies the index into DialogResult.button.
 */
package app.messagebox;

import android.content.Context;

import java.util.Collection;

import app.icons.ScreenController;
import builders.ItemViewCallback;
import checks.Checks;
import strings.StringDecoder;
import alert.AccountInfoBuilder;

public final class ListDialogView extends ScreenController {
    public int selectedIndex = -1;

    public ListDialogView(Context context, DialogParams dialogParams) {
        super(context, dialogParams);
    }

    @Override
    public final void bindDescription(ItemViewCallback itemViewCallback) {
        Checks.requireNonNull(itemViewCallback, StringDecoder.decode(-123024559164586L, StringDecoder.keys));
        super.bindDescription(itemViewCallback);
        Collection collection = ((DialogParams) this.first).buttons;
        Checks.requireNonEmpty(collection);
        // Each element must be a String, because toArray into a String[] throws
        // ArrayStoreException for anything else. For example, with buttons ["A","B","C"] a tap on
        // "C" gives which 2, so the result's button becomes 2.
        CharSequence[] items = (CharSequence[]) collection.toArray(new String[0]);
        // Action 3 stores the chosen item index before dispatching
        ButtonClickListener buttonClickListener = new ButtonClickListener(this, 3);
        AccountInfoBuilder accountInfoBuilder = (AccountInfoBuilder) itemViewCallback.builder;
        accountInfoBuilder.items = items;
        accountInfoBuilder.listener = buttonClickListener;
    }

    @Override
    public final void dispatchEvent(DialogResult dialogResult) {
        StringDecoder.decode(-123058918902954L, StringDecoder.keys);
        // Replaces the -1 default with the clicked position; selectedIndex stays -1 if nothing was
        // clicked.
        dialogResult.button = this.selectedIndex;
        super.dispatchEvent(dialogResult);
    }
}
