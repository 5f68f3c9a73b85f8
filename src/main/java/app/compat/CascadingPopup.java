package app.compat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup that shows submenus beside their parent menus. infos lists the menus shown, parent
 * before submenu; handler runs the delayed submenu opens.
 */
public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<PopupInfo> infos = new ArrayList<>();
}
