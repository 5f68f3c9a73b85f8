package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function1;

/**
 * The item listener of a popup menu (ViewTransitions.showPopupMenu, kind 2): hands the picked item
 * to the callback and reports it handled.
 */
public final class MenuDismissListener implements PopupMenu.OnMenuItemClickListener {
   public final Function1 callback;
   public final int kind;

   public MenuDismissListener(Function1 callback, int kind) {
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      callback.invoke(item);
      return true;
   }
}
