package app.messagebox;

import java.util.List;
import java.util.Map;

import functions.Callback;
import strings.StringDecoder;

public final class DialogParams {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public List buttons;
    public final Callback callback;
    public final DialogKind kind;
    public final Map extras;
    public final String footer;
    public final String message;
    public final DialogStyle style;
    public final String title;

    // Each set bit in mask replaces the matching argument with its default value
    public DialogParams(String message, String title, DialogKind kind, DialogStyle style, String footer, Map extras, Callback callback, int mask) {
        // Bit 4 selects KIND_DEFAULT and bit 16 STYLE_DEFAULT. Example: mask 6 nulls the title
        // and uses KIND_DEFAULT.
        DialogKind resolvedKind = (mask & 4) != 0 ? DialogTypes.KIND_DEFAULT : kind;
        DialogStyle resolvedStyle = (mask & 16) != 0 ? DialogTypes.STYLE_DEFAULT : style;
        String[] keys = StringDecoder.keys;
        StringDecoder.decode(-121199198063786L, keys);
        StringDecoder.decode(-121096118848682L, keys);
        // For strings, extras and callback the default is null: bit 1 message, 2 title, 32 footer,
        // 64 extras, 128 callback.
        String resolvedTitle = (mask & 2) != 0 ? null : title;
        String resolvedMessage = (mask & 1) != 0 ? null : message;
        String resolvedFooter = (mask & 32) != 0 ? null : footer;
        Map resolvedExtras = (mask & 64) != 0 ? null : extras;
        Callback resolvedCallback = (mask & 128) != 0 ? null : callback;
        this.title = resolvedTitle;
        this.message = resolvedMessage;
        this.kind = resolvedKind;
        this.style = resolvedStyle;
        this.footer = resolvedFooter;
        this.extras = resolvedExtras;
        this.callback = resolvedCallback;
    }
}
