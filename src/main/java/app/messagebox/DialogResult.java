/*
 * Outcome passed to dispatchEvent: owner names the result, button starts at -1 until a list dialog
 * overwrites it, and edit dialogs set text.
 */
package app.messagebox;

import strings.StringDecoder;

public final class DialogResult {
    public int button;
    public final DialogOwner owner;
    public String text;

    public DialogResult(DialogOwner dialogOwner) {
        StringDecoder.decode(-121160543358122L, StringDecoder.keys);
        this.owner = dialogOwner;
        this.button = -1;
    }
}
