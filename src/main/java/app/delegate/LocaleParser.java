package app.delegate;

import android.os.LocaleList;

/** Turns stored language tags ("en-US,fr") back into a LocaleList. */
public final class LocaleParser {
    private LocaleParser() {
    }

    public static LocaleList parse(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
