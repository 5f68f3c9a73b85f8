/*
 * Subscribes the apps view model to a database query. On first run it builds a QueryTask, turns it
 * into a Flow over the session client's database, and collects that flow. Each emitted value goes
 * through a ForwardingCollector to an AppsUpdateAction bound to the view model. label records the
 * resume point, so a resumed call only checks the result and then finishes.
 */
package app.install;

import app.database.callback.SessionClient;

public final class ConnectCoroutine extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final AppsViewModel viewModel;

    public ConnectCoroutine(AppsViewModel viewModel, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object o) {
        return new ConnectCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        // A fresh instance is built for the given continuation and started at label 0, with Unit
        // as the resume value.
        return ((ConnectCoroutine) create(app.dispatch.ContinuationContext.of(o1), scope)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int r = this.label;
        Object unit = core.Unit.INSTANCE;
        if (r != 0) {
            if (r != 1) {
                // Only labels 0 and 1 exist, so any other label is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(-21281078889642L, strings.StringDecoder.keys));
            }
            results.Results.throwOnFailure(o);
            return unit;
        }
        results.Results.throwOnFailure(o);
        AppsViewModel viewModel = this.viewModel;
        SessionClient client = viewModel.configRepo.session.client;
        client.getClass();
        String[] ss = new String[1];
        String[] keyArr = strings.StringDecoder.keys2;
        String s = strings.StringDecoder.decode(-80319699340458L, keyArr);
        ss[0] = strings.StringDecoder.decode(-80405598686378L, keyArr);
        queries.QueryTask query = new queries.QueryTask(s, 3);
        // Observe the query result and forward each emission to the view model.
        kotlinx.coroutines.flow.Flow flow = flows.FlowFactory.createFlow(client.database, ss, query);
        AppsUpdateAction action = new AppsUpdateAction(viewModel, 1);
        // label is set before collect so that, if collect suspends, the later resume enters the
        // label-1 branch instead of building the query again.
        this.label = 1;
        Object o1 = flow.collect(new collectors.ForwardingCollector(action, 1), this);
        // Returning the suspended marker hands control back to the caller; otherwise collection
        // has already finished and Unit is returned.
        if ((o1 != suspended ? unit : o1) == suspended) {
            return suspended;
        }
        return unit;
    }
}
