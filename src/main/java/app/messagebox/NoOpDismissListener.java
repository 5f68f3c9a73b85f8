/*
 * Dismiss listener whose onDismiss has an empty body, so dismissing the dialog triggers nothing.
 */
package app.messagebox;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
