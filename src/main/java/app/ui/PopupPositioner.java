/*
 * Runnable that places the holder's popup window next to its anchor view and keeps it on screen.
 * run reads the anchor's screen position and moves the popup left or above it when it would
 * overflow the display. It then picks an animation to match the side chosen and shows the window
 * at the result.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import app.locale.ActionPopup;
import dev.valnono.adbappcontrol.R;

public final class PopupPositioner implements Runnable {
    public final ActionPopup holder;
    public final int width;
    public final int height;

    public PopupPositioner(View contentView, ActionPopup holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        ((View) holder.anchorView).getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        DisplayMetrics metrics = ((View) holder.anchorView).getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // For example, with a screen 1080 wide, width 400 and x 900, 1300 is more than 1080, so x
        // becomes 680; any negative result is then raised to 0.
        if (x + width > screenWidth) {
            x = screenWidth - width;
        }
        if (x < 0) x = 0;

        // When the popup would run past the bottom, it moves up by its own height from the
        // anchor's top and uses the drop-up animation.
        if (y + height > screenHeight) {
            y = y - height;
            ((PopupWindow) holder.popupWindow).setAnimationStyle(R.style.Animation_DropDownUp);
        }
        // If that still lands above the screen, y is pinned to 0 and the dialog animation replaces
        // the drop-up one.
        if (y < 0) {
            ((PopupWindow) holder.popupWindow).setAnimationStyle(android.R.style.Animation_Dialog);
            y = 0;
        }

        ((PopupWindow) holder.popupWindow).showAtLocation((View) holder.anchorView, 0, x, y);
    }
}
