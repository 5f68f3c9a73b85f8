package app.install;

import android.view.View;

/**
 * A toolbar or item action together with the view it came from, which anchors its popup menu.
 * callback and anchor name the same values as action and view.
 */
public final class ViewHolderItem {
    public final Object action;
    public final Object callback;
    public final View view;
    public final View anchor;

    public ViewHolderItem(Object action, View view) {
        this.action = action;
        this.callback = action;
        this.view = view;
        this.anchor = view;
    }
}
