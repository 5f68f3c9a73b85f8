package IIiIilllI;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/** Stands for androidx.appcompat.view.menu.MenuPopupHelper under the names its callers use. */
public class illlIiIIl_2 extends MenuPopupHelper {
    /** mAnchorView, under the callers' three names; set once, as PopupMenu sets it. */
    public final View ilIlilii;
    public final View anchor;
    public final View anchorView;

    public illlIiIIl_2(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
        this.ilIlilii = anchorView;
        this.anchor = anchorView;
        this.anchorView = anchorView;
    }

    /** MenuPopupHelper.isShowing(). */
    public boolean iIlIiilli() {
        return isShowing();
    }

    /** MenuPopupHelper.showPopup(xOffset, yOffset, useOffsets, showTitle), through show. */
    public void IiiIllIlli(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            show(xOffset, yOffset);
        } else {
            show();
        }
    }

    /** MenuPopupHelper.showPopup(xOffset, yOffset, useOffsets, showTitle), through show. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        IiiIllIlli(xOffset, yOffset, useOffsets, showTitle);
    }
}
