package app.messagebox;

/** The dialog styles and buttons the setup dialogs name; a button is a key of the buttons map. */
public final class DialogOption implements DialogKind, DialogStyle, DialogOwner {
    public static final DialogOption PRIMARY_STYLE = new DialogOption();
    public static final DialogOption SECONDARY_STYLE = new DialogOption();
    public static final DialogOption POSITIVE = new DialogOption();
    public static final DialogOption CONFIRM = new DialogOption();
    public static final DialogOption ACTIONS = new DialogOption();
    public static final DialogOption DOWNLOAD = new DialogOption();

    private DialogOption() {
    }
}
