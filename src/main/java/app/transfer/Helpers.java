package app.transfer;

/** The transfer helpers object the DI graph hands to MediaConverter, StringChecker and SubtitleSource. */
public final class Helpers {
    /** The source, the text and the extra part joined in that order. */
    public static Object combine(Object source, String text, String extra) {
        return String.valueOf(source) + text + extra;
    }
}
