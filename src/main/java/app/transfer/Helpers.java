package app.transfer;

/** The transfer helpers object the DI graph hands to MediaConverter, StringChecker and SubtitleSource. */
public final class Helpers {
}
