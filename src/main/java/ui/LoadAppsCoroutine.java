/*
 * Coroutine that copies the model's queries into a new list, giving each query the sortKey of the
 * pending LoadingState whose key equals its text, then hands the list to the model's AppStore. It
 * runs as a two-state machine on label: state 0 does the work and suspends if process suspends;
 * state 1 is the resumption, which only rethrows a failure and finishes with Unit. create builds a
 * fresh instance for each launch and invoke starts that instance from state 0.
 */
package ui;

import functions.CacheContinuation;

import flow.AppStore;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import core.Unit;

public final class LoadAppsCoroutine extends continuations.BaseCoroutine implements CacheContinuation {
    public int label;
    public final CategoryModel model;

    public LoadAppsCoroutine(CategoryModel model, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object obj) {
        return new LoadAppsCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope only to fit create's signature; create ignores that
        // argument.
        return ((LoadAppsCoroutine) create(app.dispatch.ContinuationContext.of(p2), (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the coroutine is resuming after process suspended; any label other
        // than 1 is an invalid state and throws.
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-2129819716778L, strings.StringDecoder.altKeys));
            }
            results.ResultChecks.throwOnFailure(result);
        } else {
            results.ResultChecks.throwOnFailure(result);
            CategoryModel model = this.model;
            AppStore store = model.store;
            ArrayList queries = model.apps;

            ArrayList results = new ArrayList(collections.CollectionUtils.listWithCapacity(queries, 10));
            for (Object obj : queries) {
                Query query = (Query) obj;
                Iterator it = model.pending.iterator();

                // Find the pending entry whose key matches this query's text.
                core.LoadingState loading;
                while (true) {
                    if (!it.hasNext()) {
                        loading = null;
                        break;
                    }
                    loading = (core.LoadingState) it.next();
                    // The scan stops at the first entry whose key equals the query text, so when
                    // pending holds duplicate keys, later entries are ignored.
                    if (intrinsics.Checks.safeEquals(loading.key, query.text)) break;
                }
                core.LoadingState found = loading;
                String sortKey = found != null ? (String) found.value : null;
                // A missing match or a null value leaves the query's existing sortKey unchanged;
                // for example, a query "abc" with no pending "abc" entry keeps its old sortKey.
                if (sortKey != null) {
                    query.sortKey = sortKey;
                }
                // Every query is added, matched or not, so results keeps the size and order of
                // model.apps and holds the same Query instances, updated in place.
                results.add(query);
            }
            // label is set before the call, so a suspended process resumes this coroutine in the
            // state-1 branch instead of repeating the merge.
            this.label = 1;
            if (store.process(results, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
