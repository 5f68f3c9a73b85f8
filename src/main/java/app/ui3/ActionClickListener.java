/*
 * Dispatches clicks on a DeviceFragment's controls by an action id fixed at construction. Ids 0
 * and 1 hide the soft keyboard, 2 launches a view-model coroutine tied to the sheet's cancel
 * button, 3 fires an event on the host state, 4 opens the device tab popup menu, and 5 starts a
 * stats load unless one is pending. Any other id stores the current time in preferences and clears
 * the terms flag. The branches read the host's activity, binding, lazies and view models only at
 * click time, so the fragment must have set them up before a click arrives.
 */
package app.ui3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import async.Launcher;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SheetBinding;
import ui.DeviceFragment;
import app.channel.ByteChannelHolder;
import app.crypt.StringCodec;
import decoder.StringDecoder;
import app.devtools.DevToolsHandler;
import app.install.PageViewModel;
import app.install.SetupResultCallback;
import app.install.SetupViewModel;
import app.install.UpdateToggleContinuation;
import app.install.ViewAttachCoroutine;
import keys.KeyResolver;
import lazy.LazyValue;
import app.action.ItemAction;
import app.prefs.PrefsStore;
import app.profile.install.ProfileInstallerImpl;
import runtime.Checks;
import runtime.ClassKeys;
import kotlin.reflect.KClass;
import app.prefs2.ObjectPrefsWriter;
import state.EventChannel;
import app.timing.DateTimes;
import app.continuation.StateToken;
import app.actions3.ViewTransitions;
import dev.valnono.adbappcontrol.R;

import java.util.List;
import java.util.Set;

/**
 * Handles clicks on the host fragment's controls; the action id selects which one.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen once by whoever creates the listener; it selects the switch branch in onClick, and
     * any value outside 0 to 5 falls into the preferences branch.
     */
    public final int actionId;
    /**
     * Fragment whose activity, binding, lazy holders and host state the branches act on; it is
     * held for the listener's whole lifetime.
     */
    public final DeviceFragment host;

    public ActionClickListener(DeviceFragment hostFragment, int i) {
        this.actionId = i;
        this.host = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceFragment hostFragment = this.host;
        switch (this.actionId) {
            case 0:
                ProfileInstallerImpl installer = DeviceFragment.INSTALLER;
                Activity activity = hostFragment.requireActivity();
                String[] table = StringDecoder.table;
                StringDecoder.decode(-70583008480426L, table);
                StringDecoder.decode(-164771641281706L, table);
                Object systemService = activity.getSystemService(StringDecoder.decode(-164664267099306L, table));
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                View currentFocus = activity.getCurrentFocus();
                // With nothing focused, a new unattached View is used so that getWindowToken has a
                // receiver instead of a null reference.
                if (currentFocus == null) {
                    currentFocus = new View(activity);
                }
                Checks.checkNotNull(systemService);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                // Records in the host state that the keyboard was dismissed, so observers of
                // keyboardHidden see true after the hide request.
                hostFragment.getHostState().keyboardHidden.setValue(Boolean.TRUE);
                return;
            // Same steps as case 0; only the first decoded string, read and discarded, differs.
            case 1:
                ProfileInstallerImpl installer2 = DeviceFragment.INSTALLER;
                Activity activity2 = hostFragment.requireActivity();
                String[] table2 = StringDecoder.table;
                StringDecoder.decode(-70561533643946L, table2);
                StringDecoder.decode(-164771641281706L, table2);
                Object systemService2 = activity2.getSystemService(StringDecoder.decode(-164664267099306L, table2));
                InputMethodManager inputMethodManager2 = (InputMethodManager) systemService2;
                View currentFocus2 = activity2.getCurrentFocus();
                if (currentFocus2 == null) {
                    currentFocus2 = new View(activity2);
                }
                Checks.checkNotNull(systemService2);
                inputMethodManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                hostFragment.getHostState().keyboardHidden.setValue(Boolean.TRUE);
                return;
            case 2:
                ProfileInstallerImpl installer3 = DeviceFragment.INSTALLER;
                PageViewModel pageViewModel = (PageViewModel) hostFragment.pageLazy.getValue();
                ItemAction mode = hostFragment.mode;
                // A host with no mode yet falls back to SHOW_OPTIONS, so the coroutine is never
                // handed a null action.
                if (mode == null) {
                    mode = ItemAction.SHOW_OPTIONS;
                }
                ScreenBinding screenBinding = hostFragment.binding;
                String[] table3 = StringDecoder.table;
                // The binding is non-null only while the fragment's view exists; without it this
                // branch throws through throwUninitialized and launches nothing.
                if (screenBinding != null) {
                    MaterialButton collapseBtn = ((SheetBinding) screenBinding.secondaryButton).cancelButton;
                    pageViewModel.getClass();
                    StringDecoder.decode(-33272627580074L, table3);
                    // The coroutine runs in the view model's scope, so it is cancelled with the
                    // view model rather than with the view, and it receives the mode and the
                    // sheet's cancel button.
                    Launcher.launch(ViewModelKt.getViewModelScope(pageViewModel), null, null, new ViewAttachCoroutine(pageViewModel, mode, collapseBtn, null), 3);
                    return;
                }
                Checks.throwUninitialized(StringDecoder.decode(-70677497760938L, table3));
                throw null;
            case 3:
                ProfileInstallerImpl installer4 = DeviceFragment.INSTALLER;
                EventChannel.fire(hostFragment.getHostState());
                return;
            case 4:
                ProfileInstallerImpl installer5 = DeviceFragment.INSTALLER;
                // Reading the lazy value creates the channel holder if needed; the holder is then
                // only null-checked by getClass before the menu opens.
                ByteChannelHolder channelHolder = (ByteChannelHolder) hostFragment.channelLazy.getValue();
                ScreenBinding screenBinding2 = hostFragment.binding;
                String[] table4 = StringDecoder.table;
                if (screenBinding2 != null) {
                    MaterialButton materialButton = ((SheetBinding) screenBinding2.secondaryButton).tabButton;
                    StringDecoder.decode(-70883656191146L, table4);
                    DeviceInfoHandler deviceInfoHandler = new DeviceInfoHandler(hostFragment, 6);
                    channelHolder.getClass();
                    StringDecoder.decode(-164793116118186L, table4);
                    StringDecoder.decode(-164831770823850L, table4);
                    // Anchors menu_device_tab on the tab button; item clicks go to a
                    // DevToolsHandler that wraps a DeviceInfoHandler built for this host with id
                    // 6.
                    ViewTransitions.showPopupMenu(materialButton, R.menu.menu_device_tab, null, new DevToolsHandler(deviceInfoHandler, 4));
                    return;
                }
                Checks.throwUninitialized(StringDecoder.decode(-70711857499306L, table4));
                throw null;
            case 5:
                ProfileInstallerImpl installer6 = DeviceFragment.INSTALLER;
                // Despite its name, createBinding hands back the setup view model that the stats
                // load runs on.
                SetupViewModel setupViewModel = hostFragment.createBinding();
                setupViewModel.getClass();
                SetupResultCallback setupResultCallback = new SetupResultCallback(setupViewModel, 0);
                // While statsRepository holds a pending value, the click returns early, so a
                // second load is not started on top of the first.
                if (setupViewModel.statsRepository.pending != null) {
                    return;
                }
                // The continuation is given the callback and the view model, so the result of
                // loading stats for packageName can reach SetupResultCallback.
                setupViewModel.statsRepository.load(setupViewModel.packageName, new UpdateToggleContinuation(setupResultCallback, setupViewModel, null));
                return;
            default:
                ProfileInstallerImpl installer7 = DeviceFragment.INSTALLER;
                SetupViewModel setupViewModel2 = hostFragment.createBinding();
                // stateHolder is a Kotlin Lazy, so getValue creates the preferences writer on
                // first use and reuses it afterwards.
                ObjectPrefsWriter objectPrefsWriter = (ObjectPrefsWriter) ((kotlin.Lazy) setupViewModel2.stateHolder).getValue();
                objectPrefsWriter.getClass();
                String pattern = DateTimes.DATE_PATTERN;
                long now = System.currentTimeMillis();
                Long boxedNow = now;
                PrefsStore prefsStore = (PrefsStore) objectPrefsWriter.store;
                prefsStore.getClass();
                List allKeys = PrefsStore.KEYS;
                // The key comes from KeyResolver for STATE_16; the value is the current epoch time
                // in milliseconds, a long such as 1700000000000.
                String key = KeyResolver.resolve(StateToken.STATE_16);
                SharedPreferences.Editor editor = prefsStore.preferences.edit();
                // The write branch is picked by comparing the value's class key with each
                // supported type. Only the Long.TYPE branch stores now directly; the String branch
                // encrypts through StringCodec first, and a type that matches none of them and is
                // not a Set ends in an IllegalArgumentException naming the class.
                KClass type = ClassKeys.of(Long.class);
                if (type.equals(ClassKeys.of(String.class))) {
                    Object cipher = StringCodec.lazyCipher;
                    editor.putString(key, StringCodec.encryptString((String) ((Object) boxedNow)));
                } else {
                    if (type.equals(ClassKeys.of(Integer.TYPE))) {
                        editor.putInt(key, ((Integer) ((Object) boxedNow)).intValue());
                    } else if (type.equals(ClassKeys.of(Float.TYPE))) {
                        editor.putFloat(key, ((Float) ((Object) boxedNow)).floatValue());
                    } else if (type.equals(ClassKeys.of(Boolean.TYPE))) {
                        editor.putBoolean(key, ((Boolean) ((Object) boxedNow)).booleanValue());
                    } else if (type.equals(ClassKeys.of(Long.TYPE))) {
                        editor.putLong(key, now);
                    } else {
                        if (!(((Object) boxedNow) instanceof Set)) {
                            throw new IllegalArgumentException(StringDecoder.decode(-228178243472554L, StringDecoder.table) + ClassKeys.of(Long.class));
                        }
                        editor.putStringSet(key, (Set) ((Object) boxedNow));
                    }
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not block on I/O.
                editor.apply();
                // Set only after the edit is applied, so observers of termsRequired see false once
                // the timestamp is already in memory.
                setupViewModel2.termsRequired.setValue(Boolean.FALSE);
                return;
        }
    }
}
