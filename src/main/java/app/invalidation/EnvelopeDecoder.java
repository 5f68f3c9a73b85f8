package app.invalidation;

/**
 * Another name for the merged helpers of FormatStrings (resolve is Koin's inject), plus normalize,
 * which ResourceHelper applies to a resource name and type before looking them up.
 */
public class EnvelopeDecoder extends FormatStrings {

    /** The name without surrounding white space; null stays null. */
    public static String normalize(String name) {
        return name == null ? null : name.trim();
    }
}
