/*
 * Routes a one-argument callback to one of many receivers, choosing the behaviour by kind and
 * casting both the bound receiver and the argument for each case. Kind 0 forwards a set of changed
 * table ids for multi-instance invalidation. Each registered repository maps the ids it tracks to
 * table names, and any non-empty result is broadcast through a Room invalidation service. Kinds 1
 * through 7 null-check their argument and hand it to an activity or view model. The later kinds
 * add a title view, report a failure or wait for free channel space.
 */
package app.invalidation;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.builders.SetBuilder;
import app.collections.CollectionUtils;
import app.collections.EmptySet;
import app.context.CoroutineContextHolder;
import app.core.Unit;
import app.coroutines.AppCoroutineScope;
import app.coroutines.BuildersKt;
import app.coroutines.CancellationHandler;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.foreground.BaseForegroundService;
import app.functions.Callback;
import app.icons.ScreenController;
import app.install.AdbServiceContainer;
import app.install.AppsViewModel;
import app.install.SetupViewModel;
import app.install.ThemeViewModel;
import app.install.UpdateViewModel;
import app.internal.Checks;
import app.internal.FunctionReferenceBase;
import builders.ItemViewCallback;
import app.messagebox.DialogParams;
import app.messagebox.ShowDialogAction;
import app.model2.MessageRecord;
import app.monitor.ServiceEvent;
import app.strings.StringDecoder;
import app.ui.LayoutHolder;
import app.ui.NamedRef;
import app.ui2.InstallRequest;
import app.util2.Pack;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;
import dev.valnono.adbappcontrol.services.data.AppMonitorForegroundService;


import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationFunction extends FunctionReferenceBase implements CoroutineCallbacks.Callback, IillIlIlI.iiIIllI_2 {
    /**
     * Fixed at construction and chooses the branch in invoke(); the remaining constructor
     * arguments go to the base reference.
     */
    public final int kind;

    public InvalidationFunction(int arity, Object obj, Class cls, String str, String str2, int flags, int kind) {
        super(arity, obj, cls, str, str2, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        String none = null;
        Object unit = Unit.INSTANCE;
        // The bound receiver; each case casts it to the type that case expects, so a kind paired
        // with the wrong receiver fails with ClassCastException.
        Object registry = this.receiver;
        switch (kind) {
            case 0:
                Set<Integer> set = (Set) p0;
                Checks.checkNotNull(set, "p0");
                ObserverRegistry registry2 = (ObserverRegistry) registry;
                ReentrantLock lock = registry2.lock;
                // Copy the observers under the lock, then notify them outside it
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionUtils.toList(registry2.observers.values());
                } finally {
                    lock.unlock();
                }
                // Each repository's tableIds and tableNames are parallel arrays, so the name at a
                // position is reported when the id at that same position is in the changed set.
                for (Repository repository : (Iterable<Repository>) snapshot) {
                    repository.getClass();
                    int[] iArr = repository.tableIds;
                    Collection changedTables = EmptySet.INSTANCE;
                    // With no tracked ids the empty set is kept. With exactly one id, the prebuilt
                    // singleTableSet is reused instead of building a new set.
                    if (iArr.length != 0) {
                        if (iArr.length != 1) {
                            SetBuilder builder = new SetBuilder();
                            int length = iArr.length;
                            int i = 0;
                            int i2 = 0;
                            // i2 stays equal to the index of the id just read. For ids {3, 7, 9}
                            // with names {A, B, C} and a changed set {7, 9}, the loop adds B and
                            // C.
                            while (i != length) {
                                int intValue = iArr[i];
                                i++;
                                int i3 = i2 + 1;
                                if (set.contains(intValue)) {
                                    builder.add(repository.tableNames[i2]);
                                }
                                i2 = i3;
                            }
                            changedTables = Pack.build(builder);
                        } else if (set.contains(iArr[0])) {
                            changedTables = repository.singleTableSet;
                        }
                    }
                    if (!changedTables.isEmpty()) {
                        WrappedTask wrappedTask = (WrappedTask) repository.observer;
                        wrappedTask.getClass();
                        InvalidationClient client = (InvalidationClient) wrappedTask.secondary;
                        // A stopped client is skipped, so nothing is broadcast for it.
                        if (client.stopped.get()) {
                            continue;
                        } else {
                            try {
                                androidx.room.IMultiInstanceInvalidationService idRange = (androidx.room.IMultiInstanceInvalidationService) client.service;
                                // When no service is held, nothing is sent for this repository.
                                if (idRange != null) {
                                    idRange.broadcastInvalidation(client.clientId, (String[]) changedTables.toArray(new String[0]));
                                }
                            } catch (RemoteException e) {
                                Log.w("ROOM", "Cannot broadcast invalidation", e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                DialogParams dialogParams = (DialogParams) p0;
                // Like the other dialog and action cases, this one throws from checkNotNull on a
                // null argument before the receiver is touched.
                Checks.checkNotNull(dialogParams, StringDecoder.decode(-169633544260778L, StringDecoder.table));
                MainActivity mainActivity = (MainActivity) registry;
                int i4 = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                // Builds the screen from the dialog parameters and binds its description before
                // the dialog is shown on the main dispatcher.
                ScreenController screenController = new ScreenController(mainActivity, dialogParams);
                screenController.bindDescription((ItemViewCallback) screenController.fourth);
                kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = AppCoroutineScope.DEFAULT_CONTEXT;
                // The launch is not awaited, so invoke returns Unit before the dialog coroutine
                // runs.
                BuildersKt.launch(BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ShowDialogAction(screenController, null), 3);
                return Unit.INSTANCE;
            case 2:
                NamedRef namedRef = (NamedRef) p0;
                Checks.checkNotNull(namedRef, StringDecoder.decode(-47407364951210L, StringDecoder.table));
                // Kinds 2 and 3 behave identically; both pass the reference to the view model's
                // static action handler.
                AppsViewModel.handleAction((AppsViewModel) registry, namedRef);
                return unit;
            case 3:
                NamedRef namedRef2 = (NamedRef) p0;
                Checks.checkNotNull(namedRef2, StringDecoder.decode(-56534170455210L, StringDecoder.table));
                AppsViewModel.handleAction((AppsViewModel) registry, namedRef2);
                return unit;
            case 4:
                DialogParams dialogParams2 = (DialogParams) p0;
                Checks.checkNotNull(dialogParams2, StringDecoder.decode(-56048839150762L, StringDecoder.table));
                ((SetupViewModel) registry).showDialog(dialogParams2);
                return unit;
            case 5:
                DialogParams dialogParams3 = (DialogParams) p0;
                Checks.checkNotNull(dialogParams3, StringDecoder.decode(-40827475053738L, StringDecoder.table));
                ((AdbServiceContainer) registry).showDialog(dialogParams3);
                return unit;
            case 6:
                DialogParams dialogParams4 = (DialogParams) p0;
                Checks.checkNotNull(dialogParams4, StringDecoder.decode(-41244086881450L, StringDecoder.table));
                ((ThemeViewModel) registry).sendEvent(dialogParams4);
                return unit;
            case 7:
                DialogParams dialogParams5 = (DialogParams) p0;
                Checks.checkNotNull(dialogParams5, StringDecoder.decode(-31975547456682L, StringDecoder.table));
                ((UpdateViewModel) registry).showDialog(dialogParams5);
                return unit;
            case 8:
                LayoutHolder layoutHolder = (LayoutHolder) p0;
                String[] strArr = StringDecoder.table;
                Checks.checkNotNull(layoutHolder, StringDecoder.decode(-187298744749226L, strArr));
                InstallRequest installRequest = (InstallRequest) registry;
                MessageRecord messageRecord = installRequest.info;
                // Acts only when the request holds a record with a non-null title; otherwise the
                // layout is left unchanged.
                if ((messageRecord != null ? messageRecord.title : none) != null) {
                    StringDecoder.decode(-133079077604522L, strArr);
                    Context context = layoutHolder.context;
                    Checks.checkNotNull(context, StringDecoder.decode(-187732536446122L, strArr));
                    ImageView imageView = layoutHolder.icon;
                    Checks.checkNotNull(imageView, StringDecoder.decode(-187629457231018L, strArr));
                    // 8 is View.GONE, so the hidden icon also takes no layout space.
                    imageView.setVisibility(8);
                    StringDecoder.decode(-133049012833450L, strArr);
                    StringDecoder.decode(-187607982394538L, strArr);
                    View view = layoutHolder.container;
                    Checks.checkNotNull(view, StringDecoder.decode(-187642342132906L, strArr));
                    // The container must contain a view with this id, or addView below is called
                    // on null.
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.icon_container);
                    TextView textView = new TextView(context);
                    textView.setText(installRequest.info.title);
                    textView.setTextSize(14.0f);
                    linearLayout.addView(textView);
                }
                return unit;
            case 9:
                ServiceEvent event = (ServiceEvent) p0;
                String[] strArr2 = StringDecoder.table;
                Checks.checkNotNull(event, StringDecoder.decode(-233843305335978L, strArr2));
                ((AppMonitorForegroundService) ((BaseForegroundService) registry)).getClass();
                StringDecoder.decode(-236665098849450L, strArr2);
                return unit;
            case 10:
                Throwable th = (Throwable) p0;
                ((CancellationHandler) registry).handleFailure(th);
                return unit;
            case 11:
                ContinuationContext continuationContext = ContinuationContext.of(p0);
                // Kinds 11 and above wrap the argument as a continuation and return
                // awaitFreeSpace's result directly to the caller.
                return ((io.ktor.utils.io.ByteWriteChannel) registry).awaitFreeSpace(continuationContext);
            default:
                ContinuationContext continuationContext2 = ContinuationContext.of(p0);
                return ((io.ktor.utils.io.ByteWriteChannel) registry).awaitFreeSpace(continuationContext2);
        }
    }
}
