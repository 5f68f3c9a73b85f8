package app.activation;

import app.data.KeyService;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Sends a key to the KeyService off the main thread; the handler gets Unit on acceptance, the failure on a refusal. */
public final class ActivationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyService service;
    public final String key;
    public final Function1 handler;

    public ActivationTask(KeyService service, String key, Function1 handler, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActivationTask(this.service, this.key, this.handler, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActivationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            this.service.activate(this.key);
            this.handler.invoke(Unit.INSTANCE);
        } catch (IOException refused) {
            this.handler.invoke(refused);
        }
        return Unit.INSTANCE;
    }
}
