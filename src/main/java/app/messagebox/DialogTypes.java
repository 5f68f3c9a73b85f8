/*
 * Supplies every kind, result and style constant the message-box code uses, as one class that
 * implements all three marker interfaces. The constants carry no fields, so they differ from one
 * another only as distinct objects, each created once in the static block. Because every instance
 * is all three types, any constant can be passed wherever a DialogKind, DialogOwner or DialogStyle
 * is expected.
 */
package app.messagebox;

public final class DialogTypes implements DialogKind, DialogOwner, DialogStyle {
    public static final DialogTypes KIND_INFO;
    public static final DialogTypes KIND_WARNING;
    public static final DialogTypes KIND_ERROR;
    public static final DialogTypes KIND_DEFAULT;
    public static final DialogTypes RESULT_CANCELLED;
    public static final DialogTypes RESULT_DISMISSED;
    public static final DialogTypes RESULT_CLOSED;
    public static final DialogTypes RESULT_NEGATIVE;
    public static final DialogTypes RESULT_NEUTRAL;
    public static final DialogTypes RESULT_POSITIVE;
    public static final DialogTypes STYLE_NONE;
    public static final DialogTypes STYLE_DEFAULT;
    public static final DialogTypes STYLE_OK_CANCEL;
    public static final DialogTypes STYLE_YES_NO;
    public static final DialogTypes STYLE_YES_NO_CANCEL;
    public static final DialogTypes STYLE_CUSTOM;
    // The button sets ScreenController also offers: cancel only, cancel and later, OK and later.
    public static final DialogTypes STYLE_CANCEL_ONLY, STYLE_CANCEL_LATER, STYLE_OK_LATER;
    // Names the state-change coroutines use: the button key, the error kind, the plain kind.
    public static final DialogTypes PRIMARY, SECONDARY, standard;

    static {
        KIND_INFO = new DialogTypes();
        KIND_WARNING = new DialogTypes();
        KIND_ERROR = new DialogTypes();
        KIND_DEFAULT = new DialogTypes();
        RESULT_CANCELLED = new DialogTypes();
        RESULT_DISMISSED = new DialogTypes();
        RESULT_CLOSED = new DialogTypes();
        RESULT_NEGATIVE = new DialogTypes();
        RESULT_NEUTRAL = new DialogTypes();
        RESULT_POSITIVE = new DialogTypes();
        STYLE_NONE = new DialogTypes();
        STYLE_DEFAULT = new DialogTypes();
        STYLE_OK_CANCEL = new DialogTypes();
        STYLE_YES_NO = new DialogTypes();
        STYLE_YES_NO_CANCEL = new DialogTypes();
        STYLE_CUSTOM = new DialogTypes();
        STYLE_CANCEL_ONLY = new DialogTypes();
        STYLE_CANCEL_LATER = new DialogTypes();
        STYLE_OK_LATER = new DialogTypes();
        // These three are aliases, not new objects: PRIMARY is the same instance as
        // RESULT_POSITIVE, SECONDARY is KIND_ERROR and standard is KIND_INFO, so either name
        // matches the same value. They must stay after the lines that create their targets, or
        // they would be null.
        PRIMARY = RESULT_POSITIVE;
        SECONDARY = KIND_ERROR;
        standard = KIND_INFO;
    }
}
