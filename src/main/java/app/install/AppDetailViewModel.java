/*
 * Sets up the state for one app's detail screen. It stores the package name and three
 * collaborators, then starts UpdateInstallContinuation on the view model scope. It then builds a
 * StateCollector that combines stateFlow, which starts as an empty list, with a second state flow
 * seeded from a decoded string, passing ItemFilterJob as the combining step. That collector is
 * launched through CoroutineBody into a subscriptions flow that also starts empty. The order of
 * the constructor matters: stateFlow is assigned before both the launch and the collector that use
 * it.
 */
package app.install;

import android.util.LruCache;

import androidx.lifecycle.ViewModelKt;

import app.cache.warmup.FileTransferRepository;
import app.cache.warmup.ItemMatcher;
import app.cache.warmup.ListOrdering;
import app.cache.warmup.ServiceHolder;
import app.checks.Checks;
import app.collections.EmptyLists;
import app.concurrent.CoroutineBuilders;
import app.concurrent.StartMode;
import app.data.WrappedTask;
import app.dispatch.ContextHolder;
import app.dispatch.DispatchContext;
import app.flow.CoroutineBody;
import app.flow.CoroutineSpec;
import app.flow.FlowStates;
import app.flow.MutableFlowState;
import app.flow.StartPolicies;
import app.flow.StartPolicy;
import app.flow.StateCollector;
import app.icons.ResourceHelper;
import app.scheduling.DispatcherHolder;
import app.scheduling.SchedulerHolder;
import app.scope.ScopeHandle;
import app.util.StringDecoder;

public final class AppDetailViewModel extends UpdateViewModel {
    /**
     * Starts as an empty list; it is the first input of the StateCollector built in the
     * constructor.
     */
    public final MutableFlowState stateFlow;
    public final String packageName;
    public final ItemMatcher appSettings;
    public final ListOrdering permissions;
    public final FileTransferRepository uiState;

    public AppDetailViewModel(String str, ServiceHolder serviceHolder, ItemMatcher appSettings, ListOrdering listOrdering, FileTransferRepository fileTransferRepository) {
        // The package name must not be null; the check runs before anything is stored or launched.
        Checks.checkNotNull(str, StringDecoder.decode(-23608951164074L, StringDecoder.table));
        StringDecoder.decode(-23570296458410L, StringDecoder.table);
        StringDecoder.decode(-22668353326250L, StringDecoder.table);
        StringDecoder.decode(-22591043914922L, StringDecoder.table);
        StringDecoder.decode(-22797202345130L, StringDecoder.table);
        this.packageName = str;
        this.appSettings = appSettings;
        this.permissions = listOrdering;
        this.uiState = fileTransferRepository;
        // Assigned before the coroutine launch and the StateCollector below, so neither sees this
        // field still unset.
        this.stateFlow = FlowStates.create(EmptyLists.empty);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateInstallContinuation(this, null), 3);
        MutableFlowState create = FlowStates.create(StringDecoder.decode(-22732777835690L, StringDecoder.table));
        ResourceHelper resourceHelper = getRepository();
        new LruCache(1000);
        StringDecoder.decode(-231957814693034L, StringDecoder.table);
        StringDecoder.decode(-231987879464106L, StringDecoder.table);
        Checks.checkNotNull(resourceHelper, StringDecoder.decode(-231910570052778L, StringDecoder.table));
        // Combines stateFlow with the string-seeded flow; ItemFilterJob receives this view model
        // to produce the combined value.
        StateCollector stateCollector = new StateCollector(this.stateFlow, create, new ItemFilterJob(this, null), 0);
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        StartPolicy startPolicy = new StartPolicy();
        DispatcherHolder.dispatcher.getClass();
        kotlinx.coroutines.CoroutineDispatcher scheduler = SchedulerHolder.instance;
        WrappedTask wrappedTask = new WrappedTask(23, stateCollector, ContextHolder.DEFAULT);
        MutableFlowState subscriptions = FlowStates.create(EmptyLists.empty);
        // The start mode depends on the policy: EAGERLY maps to DEFAULT and any other policy to
        // UNDISPATCHED. The context comes from wrappedTask.secondary, and the body wraps
        // wrappedTask.primary together with the subscriptions flow.
        CoroutineBuilders.launchWith(viewModelScope, (kotlin.coroutines.CoroutineContext) wrappedTask.secondary, startPolicy.equals(StartPolicies.EAGERLY) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new CoroutineBody(startPolicy, (CoroutineSpec) wrappedTask.primary, subscriptions, null));
        FlowStates.replay(5);
    }
}
