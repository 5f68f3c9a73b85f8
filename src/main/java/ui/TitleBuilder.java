/*
 * Mutable holder for one entry, keyed by a required raw name. It starts with a decoded default
 * summary, Mode.NONE as its kind, a fresh AppState and no source. describe builds a display line
 * from the source AppItem: its name with the first character upper-cased, then a space, then its
 * description.
 */
package ui;

import java.util.Locale;

public final class TitleBuilder {
    public AppItem source;
    public String summary;
    public final String rawName;
    public boolean flagged;
    public BaseMode kind;
    public AppState meta;
    /** What the entry's device is reached through (the built-in entry gets a Requester). */
    public TitleProvider provider;

    public TitleBuilder(String rawName) {
        intrinsics.Checks.checkNotNull(rawName, strings.StringDecoder.decode(-1515639393450L, strings.StringDecoder.altKeys));
        this.rawName = rawName;
        this.summary = strings.StringDecoder.decode(-1571473968298L, strings.StringDecoder.altKeys);
        this.kind = Mode.NONE;
        this.meta = new AppState();
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder();
        AppItem item = this.source;
        // With no source, name stays null and StringBuilder appends the text "null", so describe
        // returns "null null".
        String name = item != null ? item.getName() : null;
        // Empty names are skipped so charAt(0) cannot throw; for example "maps" becomes "Maps",
        // while "" is appended unchanged.
        if (name != null && name.length() > 0) {
            String firstChar = String.valueOf(name.charAt(0));
            String[] keys = strings.StringDecoder.altKeys;
            intrinsics.Checks.checkNotEmpty(firstChar, strings.StringDecoder.decode(-570746588330L, keys));
            // Locale.ROOT keeps the upper-casing independent of the device language, so "i"
            // becomes "I" even under a Turkish default locale.
            String upper = firstChar.toUpperCase(Locale.ROOT);
            intrinsics.Checks.checkString(upper, strings.StringDecoder.decode(-957293644970L, keys));
            StringBuilder sb2 = new StringBuilder();
            sb2.append(upper);
            // For a one-character name, substring(1) is empty, so "a" becomes "A".
            String rest = name.substring(1);
            intrinsics.Checks.checkString(rest, strings.StringDecoder.decode(-884279200938L, keys));
            sb2.append(rest);
            name = sb2.toString();
        }
        sb.append(name);
        sb.append(' ');
        AppItem item2 = this.source;
        sb.append(item2 != null ? item2.getDescription() : null);
        return sb.toString();
    }
}
