package app.actions3;

import coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingController owner;
    /**
     * Holds the value passed to create; invokeSuspend reads it back as the scope to launch in.
     */
    public Object result;

    public LaunchContinuation(PairingController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LaunchContinuation launchContinuation = new LaunchContinuation(owner, completion);
        // Must be stored here: invoke passes its first argument in as obj, and invokeSuspend has no
        // other way to reach the scope.
        launchContinuation.result = obj;
        return launchContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LaunchContinuation continuation = (LaunchContinuation) create((kotlinx.coroutines.CoroutineScope) object, (Continuation) object2);
        Object unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) result;
        ResultKt.throwOnFailure(object);
        PairingController pairingController = owner;
        // Overwrites searchJob with the job launched for a new PipelineContinuation on the stored
        // scope.
        pairingController.searchJob = BuildersKt.launch(coroutineScope, null, null, new PipelineContinuation(pairingController, null), 3);
        return Unit.INSTANCE;
    }
}
