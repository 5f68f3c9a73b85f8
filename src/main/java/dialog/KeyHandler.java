package dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Key listener of the message dialogs: it swallows the back key, so only a button closes them. */
public final class KeyHandler implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
