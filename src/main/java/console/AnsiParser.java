package console;

import java.util.ArrayList;

/**
 * The console's command history: the commands in order, and a cursor that the history buttons move
 * back and forth.
 */
public final class AnsiParser {
    public final ArrayList<String> history = new ArrayList<>();
    public int position;

    /** Moves the cursor, kept within the entries (0 when there are none). */
    public final void setPosition(int position) {
        this.position = Math.max(0, Math.min(position, this.history.size() - 1));
    }
}
