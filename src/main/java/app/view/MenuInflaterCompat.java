package app.view;

import android.content.Context;

/** Stands for androidx.appcompat.view.SupportMenuInflater; see iIlilliIl.lIIIIiiIl_2. */
public class MenuInflaterCompat extends iIlilliIl.lIIIIiiIl_2 {

    public MenuInflaterCompat(Context context) {
        super(context);
    }
}
