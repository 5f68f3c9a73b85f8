package compat;

import android.view.View;

/** The keyboard controller for API 30 and above (androidx.core's SoftwareKeyboardControllerCompat.Impl30). */
public final class CommunicateContinuation {
    public final View view;

    public CommunicateContinuation(View view) {
        this.view = view;
    }
}
