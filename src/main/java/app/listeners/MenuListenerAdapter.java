package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function1;

/**
 * Hands a picked popup menu item to its action and reports every pick handled: kind 2 hands the
 * item, kind 3 its id (the position of the entry it was built from).
 */
public final class MenuListenerAdapter implements PopupMenu.OnMenuItemClickListener {
    public final Function1 action;
    public final int kind;

    public MenuListenerAdapter(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        action.invoke(kind == 3 ? (Object) item.getItemId() : item);
        return true;
    }
}
