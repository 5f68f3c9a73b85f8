package app.prefs2;

import app.prefs.PrefsStore;
import app.wiring.AppWiring;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the app's settings from storage off the main thread, so that later reads on the main
 * thread do not wait for the disk.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final AppWiring settings;

    public LoadCoroutine(AppWiring settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadCoroutine(settings, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation completion) {
        return ((LoadCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((PrefsStore) settings.store).preferences.getAll();
        return Unit.INSTANCE;
    }
}
