/*
 * Click handler for WelcomeFragment switched on index: 0 shows an info dialog with the
 * privacy/data disclaimer, and any other index counts taps toward dismissing the screen.
 * WelcomeFragment puts index 0 on its action button and 1 on its container.
 */
package app.ui3;

import android.view.View;

import dev.valnono.adbappcontrol.R;

import adb.pairing.DispatchLambda;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.util2.Dialogs;
import sqlite.SwitchTask;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int index;
    public final WelcomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Shows the privacy/data disclaimer dialog with an accept button.
                final DispatchLambda dialogCallback = new DispatchLambda(new SwitchTask(fragment, 18), 27);
                String string = fragment.getString(R.string.msg_privacy_data_disclaimer_title);
                String string2 = fragment.getString(R.string.msg_privacy_data_disclaimer_text);
                DialogTypes dialogTypes = DialogTypes.KIND_INFO;
                DialogParams dialogParams = new DialogParams(string2, string, dialogTypes, null, null, kotlin.collections.MapsKt.mapOf(new kotlin.Pair(DialogTypes.RESULT_POSITIVE, R.string.accept)), dialogCallback, 56);
                androidx.fragment.app.Fragment host = fragment;
                Dialogs.showDialog(host, dialogParams);
                return;
            default:
                // Counts clicks; from the second one on the screen is marked as
                // dismissing and starts fading out.
                WelcomeFragment welcomeFragment = fragment;
                welcomeFragment.clickCount++;
                // clickCount is not reset here, so every tap from the second on calls startFadeOut
                // again, e.g. taps two and three both start the fade.
                if (welcomeFragment.clickCount >= 2) {
                    welcomeFragment.isDismissing = true;
                    welcomeFragment.startFadeOut();
                    return;
                }
                return;
        }
    }

    public WelcomeClickListener(WelcomeFragment resultDelegate, int i) {
        this.index = i;
        this.fragment = resultDelegate;
    }
}
