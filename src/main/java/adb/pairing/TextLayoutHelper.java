package adb.pairing;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/** The API 28 text calls app.text.compat.TextCompatUtils makes on newer systems. */
public final class TextLayoutHelper {

    public static void setFirstBaselineToTop(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static PrecomputedText.Params createParams(TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] digits(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }
}
