/*
 * Coroutine body, with no suspension point, that refreshes the apps view model when a new device
 * list arrives. It first re-selects the current package if an entry matching it is in the list. It
 * then rebuilds the filtered and sorted list and stores it in the app repository. The store uses a
 * load-and-commit loop that repeats until commit succeeds. The view model fields are read inside
 * the loop, so each pass uses the current filters, search query, selection and sort mode.
 */
package app.install;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.warmup.ListOrdering;
import app.flow.StateHolder;
import app.functions.CacheContinuation;
import app.lambda.BaseCoroutine;
import app.markers.NullMarkers;
import app.model2.MessageRecord;
import app.model2.Mode;
import app.result.ResultChecks;
import kotlinx.coroutines.internal.Symbol;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceListRefresher extends BaseCoroutine implements CacheContinuation {
    public final List devices;
    public final AppsViewModel viewModel;


    public DeviceListRefresher(AppsViewModel appsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appsViewModel;
        this.devices = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeviceListRefresher(this.viewModel, this.devices, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceListRefresher) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        AppsViewModel appsViewModel = this.viewModel;
        // With no selection, the lookup is skipped. A selection that has no matching key in the
        // list is left as it is, not cleared.
        if (appsViewModel.selectedPackage != null) {
            Iterator it = this.devices.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // obj is reused to hold the found record, and null means no entry matched.
                    obj = null;
                    break;
                }
                obj = it.next();
                if (TypeUtils.Checks.matches(((MessageRecord) obj).key, appsViewModel.selectedPackage)) {
                    break;
                }
            }
            MessageRecord messageRecord = (MessageRecord) obj;
            if (messageRecord != null) {
                // The selection is re-applied using the key taken from the new list's record.
                appsViewModel.selectPackage(messageRecord.key);
            }
        }
        StateHolder stateHolder;
        Object obj2;
        List list;
        // The loop repeats until commit, given the value loaded at the start of that pass and the
        // new list, returns true. The list is recomputed on every pass.
        do {
            stateHolder = appsViewModel.appRepository;
            obj2 = stateHolder.load();
            ArrayList collected = appsViewModel.notifier.matchItems(appsViewModel.deviceSerial, this.devices, appsViewModel.activeFilters, appsViewModel.searchQuery, appsViewModel.selectedPackages);
            Mode sortMode = appsViewModel.sortMode;
            // The order follows the sortMode read in the same pass, so a retry picks up a sort
            // change.
            list = ListOrdering.sortBy(collected, sortMode);
            // a missing current value is compared as the null marker
            Symbol nullMarker = NullMarkers.NULL;
            if (obj2 == null) {
                obj2 = nullMarker;
            }
        } while (!stateHolder.commit(obj2, list));
        return Unit.INSTANCE;
    }
}
