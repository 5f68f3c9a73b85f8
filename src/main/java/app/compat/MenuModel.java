package app.compat;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stands for androidx.appcompat.view.menu.MenuBuilder under the names its callers use. */
public class MenuModel extends MenuBuilder {
    /**
     * mIsActionItemsStale, private in MenuBuilder; onItemsChanged(true), which callers make right
     * after setting it, marks the action items stale itself.
     */
    public boolean markDirty;

    public MenuModel(Context context) {
        super(context);
    }
}
