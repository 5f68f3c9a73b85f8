/*
 * Starts a long-running collection for the connect screen. The coroutine scope is captured by
 * create and kept in value until the body runs. The body builds a launch action that is bound to
 * that scope and to a dispatch lambda over the view model. It then clears the replay cache of the
 * cache cleaner's shared flow and collects that flow, passing each item to the launch action
 * through a TaskDispatcher.
 */
package app.install;

import app.cleanup.CacheCleaner;
import ui.CategoryModel;
import checks.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;
import continuation.Continuation;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import errors.CryptoException;
import adb.pairing.DispatchLambda;
import app.extras.api.DefaultExtras;
import flow.StateHolder;
import functions.Function2;
import coroutine.CoroutineSingletons;
import app.lifecycle.tasks.LaunchBlockAction;
import result.ResultChecks;
import strings.StringDecoder;
import suspension.SuspendLambda;
import app.actions2.TaskDispatcher;

public final class InstallFlowStep extends SuspendLambda implements Function2 {

    /**
     * Holds the CoroutineScope passed to invoke until invokeSuspend reads it.
     */
    public Object value;
    public int label;
    public final ConnectViewModel repo;

    public InstallFlowStep(ConnectViewModel repo, Continuation completion) {
        super(2, completion);
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        InstallFlowStep step = new InstallFlowStep(this.repo, completion);
        step.value = result;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((InstallFlowStep) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String[] strings = StringDecoder.table;
        // Label 1 is reached only when collect returns and the body is resumed. Any other nonzero
        // label is rejected.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-24540959067306L, strings));
            }
            ResultChecks.throwOnFailure(result);
            // The collection never completes normally
            throw new CryptoException();
        }
        ResultChecks.throwOnFailure(result);
        ConnectViewModel connectViewModel = this.repo;
        DispatchLambda transform = new DispatchLambda(connectViewModel, 10);
        Checks.checkNotNullParameter(coroutineScope, StringDecoder.decode(-153261128928426L, strings));
        StringDecoder.decode(-153299783634090L, strings);
        // The holder is shared with the launch action, which keeps a mutable reference in it
        // across items.
        ObjectRef holder = new ObjectRef();
        LaunchBlockAction launchBlockAction = new LaunchBlockAction(holder, coroutineScope, 1000L, transform);
        CacheCleaner cacheCleaner = connectViewModel.cacheCleaner;
        DefaultExtras initial = DefaultExtras.INITIAL;
        CategoryModel categoryModel = cacheCleaner.cache;
        // The replay cache is cleared before collecting, so this collector does not receive values
        // emitted earlier.
        categoryModel.store.flow.resetReplayCache();
        kotlinx.coroutines.flow.MutableSharedFlow stateHolder = categoryModel.store.flow;
        TaskDispatcher dispatcher = new TaskDispatcher(launchBlockAction, 3);
        // The field's reference to the scope is dropped before suspending; the launch action still
        // holds the scope.
        this.value = null;
        this.label = 1;
        // The result of collect is not checked; the body reports itself as suspended right away.
        stateHolder.collect(dispatcher, this);
        return coroutineSingletons;
    }
}
