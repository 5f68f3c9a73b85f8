package app.view;

import android.content.Context;

/** The menu inflater of a themed context: androidx.appcompat.view.SupportMenuInflater. */
public class MenuInflaterCompat extends androidx.appcompat.view.SupportMenuInflater {

    public MenuInflaterCompat(Context context) {
        super(context);
    }
}
