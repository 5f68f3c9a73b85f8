package app.cache.warmup;

import app.continuation.NonNullList;
import app.dispatch.ContinuationContext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Loads the entries of a folder from the repository's store and publishes them on its filesFlow. */
public final class PageRemoveJob extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public final FileTransferRepository repository;
    public final String folderPath;

    public PageRemoveJob(FileTransferRepository repository, String folderPath, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.folderPath = folderPath;
    }

    @Override
    public ContinuationContext create(ContinuationContext completion, Object value) {
        return new PageRemoveJob(repository, folderPath, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageRemoveJob) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // filesFlow is made by FlowFactory.toFlow, a mutable state flow.
        ((MutableStateFlow) repository.filesFlow).setValue(new NonNullList(repository.listEntries(folderPath)));
        return Unit.INSTANCE;
    }
}
