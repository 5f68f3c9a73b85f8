package app.compat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Stands for androidx.appcompat.view.menu.MenuPopupHelper under the names its callers use: its
 * anchor view, private in the library, is kept here too.
 */
public class PopupHelper extends MenuPopupHelper {
    /** mAnchorView, under the callers' two names; set once, as PopupMenu sets it. */
    public final View anchor;
    public final View anchorView;

    public PopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
        this.anchor = anchorView;
        this.anchorView = anchorView;
    }

    /** MenuPopupHelper.showPopup(xOffset, yOffset, useOffsets, showTitle), through show. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            show(xOffset, yOffset);
        } else {
            show();
        }
    }
}
