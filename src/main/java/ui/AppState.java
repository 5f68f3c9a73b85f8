/*
 * Mutable pair of a value and a Status, used as TitleBuilder's metadata.
 */
package ui;

import collections.EmptyLists;

public final class AppState {
    public Object value;
    public Status holder;

    public AppState() {
        // A new state starts with an empty list as its value and a Status with code 0 and a fixed
        // decoded message.
        this.value = EmptyLists.EMPTY;
        String reason = strings.StringDecoder.decode(-1365315538090L, strings.StringDecoder.altKeys);
        this.holder = new Status(0, reason);
    }
}
