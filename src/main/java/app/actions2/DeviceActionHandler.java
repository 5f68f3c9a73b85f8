/*
 * Handles the main screen's device-list callbacks for a sort choice, a tap on an item's menu
 * button, and a tap on an item. Each method first rejects null parameters through
 * Checks.checkParameter and then acts through the MainActivity it was built with. A sort choice
 * goes to the settings object's routeEvents as a SortRequest. A menu tap opens a popup of
 * R.menu.menu_device, and an item tap clears the loading state and selects that device by name in
 * the main view model.
 */
package app.actions2;

import android.view.View;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import adapters.DeviceListener;
import app.actions3.MenuItemAction;
import app.actions3.ViewTransitions;
import app.icons.WeakDocumentRef;
import app.install.ThemeViewModel;
import app.model3.SortOrder;
import app.install.ReaderDefaults;
import intents.SortRequest;
import jvm.Checks;
import kotlin.Lazy;
import strings.StringDecoder;

public final class DeviceActionHandler implements DeviceListener {
    public final MainActivity activity;

    public DeviceActionHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards a sort choice as a SortRequest. The settings object comes from forcing the lazy
     * connectionHolder2. When it is null the request is dropped without any error.
     */
    public void onSortSelected(String name, SortOrder sortOrder) {
        String[] table = StringDecoder.table;
        // Both arguments are checked before the lazy holder is forced, so a null argument throws
        // without ever building the settings object.
        Checks.checkParameter(name, StringDecoder.decode(-169843997658282L, table));
        Checks.checkParameter(sortOrder, StringDecoder.decode(-169762393279658L, table));
        int guard = MainActivity.DEFAULT_FLAGS;
        ReaderDefaults channel = ((WeakDocumentRef) ((Lazy) activity.connectionHolder2).getValue()).getDocumentFile();
        if (channel != null) {
            channel.routeEvents.setValue(new SortRequest(name, sortOrder));
        }
    }

    @Override
    public void onMenuClick(View view, String name) {
        String[] table = StringDecoder.table;
        Checks.checkParameter(view, StringDecoder.decode(-169835407723690L, table));
        Checks.checkParameter(name, StringDecoder.decode(-169813932887210L, table));
        int guard = MainActivity.DEFAULT_FLAGS;
        ThemeViewModel viewModel = activity.getMainViewModel();
        StringDecoder.decode(-159269788175530L, table);
        StringDecoder.decode(-159179593862314L, table);
        // The view model is checked for null before it goes into MenuItemAction.
        Checks.checkParameter(viewModel, StringDecoder.decode(-159209658633386L, table));
        // The popup is anchored to the tapped view, and the MenuItemAction holding the view model
        // and this device's name receives whichever menu item is chosen.
        ViewTransitions.showPopupMenu(view, R.menu.menu_device, null, new MenuItemAction(viewModel, name, 0));
    }

    @Override
    public void onItemClick(View view, String name, int position) {
        String[] table = StringDecoder.table;
        Checks.checkParameter(view, StringDecoder.decode(-169620659358890L, table));
        Checks.checkParameter(name, StringDecoder.decode(-169667903999146L, table));
        int guard = MainActivity.DEFAULT_FLAGS;
        MainActivity mainActivity = this.activity;
        // setLoadingState(false) runs before selectName, so the loading state is already cleared
        // when the view model handles the new selection.
        mainActivity.setLoadingState(false);
        mainActivity.getMainViewModel().selectName(name);
    }
}
