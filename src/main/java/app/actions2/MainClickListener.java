/*
 * Reacts to clicks on the main activity's views, with the action number given at construction
 * choosing what happens. Action 0 either opens a ConnectionTabsFragment or, when the view model
 * reports limited access and the card list already holds two or more items, shows an info dialog
 * from a main-thread coroutine. Actions 1 to 3 call the activity's device-details, devices and
 * library methods, and any other value opens a FeedbackFragment after a null check on the session.
 */
package app.actions2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.ui.bridge.DownloadSession;

import app.ui.binding.CardBinding;

import app.ui3.ConnectionTabsFragment;
import app.ui3.FeedbackFragment;

import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.messagebox.ShowDialogAction;

import app.actions3.ViewTransitions;

import app.icons.ScreenController;

import builders.ItemViewCallback;

import scope.AppCoroutineScope;
import scope.ScopeBuilders;



public final class MainClickListener implements View.OnClickListener {
    public final int clickAction;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (clickAction) {
            case 0:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    boolean unlimited = activity.getMainViewModel().isUnlimited();
                    String[] strings = decoder.StringDecoder.strings;
                    // Without full access, more than one connection shows the limitation dialog instead
                    if (!unlimited) {
                        databinding.MainBinding binding = activity.binding;
                        // If throwUninitialized ever returns, the throw null after it raises
                        // NullPointerException, so execution never goes on with a null binding.
                        if (binding == null) {
                            checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-144142913359018L, strings));
                            throw null;
                        }
                        RecyclerView.Adapter adapter = ((RecyclerView) ((CardBinding) binding.navigation).cardSubtext)
                                .getAdapter();
                        // A missing adapter counts as 0 items. Example: with limited access and 2
                        // items the dialog is shown and the method returns; with 1 item it falls
                        // through to the tabs fragment.
                        if ((adapter != null ? adapter.getItemCount() : 0) >= 2) {
                            String title = activity.getString(R.string.msg_connection_limitation_free_title);
                            String text = activity.getString(R.string.msg_connection_limitation_free_text);
                            DialogTypes dialogType = DialogTypes.KIND_INFO;
                            // The message text is passed before the title, and a MainActionHandler
                            // bound to the activity goes along as the dialog's action.
                            DialogParams params = new DialogParams(text, title, dialogType, null, null, null,
                                    new MainActionHandler(activity, 14), 120);
                            ScreenController controller = new ScreenController(activity, params);
                            // The controller's description is bound before the launch, so it is in
                            // place when the dialog coroutine shows it.
                            controller.bindDescription((ItemViewCallback) controller.fourth);
                            kotlinx.coroutines.CoroutineDispatcher contextHolder = AppCoroutineScope.defaultContext;
                            // The dialog is shown from a coroutine launched on the main dispatcher.
                            // This handler returns at once without waiting for it, so no
                            // connection screen opens alongside it.
                            ScopeBuilders.launch(ScopeBuilders.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                                    new ShowDialogAction(controller, null), 3);
                            return;
                        }
                    }
                    // Runs only on the paths that open a fragment; the dialog path has already
                    // returned without changing the loading state.
                    activity.setLoadingState(false);
                    new ConnectionTabsFragment()
                            .show(activity.getSession(),
                            decoder.StringDecoder.decode(-154364935523498L, strings));
                    return;
                }
            case 1:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    activity.showDeviceDetails(null);
                    return;
                }
            case 2:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    activity.showDevicesScreen();
                    return;
                }
            case 3:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    activity.showLibraryScreen();
                    return;
                }
            default:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    activity.setLoadingState(false);
                    DownloadSession session = activity.getSession();
                    // A null session fails here, before delayedShowFragment receives it, rather
                    // than partway through the transition.
                    checks.Checks.checkNotNullResult(session,
                            decoder.StringDecoder.decode(-145135050804394L, decoder.StringDecoder.strings));
                    ViewTransitions.delayedShowFragment(session, new FeedbackFragment());
                    return;
                }
        }
    }
}
