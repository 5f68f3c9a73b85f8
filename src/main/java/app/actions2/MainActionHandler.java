/*
 * Runs one of twenty-two actions on a MainActivity, chosen by an index fixed at construction.
 * invoke casts its single argument to the type the selected case expects, then works on the
 * activity's view binding, its view model, its download session, its state channel or the update
 * machinery reached through the view model. Cases that touch views read activity.binding each time
 * and stop through Checks.fail when it is null. Every case that completes returns
 * UnitValue.INSTANCE, so callers get no value back.
 */
package app.actions2;

import adb.pairing.PairingContinuation;
import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions3.PopupNotifier;
import app.actions3.UpdatePrompter;
import app.actions3.ViewTransitions;
import app.callbacks.Callback;
import app.checks.Checks;
import app.context.CoroutineContextHolder;
import app.core.LazyValue;
import app.core.LoadingState;
import app.core.UnitValue;
import app.data.WrappedTask;
import databinding.MainBinding;
import app.di2.KoinUtils;
import app.dialogs.ResultChecks;
import app.events.DownloadRequest;
import app.events.LinkEvent;
import host.ActivityHost;
import app.items.ItemSubmit;
import builders.ItemViewCallback;
import app.logging.ErrorLog;
import app.messagebox.DialogParams;
import app.messagebox.DialogResult;
import app.messagebox.ShowDialogAction;
import app.teldafen.UpdateTask;
import app.crypt.SensitiveTextMatcher;
import app.icons.ResourceHelper;
import app.icons.ScreenController;
import app.install.ThemeViewModel;
import app.library.LibraryFolderResolver;
import app.model3.AppEntry;
import app.permissions.PermissionHelper;
import app.scopes.SessionMap;
import app.sessions.SessionEntry;
import app.state.DeviceListState;
import app.state.EventChannel;
import app.strings.StringDecoder;
import app.subscriptions.SubscriptionEntry;
import sqlite.SwitchTask;
import app.themes.PendingUrl;
import app.ui.binding.CardBinding;
import app.ui.bridge.DownloadActions;
import app.ui.bridge.DownloadSession;
import app.ui.bridge.HostContract;
import app.ui3.ConnectionTabsFragment;
import app.update.UpdateInfo;
import app.update.core.UpdateManager;
import ui.TitleBuilder;

import coroutines.AppCoroutineScope;
import coroutines.Launcher;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import java.util.Iterator;
import java.util.List;

// Each index selects one of the activity's observer callbacks.
public final class MainActionHandler implements Callback, CoroutineCallbacks.Callback {
    /**
     * Set once per instance. Values 0 to 20 pick a numbered case, and any other value reaches the
     * default branch, which treats the argument as an ItemSubmit.
     */
    public final int index;
    /**
     * The activity that every case reads from or acts on. It is held for as long as the handler is
     * held.
     */
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result of the linear search in case 18: the first matching registry entry, or null when
        // no rawName equals the title.
        Object match;
        int i = this.index;
        MainActivity activity = this.activity;
        Object unit2 = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                Boolean visible = (Boolean) obj;
                MainBinding fragmentGenericListBinding = activity.binding;
                // A true argument sets the main button to View.VISIBLE (0) and false sets it to
                // View.GONE (8), so a hidden button also gives up its layout space.
                if (fragmentGenericListBinding != null) {
                    ((CardBinding) fragmentGenericListBinding.navigation).mainButton.setVisibility(visible.booleanValue() ? 0 : 8);
                    return unit2;
                }
                // Reached only when the binding is null. The throw null that follows raises a
                // NullPointerException, so the case can never go on without a binding even if
                // Checks.fail returns.
                Checks.fail(StringDecoder.decode(-143318279638186L, StringDecoder.TABLE));
                throw null;
            case 1:
                String host = (String) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(host);
                ActivityHost activityHost = activity;
                String[] str = StringDecoder.TABLE;
                // The lookup key is a decoded prefix followed by the host, so host "h" is looked
                // up as that prefix plus "h". The same combined key is also logged below.
                String str2 = StringDecoder.decode(-144039834143914L, str) + host;
                DownloadSession downloadSession = activityHost.getDownloadSession();
                // Stops the case when the activity has no download session to search.
                Checks.requireNonNull(downloadSession, StringDecoder.decode(-144074193882282L, str));
                Checks.checkParameter(str2, StringDecoder.decode(-178403867479210L, str));
                StringDecoder.decode(-178455407086762L, str);
                HostContract hostContract = downloadSession.getHost(str2);
                // When nothing is registered under the key, the case just returns. Otherwise a new
                // DownloadActions wraps the session, is pointed at the found host and is switched
                // off.
                if (hostContract != null) {
                    ErrorLog.log(StringDecoder.decode(-178442522184874L, str) + str2);
                    DownloadActions downloadActions = new DownloadActions(downloadSession);
                    downloadActions.setHost(hostContract);
                    downloadActions.setEnabled(false);
                }
                return unit2;
            case 2:
                Boolean connected = (Boolean) obj;
                int i3 = MainActivity.DEFAULT_FLAGS;
                String str3 = StringDecoder.decode(-153338438339754L, StringDecoder.TABLE);
                Activity activity2 = activity;
                // The Boolean argument is not read, so true and false both end in finish().
                Checks.checkParameter(activity2, str3);
                activity2.finish();
                return unit2;
            case 3:
                // A LoadingState pairs a visibility flag with optional status text. The cast here
                // fails if the argument is anything else.
                LoadingState loadingState = (LoadingState) obj;
                int i4 = MainActivity.DEFAULT_FLAGS;
                Boolean bool = (Boolean) loadingState.visible;
                String str4 = (String) loadingState.text;
                String[] str5 = StringDecoder.TABLE;
                // When shown, the overlay becomes visible, and its text is replaced only if one
                // was supplied. A null text keeps whatever status line was already set.
                if (bool.booleanValue()) {
                    MainBinding fragmentGenericListBinding2 = activity.binding;
                    if (fragmentGenericListBinding2 == null) {
                        Checks.fail(StringDecoder.decode(-144460740938922L, str5));
                        throw null;
                    }
                    ((FrameLayout) fragmentGenericListBinding2.loadingLayer).setVisibility(0);
                    if (str4 != null) {
                        MainBinding fragmentGenericListBinding3 = activity.binding;
                        if (fragmentGenericListBinding3 == null) {
                            Checks.fail(StringDecoder.decode(-144495100677290L, str5));
                            throw null;
                        }
                        ((TextView) fragmentGenericListBinding3.statusText).setText(str4);
                    }
                } else {
                    // When hidden, the overlay is set to GONE and the status text is reset below,
                    // so a later show without text displays the default message and not the last
                    // one.
                    MainBinding fragmentGenericListBinding4 = activity.binding;
                    if (fragmentGenericListBinding4 == null) {
                        Checks.fail(StringDecoder.decode(-143567387741354L, str5));
                        throw null;
                    }
                    ((FrameLayout) fragmentGenericListBinding4.loadingLayer).setVisibility(8);
                    MainBinding fragmentGenericListBinding5 = activity.binding;
                    if (fragmentGenericListBinding5 == null) {
                        Checks.fail(StringDecoder.decode(-143601747479722L, str5));
                        throw null;
                    }
                    // The default text comes from R.string.action_loading through the
                    // ResourceHelper held lazily in storeHolder. The first call here creates that
                    // helper.
                    String string = ((ResourceHelper) ((kotlin.Lazy) activity.storeHolder).getValue()).getString(R.string.action_loading);
                    ((TextView) fragmentGenericListBinding5.statusText).setText(string);
                }
                return unit2;
            case 4:
                DialogParams dialog = (DialogParams) obj;
                int i5 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(dialog);
                // The controller is built from the activity and the dialog parameters, and its
                // description is bound before the coroutine below shows it.
                ScreenController screenController = new ScreenController(activity, dialog);
                screenController.bindDescription((ItemViewCallback) screenController.fourth);
                kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = AppCoroutineScope.ServiceBridge;
                // The dialog action runs on the main dispatcher scope, not the activity lifecycle,
                // so it is not cancelled when the activity is destroyed.
                Launcher.launch(Launcher.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ShowDialogAction(screenController, null), 3);
                return unit2;
            case 5:
                Boolean visible2 = (Boolean) obj;
                int i6 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(visible2);
                // Null is rejected by checkValue before the flag is unboxed and forwarded to
                // setLoadingState.
                activity.setLoadingState(visible2.booleanValue());
                return unit2;
            case 6:
                PendingUrl config = (PendingUrl) obj;
                int i7 = MainActivity.DEFAULT_FLAGS;
                String str6 = config.id;
                ThemeViewModel themeViewModel = activity.getMainViewModel();
                PendingUrl pendingUrl = themeViewModel.defaultTheme;
                // The activity is recreated only when the new id differs from the current default
                // theme's id. Choosing the theme that is already active causes no restart.
                if (!Checks.equalsSafe(str6, pendingUrl.id)) {
                    ThemeViewModel themeViewModel2 = activity.getMainViewModel();
                    themeViewModel2.getClass();
                    StringDecoder.decode(-64200687078570L, StringDecoder.TABLE);
                    // The view model's default theme is replaced before recreate() runs.
                    themeViewModel2.defaultTheme = config;
                    activity.recreate();
                }
                return unit2;
            case 7:
                String perm = (String) obj;
                MainActivity mainActivity = activity;
                Placeholder repository = mainActivity.callbackRegistry;
                Checks.checkValue(perm);
                repository.getClass();
                String[] str7 = StringDecoder.TABLE;
                StringDecoder.decode(-170509717589162L, str7);
                StringDecoder.decode(-170539782360234L, str7);
                // Requests just the one permission named by the argument. 112 is the request code
                // the activity receives back with the permission result.
                PermissionHelper.requestPermissions(mainActivity, new String[]{perm}, 112);
                return unit2;
            case 8:
                ItemSubmit inputData = (ItemSubmit) obj;
                int i8 = MainActivity.DEFAULT_FLAGS;
                // Only the name field of the submitted item is forwarded to the view model.
                activity.getMainViewModel().selectName(inputData.name);
                return unit2;
            case 9:
                // This index carries no value: a null argument passes, and any object throws
                // ClassCastException.
                if (obj != null) {
                    throw new ClassCastException();
                }
                int i9 = MainActivity.DEFAULT_FLAGS;
                MainActivity mainActivity2 = activity;
                // The loading overlay is cleared before the connection tabs fragment is shown
                // through the download session under a decoded tag.
                mainActivity2.setLoadingState(false);
                new ConnectionTabsFragment()
                        .show(mainActivity2.getDownloadSession(),
                        StringDecoder.decode(-154364935523498L, StringDecoder.TABLE));
                return unit2;
            case 10:
                DownloadRequest session = (DownloadRequest) obj;
                int i10 = MainActivity.DEFAULT_FLAGS;
                // Unlike case 4, this coroutine runs in the activity's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new StatusUpdateCoroutine(activity, session, null), 3);
                return unit2;
            case 11:
                Boolean confirmed = (Boolean) obj;
                int i11 = MainActivity.DEFAULT_FLAGS;
                ThemeViewModel themeViewModel3 = activity.getMainViewModel();
                Checks.checkValue(confirmed);
                // Only a confirmation starts the update. A false value leaves everything
                // unchanged.
                if (confirmed) {
                    UpdatePrompter updatePrompter = (UpdatePrompter) ((kotlin.Lazy) themeViewModel3.tokenProvider).getValue();
                    UpdateInfo updateInfo = updatePrompter.updateInfo;
                    // Without stored update info there is nothing to download, so the case
                    // returns.
                    if (updateInfo != null) {
                        String string2 = updatePrompter.resources.getString(R.string.msg_text_update_updating);
                        MutableLiveData observableLiveData = updatePrompter.host.viewModel.lastSelected;
                        Boolean bool2 = Boolean.TRUE;
                        // Puts a visible LoadingState with the updating message into the host view
                        // model's lastSelected before any download work starts.
                        observableLiveData.setValue(new LoadingState(bool2, string2));
                        // Each outcome below is reported through this WrappedTask, which holds
                        // both the update info and the prompter.
                        WrappedTask wrappedTask = new WrappedTask(19, updateInfo, updatePrompter);
                        UpdateManager updateManager = updatePrompter.callback;
                        updateManager.getClass();
                        String[] str9 = StringDecoder.TABLE;
                        StringDecoder.decode(-34784456068266L, str9);
                        StringDecoder.decode(-35012089334954L, str9);
                        // The update manager's cleaner runs before every attempt, whichever
                        // outcome follows.
                        updateManager.cleaner.clean();
                        String str10 = updateInfo.url;
                        // There are three outcomes. A null URL, or one not matched by isSensitive,
                        // finishes the check without downloading. A matched URL with no checksum
                        // shows a signature error. A matched URL with a checksum is downloaded.
                        if (str10 == null || !SensitiveTextMatcher.isSensitive(str10)) {
                            wrappedTask.finishUpdateCheck();
                        } else if (updateInfo.checksum == null) {
                            wrappedTask.showSignatureError();
                        } else {
                            try {
                                // The download's file name is baseUrl, then a fixed segment, the
                                // update name, and a fixed suffix.
                                String apiUrl = updateManager.baseUrl + StringDecoder.decode(-35042154106026L, str9) + updateInfo.name + StringDecoder.decode(-35149528288426L, str9);
                                // The file name is built from baseUrl and the update name. The
                                // UpdateTask receives wrappedTask, the manager and the info, so
                                // completion reaches the same reporter.
                                updateManager.downloader.enqueueDownload(str10, apiUrl, new UpdateTask(wrappedTask, updateManager, updateInfo, 5));
                            } catch (Exception e) {
                                // A failure while building the name or enqueueing is logged and
                                // treated as a finished check, so the exception does not leave
                                // invoke.
                                ErrorLog.logException(e);
                                wrappedTask.finishUpdateCheck();
                            }
                        }
                    }
                } else {
                    themeViewModel3.getClass();
                }
                return unit2;
            case 12:
                AppEntry app = (AppEntry) obj;
                int i12 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(app);
                MainActivity mainActivity4 = activity;
                try {
                    // A notification is not queued once the activity is finishing or destroyed.
                    // Errors from the lazy delegate or from enqueue are logged and do not
                    // propagate.
                    if (!mainActivity4.isFinishing() && !mainActivity4.isDestroyed()) {
                        ((PopupNotifier) mainActivity4.primaryDelegate.getValue()).enqueue(app);
                    }
                } catch (Exception e2) {
                    ErrorLog.logException(e2);
                }
                return unit2;
            case 13:
                IdRange idRange = (IdRange) obj;
                int i13 = MainActivity.DEFAULT_FLAGS;
                // Any range other than AuthInfoBuilder.INSTANCE is ignored.
                if (Checks.equalsSafe(idRange, AuthInfoBuilder.INSTANCE)) {
                    ThemeViewModel themeViewModel4 = activity.getMainViewModel();
                    LibraryFolderResolver libraryFolderResolver = themeViewModel4.logger.store;
                    WrappedTask wrappedTask2 = libraryFolderResolver.store;
                    String str11 = libraryFolderResolver.folderName;
                    // Each subscription key stored under the resolver's folder name is
                    // unsubscribed from the same store, one by one.
                    Iterator iterator = wrappedTask2.snapshot(str11).iterator();
                    while (iterator.hasNext()) {
                        SubscriptionEntry subscriptionEntry = (SubscriptionEntry) iterator.next();
                        String str12 = subscriptionEntry.key;
                        Checks.checkParameter(str12, StringDecoder.decode(-11127776201898L, StringDecoder.SECONDARY_TABLE));
                        libraryFolderResolver.store.unsubscribe(str11, str12);
                    }
                    // After unsubscribing, the seen ids are cleared and runAction is called again
                    // for every registered entry by rawName, with no continuation.
                    themeViewModel4.seenIds.clear();
                    Iterator it = themeViewModel4.settings.registry.getAll().iterator();
                    while (it.hasNext()) {
                        themeViewModel4.runAction(((TitleBuilder) it.next()).rawName, null);
                    }
                }
                return unit2;
            case 14:
                DialogResult result = (DialogResult) obj;
                int i14 = MainActivity.DEFAULT_FLAGS;
                Checks.checkParameter(result, StringDecoder.decode(-141956775005354L, StringDecoder.TABLE));
                // Device details are shown only when the result counts as the platform default.
                // Any other result is ignored.
                if (ResultChecks.isPlatformDefault(result)) {
                    activity.showDeviceDetails(null);
                }
                return unit2;
            case 15:
                Boolean disconnected = (Boolean) obj;
                int i15 = MainActivity.DEFAULT_FLAGS;
                // The argument is not read. The device list is rebuilt from every registry entry
                // through toDisplayItems, then shown.
                activity.showDevices(activity.getMainViewModel().toDisplayItems(activity.getMainViewModel().settings.registry.getAll()));
                return unit2;
            case 16:
                String name = (String) obj;
                int i16 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(name);
                StringDecoder.decode(-2894323895466L, StringDecoder.TABLE);
                MainActivity mainActivity3 = activity;
                StringDecoder.decode(-3126252129450L, StringDecoder.TABLE);
                io.ktor.client.engine.cio.Koin koin = KoinUtils.getKoin(mainActivity3);
                // The scope id is a decoded prefix plus the given name. If no session is mapped to
                // that id, nothing happens.
                String concat = StringDecoder.decode(-3156316900522L, StringDecoder.TABLE).concat(name);
                Checks.checkParameter(concat, "scopeId");
                SessionEntry sessionEntry = ((SessionMap) koin.lIIIIiiIl).get(concat);
                if (sessionEntry != null) {
                    SwitchTask switchTask = new SwitchTask(sessionEntry, 3);
                    // The SwitchTask runs while this thread holds the session entry's monitor, so
                    // it cannot overlap other code synchronized on the same entry.
                    synchronized (sessionEntry) {
                        switchTask.call();
                    }
                }
                return unit2;
            case 17:
                String model = (String) obj;
                int i17 = MainActivity.DEFAULT_FLAGS;
                EventChannel state = activity.getState();
                Checks.checkNotNull(state, StringDecoder.decode(-143215200423082L, StringDecoder.TABLE));
                Checks.checkValue(model);
                // The string is wrapped in a LinkEvent and sent on the activity's state channel
                // once both values have passed their null checks.
                state.send(new LinkEvent(model));
                return unit2;
            case 18:
                String title = (String) obj;
                int i18 = MainActivity.DEFAULT_FLAGS;
                ThemeViewModel themeViewModel5 = activity.getMainViewModel();
                Checks.checkValue(title);
                themeViewModel5.getClass();
                StringDecoder.decode(-64054658190506L, StringDecoder.TABLE);
                Iterator it2 = themeViewModel5.settings.registry.getAll().iterator();
                // Scans the registry in iteration order and stops at the first entry whose rawName
                // equals the title. With duplicate names, only the first one is used.
                while (true) {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it2.next();
                    if (Checks.equalsSafe(((TitleBuilder) next).rawName, title)) {
                        match = next;
                        break;
                    }
                }
                TitleBuilder info = (TitleBuilder) match;
                if (info != null) {
                    // runAction gets a PairingContinuation that carries the view model and the
                    // matched entry. When there is no match, no action runs.
                    themeViewModel5.runAction(title, new PairingContinuation(17, themeViewModel5, info));
                }
                return unit2;
            case 19:
                List items = (List) obj;
                int i19 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(items);
                // The list is passed to showDevices unchanged, after a null check.
                activity.showDevices(items);
                return unit2;
            case 20:
                List items2 = (List) obj;
                int i20 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(items2);
                // The list goes to the adapter first, and then the counter is updated with its
                // size. For example, three items call update(3), and an empty list calls
                // update(0).
                activity.deviceAdapter.submitList(items2);
                DeviceListState deviceListState = activity.getState();
                int size = items2.size();
                deviceListState.counter.update(size);
                return unit2;
            default:
                // Handles every index outside 0 to 20, so any such index expects an ItemSubmit
                // argument.
                ItemSubmit inputData2 = (ItemSubmit) obj;
                int i21 = MainActivity.DEFAULT_FLAGS;
                Checks.checkValue(inputData2);
                DownloadSession downloadSession3 = activity.getDownloadSession();
                String[] str13 = StringDecoder.TABLE;
                Checks.requireNonNull(downloadSession3, StringDecoder.decode(-144215927803050L, str13));
                // The fragment tag is a decoded prefix followed by the item's name. The fragment
                // is shown in the R.id.fc_primary container with a SwitchTask built from the item.
                ViewTransitions.showFragmentByTag(StringDecoder.decode(-144357661723818L, str13) + inputData2.name, downloadSession3, R.id.fc_primary, new SwitchTask(inputData2, 4));
                return unit2;
        }
    }
}
