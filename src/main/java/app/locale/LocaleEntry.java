package app.locale;

/** One row of the language popup: its language code, what to call with the choice and the popup. */
public final class LocaleEntry {
    public final String code;
    public final Object callback;
    public final Object popup;

    public LocaleEntry(String code, Object callback, Object popup) {
        this.code = code;
        this.callback = callback;
        this.popup = popup;
    }
}
