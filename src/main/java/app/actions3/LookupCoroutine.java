/*
 * Runs a two-step suspendable task. It takes the PreferenceStorage from the bundle's lazy target,
 * saves the key through it, and runs the SaveCallback once that save has finished. The label field
 * records which step to resume at. create copies the captured store, key and callback into a fresh
 * instance for each launch, and invoke starts that instance with a Unit result.
 */
package app.actions3;

import lambdas.BaseCoroutine;

import app.dispatch.ContinuationContext;

import app.install.SaveCallback;

import app.prefs.PreferenceStorage;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import clients.ClientBundle;

import kotlin.Lazy;
import runtime.Unit;

import results.ResultChecks;

import strings.StringDecoder;

public final class LookupCoroutine extends BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    /**
     * 0 before the save is started and 1 after it, so a call that resumes after suspension skips
     * straight to the callback.
     */
    public int label;
    public final ClientBundle store;
    public final String key;
    public final SaveCallback callback;

    public LookupCoroutine(ClientBundle clientBundle, String str, SaveCallback saveCallback, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.store = clientBundle;
        this.key = str;
        this.callback = saveCallback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        SaveCallback saveCallback = this.callback;
        return new LookupCoroutine(this.store, this.key, saveCallback, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the coroutine was resumed in a state it never
                // sets.
                throw new IllegalStateException(StringDecoder.decode(-165407296441514L, StringDecoder.table));
            }
            // Resumed after save suspended: obj carries the save's outcome, which is checked
            // before the callback runs.
            ResultChecks.checkResult(obj);
        } else {
            ResultChecks.checkResult(obj);
            PreferenceStorage preferenceStore = (PreferenceStorage) ((Lazy) this.store.lazyTarget).getValue();
            // Suspends until the key is stored, then runs the callback
            this.label = 1;
            // label is set before save is called so a suspended save resumes into the label-1
            // branch. If save returns without suspending, execution falls through to the callback
            // within this same call.
            if (preferenceStore.save(this.key, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.callback.execute();
        return Unit.INSTANCE;
    }
}
