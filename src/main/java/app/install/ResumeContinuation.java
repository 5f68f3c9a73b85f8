/*
 * Continuation for a suspended AppsViewModel.refreshAppList. On resume it stores the result, flags
 * the resumption, and calls refreshAppList again with itself, so the function continues from its
 * saved state.
 */
package app.install;

import app.continuation.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public int resultFlags;
    public Object result;
    public String tag;
    public final AppsViewModel repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resumption rather than a fresh call; OR leaves the
        // lower bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return AppsViewModel.refreshAppList(this.repository, null, this);
    }

    public ResumeContinuation(AppsViewModel repository, kotlin.coroutines.Continuation next) {
        super(next);
        this.repository = repository;
    }
}
