/*
 * A coroutine body for AppListFragment with no suspension points. It stops the swipe-refresh
 * spinner and hands the stored Factory, wrapped in an EditTextWatcher, to the view model's
 * startUserSwitch, then returns Unit.
 */
package app.ui3;

import core.Unit;

public final class RefreshContinuation extends tasks.BaseCoroutine implements callbacks.CoroutineCallbacks {
    public final app.fn.Factory contract;
    public final AppListFragment host;

    public RefreshContinuation(AppListFragment appListFragment, app.fn.Factory invalidationLedger, app.dispatch.ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.host = appListFragment;
        this.contract = invalidationLedger;
    }

    @Override         // tasks.BaseCoroutine
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuationContext, Object obj) {
        return new RefreshContinuation(this.host, this.contract, continuationContext);
    }

    @Override         // callbacks.CoroutineCallbacks
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call carries the same host and Factory into the new continuation
        // context.
        return ((RefreshContinuation) create(app.dispatch.ContinuationContext.of(obj2), obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override         // tasks.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        result.ResultChecks.checkResult(obj);
        final app.ui3.AppListFragment appListFragment = this.host;
        app.ui.binding.SheetBinding sheetBinding = appListFragment.binding;
        String[] strArr = decoder.StringDecoder.strings;
        // A null binding means the fragment's view is not available, and that path ends in an
        // exception instead of touching any views.
        if (sheetBinding != null) {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) sheetBinding.titleText).setRefreshing(false);
            app.install.AppsViewModel createBinding = appListFragment.createBinding();
            final app.fn.Factory invalidationLedger = this.contract;
            app.listeners.EditTextWatcher editTextWatcher = new app.listeners.EditTextWatcher(invalidationLedger, 17);
            createBinding.getClass();
            decoder.StringDecoder.decode(-50349417548970L, strArr);
            createBinding.startUserSwitch(editTextWatcher);
            return Unit.INSTANCE;
        }
        checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-93234665999530L, strArr));
        throw null;
    }
}
