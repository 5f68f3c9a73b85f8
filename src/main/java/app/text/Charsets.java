package app.text;

/** Another name for kotlin.text.Charsets; see app.text.TextCharsets. */
public class Charsets extends app.text.TextCharsets {
}
