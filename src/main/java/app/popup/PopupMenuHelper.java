package app.popup;

import android.content.Context;
import android.view.View;

/** Stands for androidx.appcompat.widget.PopupMenu; see menus.MenuHolder. */
public class PopupMenuHelper extends menus.MenuHolder {

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
    }
}
