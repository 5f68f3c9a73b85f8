package app.compat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stands for androidx.appcompat.view.menu.MenuPopupHelper; see PopupHelper. */
public class PopupController extends PopupHelper {

    public PopupController(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
    }
}
