package app.install;

import functions.Callback;
import java.util.List;
import strings.StringDecoder;

/**
 * Pairs a list of items with the callback that handles them.
 */
public final class SetupSteps {

    public final Callback callback;

    public final List items;

    /**
     * Both values are stored as given. The list is kept by reference, so later changes by the
     * caller show through items.
     */
    public SetupSteps(List items, Callback callback) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-47806796909738L, strings);
        StringDecoder.decode(-47712307629226L, strings);
        this.items = items;
        this.callback = callback;
    }
}
