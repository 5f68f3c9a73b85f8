package app.text;

/** Another name for kotlin.text.StringsKt; see text.TextUtils2. */
public class CalculationUtils extends text.TextUtils2 {
}
