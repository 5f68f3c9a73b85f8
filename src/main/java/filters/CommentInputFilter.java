package filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a favourite's comment on one line: typed or pasted line breaks are dropped. */
public final class CommentInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '\n' || source.charAt(i) == '\r') {
                return source.subSequence(start, end).toString().replaceAll("[\\r\\n]", "");
            }
        }
        return null;
    }
}
