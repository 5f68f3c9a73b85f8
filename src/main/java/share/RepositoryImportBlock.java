package share;

import app.dispatch.ContinuationContext;
import app.share.LibraryRepository;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that imports an app's file from the library by its label: the stored file, or null. */
public final class RepositoryImportBlock extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public final LibraryRepository repository;
    public final String label;

    public RepositoryImportBlock(LibraryRepository repository, String label, ContinuationContext completion) {
        super(2, completion);
        this.repository = repository;
        this.label = label;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new RepositoryImportBlock(this.repository, this.label, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RepositoryImportBlock) create(ContinuationContext.of(completion), (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.loadFile(this.label, this);
    }
}
