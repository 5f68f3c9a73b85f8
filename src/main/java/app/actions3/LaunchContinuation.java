package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import Iiiiiiii.liliIii_2;
import kotlin.jvm.functions.Function2;
import illiIiliI.lIlIlIlI_2;
import illiIiliI.liIlIIIlll_2;
import kotlin.Unit;

public final class LaunchContinuation extends liliIii_2 implements Function2<Object, Object, Object> {
    public final PairingController owner;
    /**
     * Holds the value passed to IIiIilllI; lllliliili reads it back as the scope to launch in.
     */
    public Object result;

    public LaunchContinuation(PairingController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation IIiIilllI(Continuation completion, Object obj) {
        LaunchContinuation launchContinuation = new LaunchContinuation(owner, completion);
        // Must be stored here: invoke passes its first argument in as obj, and lllliliili has no
        // other way to reach the scope.
        launchContinuation.result = obj;
        return launchContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LaunchContinuation continuation = (LaunchContinuation) IIiIilllI((Continuation) object2, (kotlinx.coroutines.CoroutineScope) object);
        Object unit = Unit.INSTANCE;
        continuation.lllliliili(unit);
        return unit;
    }

    @Override
    public final Object lllliliili(Object object) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        ResultKt.throwOnFailure(object);
        PairingController pairingController = owner;
        // Overwrites searchJob with the job launched for a new PipelineContinuation on the stored
        // scope.
        pairingController.searchJob = lIlIlIlI_2.ilIIi(coroutineScope, null, null, new PipelineContinuation(pairingController, null), 3);
        return Unit.INSTANCE;
    }
}
