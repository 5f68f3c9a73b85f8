package text;

/** Another name for kotlin.text.Regex; see lllIlili.IIiIilllI_2. */
public class LineSource extends lllIlili.IIiIilllI_2 {
    public LineSource(String pattern) {
        super(pattern);
    }

    public LineSource(java.util.regex.Pattern pattern) {
        super(pattern);
    }
}
