package components;

import android.window.OnBackInvokedCallback;

/** Stands for the android.window.OnBackInvokedCallback that androidx.activity registers. */
public interface BackCallback extends OnBackInvokedCallback {
}
