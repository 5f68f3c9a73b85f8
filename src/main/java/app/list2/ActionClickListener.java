/*
 * Handles a click on an action for one AppInfo item, choosing what to do by the actionId given at
 * construction. Action 0 passes the item's name and category to the adapter's host, cast to
 * DeviceActionHandler. Every other id looks the name up through the main view model's logger. It
 * may then launch a PreferenceWriter coroutine in that view model's scope.
 */
package app.list2;

import app.actions2.DeviceActionHandler;
import app.checks.Checks;
import app.coroutines.CoroutineBuilders;
import app.decoding.StringDecoder;
import files.FileEntry;
import app.install.PreferenceWriter;
import app.install.ThemeViewModel;
import app.model3.AppInfo;
import app.model3.AppSortOrder;
import app.model3.SortOrder;
import app.util2.ContentTypes;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    public final MultiViewAdapter adapter;
    public final AppInfo item;
    /**
     * 0 selects the sort callback in onClick; any other value selects the preference path.
     */
    public final int actionId;

    public ActionClickListener(MultiViewAdapter multiViewAdapter, AppInfo hostData, int actionId) {
        this.actionId = actionId;
        this.adapter = multiViewAdapter;
        this.item = hostData;
    }

    @Override
    public final void onClick(View clickedView) {
        AppInfo hostData = item;
        MultiViewAdapter adapter = this.adapter;
        switch (actionId) {
            case 0:
                ((DeviceActionHandler) adapter.host).onSortSelected(hostData.name, hostData.category);
                return;
            default:
                DeviceActionHandler actionLauncher = (DeviceActionHandler) adapter.host;
                actionLauncher.getClass();
                String decode = StringDecoder.decode(-169740918443178L, StringDecoder.strings);
                String name = hostData.name;

                Checks.checkNotNullParameter(name, decode);

                int stateFlag = MainActivity.DEFAULT_FLAGS;
                ThemeViewModel getMainViewModel = actionLauncher.activity.getMainViewModel();
                getMainViewModel.getClass();
                StringDecoder.decode(-64308061260970L, StringDecoder.strings);

                // A null result or a disabled entry ends the click with no effect.
                FileEntry themeOption = getMainViewModel.logger.find(name);
                if (themeOption != null && themeOption.enabled) {
                    SortOrder findMatchingSortOption = (SortOrder) ContentTypes.resolve(themeOption.key, (List) SortOrder.lookupTable.getValue());
                    
                    // If the entry's key resolves to PACKAGE or DATE, the write is skipped; any
                    // other result lets it through.
                    if (!Checks.areEqual(findMatchingSortOption, AppSortOrder.PACKAGE) && !Checks.areEqual(findMatchingSortOption, AppSortOrder.DATE)) {
                        // The coroutine runs in the view model's scope, so it outlives this click
                        // and is bound to that view model's lifetime.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(getMainViewModel), null, null, new PreferenceWriter(getMainViewModel, name, null), 3);
                    }
                }
        }
    }
}
