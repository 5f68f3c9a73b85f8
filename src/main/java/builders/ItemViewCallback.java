package builders;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.AccountInfoBuilder;
import alert.MessageDialog;

/** Builds a message dialog from the settings gathered in builder. */
public final class ItemViewCallback {
    public final AccountInfoBuilder builder;

    public ItemViewCallback(Context context) {
        this.builder = new AccountInfoBuilder(context);
    }

    public final MessageDialog create() {
        AccountInfoBuilder params = this.builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setOnKeyListener(params.onKeyListener);
        if (params.customView != null) {
            alert.setView(params.customView);
        }
        if (params.items != null) {
            alert.setItems(params.items, params.listener);
        }
        if (params.positiveText != null) {
            alert.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            alert.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            alert.setNeutralButton(params.neutralText, params.neutralListener);
        }
        return new MessageDialog(alert.create());
    }
}
