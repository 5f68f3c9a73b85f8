package imaging;

/** kotlin.ResultKt's stand-in under another name; toBitmap is androidx.core's Drawable.toBitmap. */
public class ResultChecks extends results.ResultChecks {
    private ResultChecks() {
    }
}
