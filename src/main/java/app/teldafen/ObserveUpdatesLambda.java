/*
 * Runs a Kotlin suspend lambda as a state machine. It captures a view model, an app entry and a
 * call record. When run, it switches to Dispatchers.getIO() and runs a RepositoryUpdateLambda
 * built from the view model's repository, the record's key and the entry's package name.
 * UpdateTask launches it in the view model scope after a positive dialog answer.
 */
package app.teldafen;

import app.share.LibraryRepository;
import app.data.RepositoryUpdateLambda;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.Dispatchers;
import coroutines.BuildersKt;

import kotlin.Unit;

public final class ObserveUpdatesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the first run, 1 once the IO call has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public final LibraryViewModel owner;
    public final appdata.AppEntry source;
    public final app.headers.CallRecord request;

    public ObserveUpdatesLambda(LibraryViewModel libraryViewModel, appdata.AppEntry item,
                                app.headers.CallRecord selectionRequest,
                                kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        owner = libraryViewModel;
        source = item;
        request = selectionRequest;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        appdata.AppEntry item = source;
        app.headers.CallRecord selectionRequest = request;
        return new ObserveUpdatesLambda(owner, item, selectionRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // create returns a new instance bound to the given continuation, so every invoke starts
        // from state 0.
        return ((ObserveUpdatesLambda) create(scope, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-46294968421546L, StringDecoder.primaryTable));
            }
            // Resumed after withContext finished: rethrows the update's failure, otherwise falls
            // through to return Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            LibraryViewModel libraryViewModel = owner;
            appdata.AppEntry item = source;
            app.headers.CallRecord selectionRequest = request;
            // Set before suspending so that the resumed call takes the state-1 branch instead of
            // starting the update again.
            label = 1;
            LibraryRepository repository = libraryViewModel.repository;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Runs the repository update on the background dispatcher.
            if (BuildersKt.withContext(Dispatchers.getIO(),
                    new RepositoryUpdateLambda(repository, selectionRequest.key, item.packageName, null), this) == suspended) {
                // The update's outcome arrives later through a new invokeSuspend call.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
