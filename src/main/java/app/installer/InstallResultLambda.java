package app.installer;

import app.update.core.UpdateManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs on the main thread after an update file was installed: the downloaded files are cleaned up. */
public final class InstallResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateManager installer;
    public final Object file;

    public InstallResultLambda(UpdateManager installer, Object file, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.file = file;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InstallResultLambda(installer, file, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InstallResultLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        installer.cleaner.clean();
        return Unit.INSTANCE;
    }
}
