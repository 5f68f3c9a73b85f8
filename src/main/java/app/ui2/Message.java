/*
 * Immutable pair of a text and an integer count, both stored unchanged.
 */
package app.ui2;

import app.strings.StringDecoder;

public final class Message {
    public final String text;
    public final int count;

    public Message(String text, int count) {
        StringDecoder.decode(-187217140370602L, StringDecoder.strings);
        this.text = text;
        this.count = count;
    }
}
