/*
 * Sends the console fragment's command when the IME action is done, go or send, or when Enter is
 * pressed without Shift.
 */
package app.ui3;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final ConsoleFragment fragment;

    public ImeDoneListener(ConsoleFragment consoleFragment) {
        this.fragment = consoleFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // IME done (6), go (2) or send (4), or a plain Enter key press without Shift
        if (i == 6 || i == 2 || i == 4 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0 && !keyEvent.isShiftPressed())) {
            // Returning true consumes the action, so the editor neither inserts a newline nor
            // moves focus.
            this.fragment.sendCommand();
            return true;
        }
        return false;
    }
}
