/*
 * Callback that, when invoked with a DialogResult, cuts the text of the ConsoleFragment binding's
 * emailLayout view, used as an EditText, down to its first maxLength characters. It then returns
 * Unit.
 */
package app.ui3;

import android.text.Editable;
import android.widget.EditText;

import app.messagebox.DialogResult;
import app.ui.binding.FormBinding;
import functions.Callback;
import textutil.TextUtils2;
import runtime.Checks;
import decoder.StringDecoder;
import core.UnitValue;

public final class InputLengthLimiter implements Callback {
    public final ConsoleFragment fragment;
    /**
     * This is the exclusive end of the kept range 0 until maxLength. Example: with maxLength 5,
     * "abcdefg" becomes "abcde".
     */
    public final int maxLength;

    public InputLengthLimiter(ConsoleFragment consoleFrag, int maxLength) {
        this.fragment = consoleFrag;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object p1) {
        // The DialogResult is only checked for null. Its contents play no part in the truncation.
        Checks.checkParameter((DialogResult) p1, StringDecoder.decode(-87552424266922L, StringDecoder.table));
        FormBinding formBinding = this.fragment.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-87608258841770L, StringDecoder.table));
        }
        EditText editText = (EditText) formBinding.emailLayout;
        Editable text = editText.getText();
        Checks.checkNotNullValue(text, StringDecoder.decode(-87814417271978L, StringDecoder.table));
        // The first maxLength characters (0 until maxLength) are written back with setText,
        // which replaces the field's contents.
        editText.setText(TextUtils2.subSequenceOf(text, kotlin.ranges.RangesKt.until(0, this.maxLength)));
        return UnitValue.INSTANCE;
    }
}
