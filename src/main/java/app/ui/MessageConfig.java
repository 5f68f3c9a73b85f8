/*
 * Immutable description of a popup entry; the constructor takes a bit mask that replaces selected
 * arguments with fixed defaults before the values are stored.
 */
package app.ui;

import dev.valnono.adbappcontrol.R;

import app.internal.Checks;
import app.strings.StringDecoder;

public final class MessageConfig {

    public final Object message;
    public final int priority;
    public final String title;
    public final String body;
    public final boolean dismissible;
    public final boolean cancelable;
    public final boolean persistent;
    public final int colorRes;
    public final int iconRes;

    // each bit set in flags replaces the matching argument with its default
    public MessageConfig(Object message, int priority, String title, String body,
                         boolean dismissible, boolean persistent, int iconRes, int flags) {
        // Bits 0x4 and 0x8 swap in default title and body strings before the null checks run, so a
        // caller that sets them may pass null.
        if ((flags & 0x4) != 0) {
            title = StringDecoder.decode(-140414881746090L, StringDecoder.table);
        }
        if ((flags & 0x8) != 0) {
            body = StringDecoder.decode(-140410586778794L, StringDecoder.table);
        }
        Checks.checkNotNull(message, StringDecoder.decode(-140213018283178L, StringDecoder.table));
        StringDecoder.decode(-140200133381290L, StringDecoder.table);
        // Body is the only string checked for null; title can remain null when bit 0x4 is clear.
        Checks.checkNotNull(body, StringDecoder.decode(-140243083054250L, StringDecoder.table));
        this.message = message;
        this.priority = priority;
        this.title = title;
        this.body = body;
        // Bit 0x10 forces dismissible to false, bit 0x20 turns cancelable off (it is otherwise
        // true), and bit 0x40 forces persistent to true.
        this.dismissible = (flags & 0x10) != 0 ? false : dismissible;
        this.cancelable = (flags & 0x20) == 0;
        this.persistent = (flags & 0x40) != 0 ? true : persistent;
        // Bit 0x80 sets the color to 0 instead of red, and bit 0x100 sets the icon to 0 instead of
        // the given iconRes.
        this.colorRes = (flags & 0x80) != 0 ? 0 : R.color.red;
        this.iconRes = (flags & 0x100) != 0 ? 0 : iconRes;
    }
}
