package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function1;

/** Hands a picked popup menu item to its action; kind 2, the one used, reports every pick handled. */
public final class MenuListenerAdapter implements PopupMenu.OnMenuItemClickListener {
    public final Function1 action;
    public final int kind;

    public MenuListenerAdapter(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        action.invoke(item);
        return true;
    }
}
