package app.compat;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** Stands for androidx.appcompat.view.menu.MenuItemWrapperICS under the name its callers use. */
public class CommunicateContinuation extends MenuItemWrapperICS {
    public CommunicateContinuation(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
