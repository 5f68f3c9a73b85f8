/*
 * Coroutine body that runs a PageFetchJob through CoroutineCalls.runScope for the current
 * package's status code. It then records that package at the end of the saved last-apps list in
 * preferences, and finally posts the apps tab to the view model's errorMessage holder. State 0
 * launches the job and may suspend, and state 1 is the resume. Both paths continue after the
 * switch into the save and post steps. Saved entries are matched by package name, so saving a
 * package again moves it to the end instead of adding a second entry.
 */
package app.install;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.cache.warmup.PageFetchJob;
import app.cache.warmup.TransferRequest;
import app.cleanup.ServiceBundle;
import app.crypt.StringCodec;
import app.coroutines.CoroutineCalls;
import app.functions.CacheContinuation;
import app.keys.PrefKeys;
import app.lambda.BaseCoroutine;
import app.prefs.PrefsStore;
import app.result.ResultChecks;
import app.selection.Selection;
import app.continuation.SettingsKeys;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import ui.AppItem;
import ui.AppState;
import ui.LookupResult;
import ui.Status;
import ui.TitleBuilder;
import tabs.TabType;

public final class SavedHostsPersister extends BaseCoroutine implements CacheContinuation {
    public int state;
    public final SetupViewModel viewModel;


    public SavedHostsPersister(SetupViewModel setupViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = setupViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SavedHostsPersister(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedHostsPersister) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String[] strArr = Strings.StringDecoder.strings;
        int defaultIndex = 0;
        SetupViewModel setupViewModel = this.viewModel;
        switch (this.state) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                TransferRequest scopeProvider = setupViewModel.scopeProvider;
                TitleBuilder appItem = setupViewModel.packageInfo;
                AppState meta;
                Status holder;
                int code;
                // A null packageInfo, meta or holder at any step gives code 0.
                if (appItem != null && (meta = appItem.meta) != null && (holder = meta.holder) != null) {
                    code = holder.code;
                } else {
                    code = 0;
                }
                // State is set before the suspending call so that the resume skips straight to the
                // save step.
                this.state = 1;
                if (CoroutineCalls.runScope(new PageFetchJob(scopeProvider, code, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Strings.StringDecoder.decode(-35982751943850L, strArr));
        }
        // packageInfo is read again after the possible suspension. If it is null now, nothing is
        // saved, but the tab is still posted.
        TitleBuilder appItem2 = setupViewModel.packageInfo;
        if (appItem2 != null) {
            ServiceBundle configHolder = (ServiceBundle) ((Lazy) setupViewModel.configHolder).getValue();
            String[] strArr2 = Strings.StringDecoder.names;
            Strings.StringDecoder.decode(-48012955339946L, strArr2);
            PrefsStore prefsStore = (PrefsStore) configHolder.repository;
            ArrayList lastApps = prefsStore.loadEntries();
            // When loadEntries returns null, the history starts as an empty list.
            List<LookupResult> arrayList = lastApps != null ? Utils.Callers.copy(lastApps) : new ArrayList<>();
            AppItem packageRef = appItem2.source;
            String packageName;
            // A missing source or package name is replaced by a fixed decoded string.
            if (packageRef == null || (packageName = packageRef.getPackageName()) == null) {
                packageName = Strings.StringDecoder.decode(-48189048999082L, strArr2);
            }
            // Linear search for the first entry whose package name matches; obj is reused to hold
            // it, or null when none does.
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (TypeUtils.Checks.matches(((LookupResult) obj).packageName, packageName)) {
                    break;
                }
            }
            LookupResult lookupResult = (LookupResult) obj;
            // Flagged items and empty package names are never saved, and the preferences are then
            // left untouched.
            if (!appItem2.flagged && packageName.length() > 0) {
                if (lookupResult != null) {
                    // Removing and then appending moves an existing entry to the end, so there is
                    // one entry per package with the newest last. Example: saving b into [a, b, c]
                    // gives [a, c, b].
                    arrayList.remove(lookupResult);
                }
                Selection selection;
                // The index is the dispatcher's selection index for rawName, or 0 when find
                // returns null.
                arrayList.add(new LookupResult(packageName, appItem2.describe(), appItem2.summary,
                        (selection = configHolder.dispatcher.find(appItem2.rawName)) != null ? selection.getIndex() : defaultIndex,
                        appItem2.kind.id));
                ArrayList arrayList2 = new ArrayList(Utils.CollectionUtils.withCapacity(arrayList, 10));
                for (LookupResult lookupResult2 : arrayList) {
                    // Each entry is flattened to five pipe-joined fields in the order packageName,
                    // className, label, code, flags.
                    arrayList2.add(lookupResult2.packageName + "|" + lookupResult2.className + "|" + lookupResult2.label + "|" + lookupResult2.code + "|" + lookupResult2.flags);
                }
                // Converting to a set also merges any entries whose joined strings are identical.
                Set set = Utils.Callers.toSet(arrayList2);
                List allKeys = PrefsStore.KEYS;
                String key = PrefKeys.keyOf(SettingsKeys.LAST_APPS);
                SharedPreferences.Editor editor = prefsStore.preferences.edit();
                // the stored value's type selects the editor method
                kotlin.reflect.KClass classRef = TypeUtils.ClassRefs.of(Set.class);
                if (classRef.equals(TypeUtils.ClassRefs.of(String.class))) {
                    Object lazyEncryptor = StringCodec.lazyCipher;
                    editor.putString(key, StringCodec.encryptString((String) (Object) set));
                } else if (classRef.equals(TypeUtils.ClassRefs.of(int.class))) {
                    editor.putInt(key, (Integer) (Object) set);
                } else if (classRef.equals(TypeUtils.ClassRefs.of(float.class))) {
                    editor.putFloat(key, (Float) (Object) set);
                } else if (classRef.equals(TypeUtils.ClassRefs.of(boolean.class))) {
                    editor.putBoolean(key, (Boolean) (Object) set);
                } else if (classRef.equals(TypeUtils.ClassRefs.of(long.class))) {
                    editor.putLong(key, (Long) (Object) set);
                } else {
                    editor.putStringSet(key, set);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting whether the write succeeded.
                editor.apply();
            }
        }
        // Done: the page shows its first tab, the apps (the device page's tab stream, DeviceInfoHandler 11).
        TabType doneEvent = TabType.APPS;
        Strings.StringDecoder.decode(-66691768110250L, strArr);
        // The apps tab is posted on every completed run, whether or not anything was saved.
        setupViewModel.errorMessage.setValue(doneEvent);
        return Unit.INSTANCE;
    }
}
