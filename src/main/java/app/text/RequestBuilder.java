package app.text;

/** Another name for kotlin.text.Charsets; see app.text.TextCharsets. */
public class RequestBuilder extends app.text.TextCharsets {
}
