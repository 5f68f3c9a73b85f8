package app.install;

import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that starts pairing on the setup view model's pairing controller (the one its screen
 * state stops).
 */
public class ObserveStateTask extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public int state;
    public final SetupViewModel owner;

    public ObserveStateTask(SetupViewModel owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ObserveStateTask(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ObserveStateTask) create(ContinuationContext.of(completion), (CoroutineScope) scope)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        results.ResultChecks.throwOnFailure(result);
        if (this.state == 0) {
            this.state = 1;
            if (this.owner.pairingController.startPairing(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return lang.Unit.INSTANCE;
    }
}
