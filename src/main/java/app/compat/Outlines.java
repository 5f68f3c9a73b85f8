package app.compat;

/** Small shared steps of string building and result handling. */
public final class Outlines {
    // Drops a result its caller has no use for.
    public static void consume(Object result) {
    }

    public static String joinWithChar(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }

    public static String joinWithText(StringBuilder builder, String text, String last) {
        builder.append(text);
        builder.append(last);
        return builder.toString();
    }
}
