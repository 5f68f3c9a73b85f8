/*
 * Text-entry dialog controller built on ScreenController. It puts an inflated edit field,
 * prefilled from the params' footer, into the dialog builder. On dispatch it copies the field's
 * current text into the DialogResult before passing the result on to the base class.
 * bindDescription has to run first, because it creates and stores the edit field that
 * dispatchEvent reads.
 */
package app.messagebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import dev.valnono.adbappcontrol.R;

import app.icons.ScreenController;
import builders.ItemViewCallback;
import checks.Checks;
import strings.StringDecoder;
import alert.AccountInfoBuilder;

public final class EditDialogView extends ScreenController {
    public EditText editText;
    public final LayoutInflater inflater;

    public EditDialogView(LayoutInflater layoutInflater, DialogParams dialogParams) {
        // The base constructor receives the inflater's context and the params before the null
        // checks below run. The inflater is kept so the edit layout can be inflated later.
        super(layoutInflater.getContext(), dialogParams);
        String[] keys = StringDecoder.keys;
        StringDecoder.decode(-121315162180778L, keys);
        Checks.requireNonNull(dialogParams, StringDecoder.decode(-121345226951850L, keys));
        Context context = layoutInflater.getContext();
        Checks.requireNonNullValue(context, StringDecoder.decode(-121242147736746L, keys));
        this.inflater = layoutInflater;
    }

    @Override
    public final void bindDescription(ItemViewCallback itemViewCallback) {
        Checks.requireNonNull(itemViewCallback, StringDecoder.decode(-121448306166954L, StringDecoder.keys));
        super.bindDescription(itemViewCallback);
        // Inflated with no parent because the view is handed to the builder as its customView
        // rather than attached here.
        View view = this.inflater.inflate(R.layout.messagebox_edittext, null);
        EditText editText = (EditText) view.findViewById(R.id.mb_text_edit);
        this.editText = editText;
        if (editText != null) {
            editText.setText(((DialogParams) this.first).footer);
        }
        ((AccountInfoBuilder) itemViewCallback.builder).customView = view;
    }

    @Override
    public final void dispatchEvent(DialogResult dialogResult) {
        StringDecoder.decode(-121482665905322L, StringDecoder.keys);
        EditText editText = this.editText;
        dialogResult.text = String.valueOf(editText != null ? editText.getText() : null);
        super.dispatchEvent(dialogResult);
    }
}
