/*
 * Pairs a LabelEntry with a list of items; neither argument is checked, so either may be null.
 */
package app.model;

import strings.StringDecoder;

import java.util.List;

public final class EntryGroup {
    public final LabelEntry entry;
    public final List items;

    public EntryGroup(LabelEntry entry, List items) {
        String[] strings = StringDecoder.STRINGS;
        // decoded values are not used
        StringDecoder.decode(-27182363954346L, strings);
        StringDecoder.decode(-27096464608426L, strings);
        this.entry = entry;
        this.items = items;
    }
}
