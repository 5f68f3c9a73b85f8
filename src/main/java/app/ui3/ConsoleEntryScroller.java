/*
 * Coroutine body that waits half a second, then searches the package list for the view model's
 * device serial for the entry whose key equals the tag. It builds one deferred action from a list
 * scroller and the tag, and either runs it at once or passes it to the view model inside a
 * user-switch task. The label field drives resumption after the delay, and the fragment's binding
 * must be set by then.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

public final class ConsoleEntryScroller extends lambdas.BaseCoroutine implements functions.BinaryCallback {
    /**
     * Resume point: 0 before the delay is requested and 1 after it. Any other value is rejected
     * with an IllegalStateException.
     */
    public int label;
    public final AppListFragment console;
    public final String tag;

    public ConsoleEntryScroller(AppListFragment appListFragment, String str, app.dispatch.ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.console = appListFragment;
        this.tag = str;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuationContext, Object obj) {
        return new ConsoleEntryScroller(this.console, this.tag, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Runs a newly created copy rather than this instance, so each invocation starts from
        // label 0.
        ConsoleEntryScroller consoleEntryScroller = (ConsoleEntryScroller) create(app.dispatch.ContinuationContext.of(obj2), coroutineScope);
        Object unit = core.Unit.INSTANCE;
        return consoleEntryScroller.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String[] strArr = strings.StringDecoder.mainTable;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-75775623941290L, strArr));
            }
            results.ResultChecks.throwOnFailure(obj);
        } else {
            results.ResultChecks.throwOnFailure(obj);
            // The label is set before delaying, so a resumed coroutine takes the second branch and
            // does not delay again.
            this.label = 1;
            // Returning the suspend marker tells the caller to wait. A delay that does not suspend
            // falls straight through to the search.
            if (coroutines.BuildersKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AppListFragment appListFragment = this.console;
        app.install.AppsViewModel appsViewModel = appListFragment.createBinding();
        app.ui.binding.SheetBinding sheetBinding = appListFragment.binding;
        Object found = null;
        if (sheetBinding != null) {
            strings.StringDecoder.decode(-90936858496170L, strArr);
            RecyclerView recyclerView = (RecyclerView) sheetBinding.adapterHolder;
            scrolling.ListScroller listScroller = new scrolling.ListScroller(recyclerView);
            appsViewModel.getClass();
            String paramName = strings.StringDecoder.decode(-50224863497386L, strArr);
            String str = this.tag;
            checks.Checks.checkNotNullParameter(str, paramName);
            strings.StringDecoder.decode(-50379482320042L, strArr);
            // Linear scan that stops at the first matching key. An empty list or no match leaves
            // found null, which sends the action to the view model.
            for (Object item : appsViewModel.packageRepository.listEntries(appsViewModel.deviceSerial)) {
                if (checks.Checks.areEqual(((app.model2.MessageRecord) item).key, str)) {
                    found = item;
                    break;
                }
            }
            app.model2.MessageRecord messageRecord = (app.model2.MessageRecord) found;
            callbacks.DeferredAction deferredAction = new callbacks.DeferredAction(2, listScroller, str);
            // Run now if the entry is already listed, otherwise hand it to the view model.
            if (messageRecord != null) {
                deferredAction.execute();
            } else {
                appsViewModel.startUserSwitch(new sqlite.SwitchTask(deferredAction, 10));
            }
            return core.Unit.INSTANCE;
        }
        // Reached only when the fragment's binding is null after the delay.
        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-90765059804330L, strArr));
        throw null;
    }
}
