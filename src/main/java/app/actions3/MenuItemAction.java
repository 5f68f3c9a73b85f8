/*
 * Handles two callbacks chosen by selector: 0 reacts to a device menu item, and any other value
 * reacts to a dialog result. Picking the tcpip item opens a confirmation dialog whose callback is
 * a new MenuItemAction with selector 1, so the second branch runs when that dialog closes. For a
 * result that matches isSpecialType, it builds a ClientBundle, looks up the tab for the serial and
 * runs checkPath on the tab's raw name with a ChannelActions mode that depends on the tab's flag.
 */
package app.actions3;

import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import dev.valnono.adbappcontrol.R;

import app.channel.ChannelActions;

import app.cleanup.NativeAccessChecker;
import app.cleanup.TabFinder;

import app.compat.CompatWrapper;

import app.install.ThemeViewModel;

import app.messagebox.DialogParams;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;

import app.text.compat.TextCompatUtils;

import intrinsics.Checks;

import clients.ClientBundle;

import ui.TitleBuilder;

import strings.StringDecoder;

import kotlin.Lazy;
import runtime.Unit;

public final class MenuItemAction implements CoroutineCallbacks.Callback {
    /**
     * 0 means the argument is a MenuItem; any other value means it is a DialogResult.
     */
    public final int selector;
    public final ThemeViewModel model;
    public final String serial;

    public MenuItemAction(ThemeViewModel themeViewModel, String str, int i) {
        this.selector = i;
        this.model = themeViewModel;
        this.serial = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemeViewModel themeViewModel = this.model;
        String str = this.serial;
        switch (this.selector) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                Checks.requireNonNull(menuItem, StringDecoder.decode(-159364277456042L, StringDecoder.table));
                // Disconnect deselects this serial. Item ids other than disconnect and tcpip fall
                // through and do nothing.
                if (menuItem.getItemId() == R.id.menu_device_disconnect) {
                    themeViewModel.deselectItem(str);
                } else if (menuItem.getItemId() == R.id.menu_device_tcpip) {
                    Checks.requireNonNull(str, StringDecoder.decode(-64166327340202L, StringDecoder.table));
                    // The same model and serial go into the selector-1 action, so the later dialog
                    // result acts on this same device.
                    themeViewModel.sendEvent(new DialogParams(themeViewModel.getClient().getString(R.string.msg_enable_tcpip_text), themeViewModel.getClient().getString(R.string.msg_enable_tcpip_title), DialogTypes.KIND_DEFAULT, null, null, null, new MenuItemAction(themeViewModel, str, 1), 120));
                }
                return Unit.INSTANCE;
            // Reached for every selector other than 0, including the 1 set by the tcpip dialog
            // above.
            default:
                DialogResult dialogResult = (DialogResult) obj;
                String[] strArr = StringDecoder.table;
                Checks.requireNonNull(dialogResult, StringDecoder.decode(-63088290548906L, strArr));
                if (TextCompatUtils.isSpecialType(dialogResult)) {
                    // A fresh ClientBundle is built for each confirmation and tied to the model's
                    // viewModelScope.
                    ClientBundle clientBundle = new ClientBundle(themeViewModel.getClient(), ViewModelKt.getViewModelScope(themeViewModel), new CompatWrapper(themeViewModel, 23));
                    Checks.requireNonNull(str, StringDecoder.decode(-164187525729450L, strArr));
                    TitleBuilder findTab = ((TabFinder) ((Lazy) clientBundle.lazyTarget).getValue()).findTab(str);
                    // If there is no tab for this serial, the confirmation has no effect.
                    if (findTab != null) {
                        // Flagged tabs get ChannelActions mode 0 and others mode 1. Both go
                        // through the same checkPath call on the raw name.
                        if (findTab.flagged) {
                            ((NativeAccessChecker) ((Lazy) clientBundle.lazyChecker).getValue()).checkPath(findTab.rawName, new ChannelActions(clientBundle, findTab, 0));
                        } else {
                            ((NativeAccessChecker) ((Lazy) clientBundle.lazyChecker).getValue()).checkPath(findTab.rawName, new ChannelActions(clientBundle, findTab, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
