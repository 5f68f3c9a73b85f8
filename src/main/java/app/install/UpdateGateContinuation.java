/*
 * Runs a purchase gate as a suspendable body with three states. State 0 calls checkPurchase on the
 * owner, and a true result ends the coroutine. A false result moves to state 2, which queries the
 * lazily created PurchaseRepository and posts the returned string to purchaseUpdates. Either call
 * may suspend. The resumed value then arrives as obj in state 1 or state 2 and continues the same
 * path as a direct return.
 */
package app.install;

import app.dispatch.ContinuationContext;
import app.icons.PurchaseRepository;
import coroutine.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that checks the purchase on the pro view model and, with none pending, posts the
 * purchase's state from the billing service to its purchase updates.
 */
public final class UpdateGateContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public int state;
    public final ProViewModel owner;

    public UpdateGateContinuation(ProViewModel proViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = proViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new UpdateGateContinuation(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateGateContinuation) create(ContinuationContext.of(continuation), (CoroutineScope) obj)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            results.ResultChecks.throwOnFailure(obj);
            // Set before the call so that resuming checkPurchase enters the state 1 branch, where
            // obj is that call's Boolean result.
            this.state = 1;
            result = this.owner.checkPurchase(this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            results.ResultChecks.throwOnFailure(obj);
            result = obj;
        } else if (i != 2) {
            throw new IllegalStateException(StringDecoder.decode(-20937481505962L, StringDecoder.strings));
        } else {
            results.ResultChecks.throwOnFailure(obj);
            String str = (String) obj;
            this.owner.purchaseUpdates.postValue(str);
            return lang.Unit.INSTANCE;
        }
        // The result is cast to Boolean; true skips the query and posts nothing.
        if (((Boolean) result).booleanValue()) {
            return lang.Unit.INSTANCE;
        }
        // Set to 2 before the query, so a suspended query's string is posted by the state 2 branch
        // rather than here.
        this.state = 2;
        Object state = ((PurchaseRepository) ((kotlin.Lazy) this.owner.purchaseState).getValue()).queryState(this);
        if (state == coroutineSingletons) {
            return coroutineSingletons;
        }
        this.owner.purchaseUpdates.postValue((String) state);
        return lang.Unit.INSTANCE;
    }
}
