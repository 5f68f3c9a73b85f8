package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The settings of a message dialog before it is built: ScreenController and the dialog views fill
 * them, and ItemViewCallback.create hands them to the alert dialog builder.
 */
public final class AccountInfoBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public View customView;
    // List entries and the listener told of the clicked position
    public CharSequence[] items;
    public DialogInterface.OnClickListener listener;

    public AccountInfoBuilder(Context context) {
        this.context = context;
    }
}
