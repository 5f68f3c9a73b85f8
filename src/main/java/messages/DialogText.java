package messages;

import egg.HolidayKind;

/**
 * A seasonal greeting: its kind, the title and text of the dialog it opens, and its icon. The
 * new-year image's click listener shows title and message as a dialog.
 */
public class DialogText {
    public final HolidayKind kind;
    public final String title;
    public final String message;
    /** Drawable resource id of the greeting's icon. */
    public final int icon;

    public DialogText(HolidayKind kind, String title, String message, int icon) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.icon = icon;
    }
}
