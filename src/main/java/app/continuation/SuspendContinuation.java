package app.continuation;

import app.cache.warmup.FileTransferRepository;

/** Continuation frame of FileTransferRepository.collectStep. */
public final class SuspendContinuation extends continuations.BaseContinuation {
    public int label;
    public Object result;
    public final FileTransferRepository repository;

    public SuspendContinuation(FileTransferRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resume; collectStep then ends the collection.
        this.label |= Integer.MIN_VALUE;
        this.repository.collectStep(null, null, this);
        return null;
    }
}
