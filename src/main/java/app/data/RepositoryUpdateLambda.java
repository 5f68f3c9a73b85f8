package app.data;

import app.share.LibraryRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies a library request to one item on the background dispatcher: the version under the request's
 * key leaves the library (its stored file and its record).
 */
public final class RepositoryUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;
    public final String key;
    public final String id;

    public RepositoryUpdateLambda(LibraryRepository repository, String key, String id, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.id = id;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RepositoryUpdateLambda(repository, key, id, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RepositoryUpdateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        repository.delete(key);
        return Unit.INSTANCE;
    }
}
