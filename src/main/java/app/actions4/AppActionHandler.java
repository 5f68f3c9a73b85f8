/*
 * Handles callbacks for one app entry shown in a list fragment, and the branch taken depends on
 * the mode fixed at construction. Mode 0 receives a NamedRef and dispatches on the type of its
 * owner. It can share the app to a device, launch a sync of the selected item's key, or show a
 * dialog to confirm deleting one version or all of them. Any other mode receives a list position,
 * stores it on the matching entry in the view model's current results, and pushes that entry to
 * its loading state. Every path returns Unit.INSTANCE.
 */
package app.actions4;

import adb.pairing.PairingContinuation;

import CoroutineCallbacks.Callback;

import app.teldafen.LibraryItemsSyncJob;
import app.teldafen.UpdateTask;
import app.teldafen.LibraryViewModel;
import app.teldafen.ShareFilesJob;

import androidx.lifecycle.ViewModelKt;

import appdata.AppEntry;

import collections.CollectionUtils;
import collections.ListLookup;

import ui.TitleBuilder;

import app.cleanup.TabFinder;

import dev.valnono.adbappcontrol.R;

import app.install.UpdateViewModel;

import logging.ErrorLog;

import app.ui.ImmediatePolicy;
import app.ui.NamedRef;
import app.ui.NoOpPolicy;
import app.ui.NullPolicy;
import app.ui.PassthroughPolicy;

import messagebox.DialogButton;
import app.messagebox.DialogParams;

import coroutines.BuildersKt;

import app.headers.CallRecord;

import text.StringDecoder;

import util.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.Checks;

import lang.Unit;

public final class AppActionHandler implements Callback
{
    /**
     * Selects the branch in handleEvent: 0 takes the NamedRef path and every other value takes the
     * position path, so obj must have the matching type or the cast fails.
     */
    public final int mode;
    public final GenericListFragment controller;
    /**
     * In mode 0 this is the only element of the lists built below; in the other mode only its
     * packageName is read, and the entry that gets updated is the one found in the live data.
     */
    public final AppEntry app;

    public AppActionHandler(GenericListFragment controller, AppEntry app, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.app = app;
    }

    @Override
    public final Object handleEvent(Object obj) {
        switch (mode) {
            case 0: {
                NamedRef ref = (NamedRef)obj;
                String[] strings = StringDecoder.strings;
                Checks.checkNotNull(ref, StringDecoder.decode(-76007552175274L, strings));
                Object owner = ref.owner;
                boolean isPassthrough = owner instanceof PassthroughPolicy;
                GenericListFragment controller = this.controller;
                AppEntry app = this.app;
                // Share path: the work goes straight to the device when exactly one is registered,
                // otherwise the user is shown a selection dialog.
                if (isPassthrough) {
                    LibraryViewModel fm = controller.createBinding();
                    List bs = Lists.toList(app);
                    fm.getClass();
                    StringDecoder.decode(-44881924181162L, strings);
                    TabFinder deviceManager = fm.handler;
                    List devices = deviceManager.registry.getAll();
                    // With size 1 the loop runs once and launches one ShareFilesJob in the view
                    // model scope; size 0 or 2 and more falls to the dialog, so with no devices
                    // the dialog gets an empty list.
                    if (devices.size() == 1) {
                        for (TitleBuilder device : (List<TitleBuilder>) devices) {
                            String serial = device.rawName;
                            ShareFilesJob job = new ShareFilesJob(fm, device, bs, null);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(fm), null, null, job, 3);
                        }
                    } else {
                        // The UpdateTask (last argument 0) is handed the app list and the whole
                        // device list; the buttons field is then set to one description per device
                        // in registry order, so three devices give three entries.
                        DialogParams params = new DialogParams(null,
                                fm.getRepository().getString(R.string.msg_select_device_title),
                                DialogButton.CONFIRM, DialogButton.CANCEL, null, null,
                                new UpdateTask(fm, bs, devices, 0), 105);
                        ArrayList names = new ArrayList<>(CollectionUtils.initialCapacity(devices, 10));
                        Iterator iterator = devices.iterator();
                        while (iterator.hasNext()) {
                            names.add(((TitleBuilder) iterator.next()).describe());
                        }
                        params.buttons = names;
                        fm.showDialog(params);
                    }
                } else if (owner instanceof NoOpPolicy) {
                    LibraryViewModel fm = controller.createBinding();
                    Iterable apps = Lists.toList(app);
                    fm.getClass();
                    StringDecoder.decode(-44907693984938L, strings);
                    ArrayList list = new ArrayList<>(CollectionUtils.initialCapacity(apps, 10));

                    // Each app contributes the key of its currently selected CallRecord. A
                    // position outside items contributes nothing.
                    for (AppEntry app2 : (Iterable<AppEntry>) apps) {
                        CallRecord selected = (CallRecord) ListLookup.getOrNull(app2.position, app2.items);
                        if (selected != null) {
                            list.add(selected.key);
                        }
                    }

                    // The job is launched even when the list is empty, which happens when the
                    // app's position is outside its items.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(fm), null, null,
                            new LibraryItemsSyncJob(null, fm, list), 3);
                } else {
                    // ImmediatePolicy shows the delete-version dialog, NullPolicy shows the
                    // delete-all dialog, and any other owner leaves this handler without doing
                    // anything.
                    boolean isImmediate = owner instanceof ImmediatePolicy;
                    DialogButton deleteButton = DialogButton.DELETE;
                    ArrayList callStack = app.items;
                    if (isImmediate) {
                        UpdateViewModel man = controller.createBinding();
                        man.getClass();
                        StringDecoder.decode(-44675765750954L, strings);
                        CallRecord version = (CallRecord) ListLookup.getOrNull(app.position, callStack);
                        // No dialog is shown when app.position does not index into items; the
                        // UpdateTask (last argument 1) receives the selected record itself.
                        if (version != null) {
                            man.showDialog(new DialogParams(man.getRepository()
                                    .getFormattedString(R.string.msg_library_app_delete_version_text, version.label,
                                    app.label),
                                    man.getRepository().getString(R.string.msg_library_app_delete_version_title),
                                    deleteButton, null, null, null, new UpdateTask(man, app, version, 1),
                                    120));
                        }
                    } else if (owner instanceof NullPolicy) {
                        UpdateViewModel man = controller.createBinding();
                        man.getClass();
                        StringDecoder.decode(-44723010391210L, strings);
                        // Here the selected record is only tested for presence; the
                        // PairingContinuation is given the whole app rather than the record.
                        if ((CallRecord) ListLookup.getOrNull(app.position, callStack) != null) {
                            man.showDialog(new DialogParams(man.getRepository()
                                    .getFormattedString(R.string.msg_library_app_delete_all_text, app.label),
                                    man.getRepository().getString(R.string.msg_library_app_delete_all_title),
                                    deleteButton, null, null, null, new PairingContinuation(5, man, app), 120));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing means a null obj throws NullPointerException here.
                Integer position = (Integer) obj;
                int index = position;
                LibraryViewModel fm = this.controller.createBinding();
                AppEntry entry = this.app;
                fm.getClass();
                String[] strings = StringDecoder.strings;
                String pkg = entry.packageName;
                Checks.checkNotNull(pkg, StringDecoder.decode(-44534031830186L, strings));
                String cached = StringDecoder.decode(-44757370129578L, strings) + pkg
                        + StringDecoder.decode(-44688650652842L, strings) + index;
                // The message is logged before any lookup, so it appears even when no entry
                // matches.
                ErrorLog.log(cached);
                Object value = fm.resultsLiveData.getValue();
                // A null results value skips the update entirely.
                if (value != null) {
                    Iterator callId = ((List)value).iterator();

                    // Linear search for the first entry with an equal packageName; value is reset
                    // to null when the list runs out, so the check below sees no match.
                    while(true) {
                        if (!callId.hasNext()) {
                            value = null;
                            break;
                        }

                        value = callId.next();
                        AppEntry obj2 = (AppEntry)value;
                        if (Checks.areEqual(obj2.packageName, pkg)) {
                            break;
                        }
                    }

                    AppEntry app = (AppEntry)value;
                    if (app != null) {
                        // The map and the entry's position are both set before update is called,
                        // so the entry passed to loadingState already carries the new index.
                        fm.entriesById.put(pkg, position);
                        app.position = index;
                        fm.loadingState.update(app);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
