/*
 * Routes one View click to a behaviour chosen by the kind code given at construction, with target
 * and payload cast to the types that branch expects. Kinds 0 to 3 each serve one screen element,
 * and any other kind takes the default branch, which posts an open-app event. Kind 3 hides the
 * submit button, then dispatches again on the setup step id to reach view models for settings
 * launches, pausing, progress messages and dialogs. If kind does not match the runtime types of
 * target or payload, the cast fails with a ClassCastException at click time.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import adb.pairing.DispatchLambda;
import adb.pairing.PairingContinuation;
import app.actions.AccessibilitySettingsLauncher;
import app.actions.ActivityLauncher;
import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.coroutines.context.CoroutineContextHolder;
import loading.LoadingRequest;
import app.install.OpenAppEvent;
import app.install.PauseContinuation;
import app.install.ReaderViewModel;
import app.install.SetupStepHandler;
import app.install.SetupViewModel;
import app.install.UpdateCheckContinuation;
import app.install.UpdateViewModel;
import app.internal.Checks;
import app.list2.AppListAdapter;
import app.model2.MessageRecord;
import app.payload.PayloadCase;
import app.connection.ConnectionInfo;
import app.strings.StringDecoder;
import app.ui.binding.FormBinding;
import app.ui.binding.ScreenBinding;
import app.ui2.ItemViewHolder;
import app.ui3.FavoriteSheetFragment;
import app.ui3.FilterOwner;
import app.ui3.InitialSetupFragment;
import app.util.UriNameResolver;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * The object acted on; its required type depends on kind, for example an ItemViewHolder for
     * kind 1 or an AppListAdapter for the default.
     */
    public final Object target;
    /**
     * Data for the chosen branch, for example an ItemState for kind 0, a String for kind 2 or a
     * ConnectionInfo for kind 3.
     */
    public final Object payload;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((DispatchLambda) target).dispatch(((ItemState) payload).config);
                break;
            }
            case 1: {
                android.content.Context ctx = ((ItemViewHolder) target).context;
                // Copies the record's key to the clipboard, using the view holder's context.
                UriNameResolver.copyToClipboard(ctx,
                        ((MessageRecord) payload).key);
                break;
            }
            case 2: {
                ScreenBinding b = ((FavoriteSheetFragment) target).binding;
                // A null binding is reported through Checks.fail and the click ends by throwing,
                // so the text is never set.
                if (b == null) {
                    Checks.fail(StringDecoder.decode(-115306502933674L, StringDecoder.table));
                    throw null;
                }
                ((EditText) b.subtitleView).setText((String) payload);
                break;
            }
            case 3: {
                InitialSetupFragment self = (InitialSetupFragment) target;
                FormBinding b = self.binding;
                if (b == null) {
                    Checks.fail(StringDecoder.decode(-98392921722026L, StringDecoder.table));
                    throw null;
                }
                // The button is hidden before the step runs, so it stays hidden whichever step id
                // follows, including the default.
                b.submitButton.setVisibility(View.GONE);
                SetupStepHandler h = ((ConnectionInfo) payload).handler;
                // Step ids outside 1 to 6 fall to the default, which starts the same fallback
                // activity as step 3.
                switch (h.stepId) {
                    // Opens accessibility settings from a coroutine on the main dispatcher, not the
                    // view model scope.
                    case 1: {
                        ActivityLauncher launcher = h.viewModel.launcher;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(kotlinx.coroutines.Dispatchers.getMain()),
                                null, null, new AccessibilitySettingsLauncher(launcher, null), 3);
                        break;
                    }
                    case 2: {
                        ReaderViewModel vm = h.viewModel;
                        // The paused flag and the true filter event are set before the pause
                        // coroutine is even launched in the view model scope.
                        vm.paused = true;
                        vm.filterEvents.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm),
                                null, null, new PauseContinuation(vm, null), 3);
                        break;
                    }
                    case 3:
                        ActivityLauncher.launchFallback(h.viewModel.launcher);
                        break;
                    case 4: {
                        UpdateViewModel vm = h.viewModel;
                        // Builds a loading request with value 100 whose action is a
                        // PairingContinuation with code 16 over this handler and view model, then
                        // posts it to the progress live data.
                        PairingContinuation action = new PairingContinuation(16, h, vm);
                        StringDecoder.decode(-134320323153066L, StringDecoder.table);
                        LoadingRequest message = new LoadingRequest(
                                StringDecoder.decode(-134487826877610L, StringDecoder.table), 100, action);
                        StringDecoder.decode(-24644038282410L, StringDecoder.table);
                        vm.progress.setValue(message);
                        break;
                    }
                    case 5: {
                        ReaderViewModel vm = h.viewModel;
                        // Starts the update-check coroutine in the view model scope, then starts
                        // the fallback activity and emits true on the filter events.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm),
                                null, null, new UpdateCheckContinuation(vm, null), 3);
                        ActivityLauncher.launchFallback(vm.launcher);
                        vm.filterEvents.setValue(Boolean.TRUE);
                        break;
                    }
                    case 6:
                        // Shows the dialog that is driven by the view model's dialog state.
                        PayloadCase.show(h.viewModel.dialogState);
                        break;
                    default:
                        ActivityLauncher.launchFallback(h.viewModel.launcher);
                        break;
                }
                break;
            }
            default: {
                // Default branch: it reaches the apps view model through the adapter's lifecycle
                // scope owner and posts an OpenAppEvent for the record's key.
                FilterOwner filterOwner = ((AppListAdapter) target).lifecycleScope;
                MessageRecord rec = (MessageRecord) payload;
                String message = StringDecoder.decode(-103460983131306L, StringDecoder.table);
                String key = rec.key;
                // Rejects a null key before it is wrapped in the event.
                Checks.checkNotNull(key, message);
                app.install.AppsViewModel viewModel = filterOwner.owner.getViewModel();
                StringDecoder.decode(-50366597418154L, StringDecoder.table);
                OpenAppEvent event = new OpenAppEvent(viewModel, key);
                viewModel.events.setValue(event);
                break;
            }
        }
    }
}
