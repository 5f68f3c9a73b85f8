package app.popup;

import android.content.Context;
import android.view.View;

/** Stands for androidx.appcompat.widget.PopupMenu; see menus.MenuHolder. */
public class PopupMenuCompat extends menus.MenuHolder {

    public PopupMenuCompat(Context context, View anchor) {
        super(context, anchor);
    }
}
