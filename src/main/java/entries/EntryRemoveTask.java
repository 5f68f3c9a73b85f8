package entries;

import app.dispatch.ContinuationContext;
import appdata.AppEntry;
import functions.CacheContinuation;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine that removes one library entry from storage once the user confirmed it. */
public final class EntryRemoveTask extends tasks.BaseCoroutine implements CacheContinuation {
    public final EntryViewModel viewModel;
    public final AppEntry entry;

    public EntryRemoveTask(EntryViewModel viewModel, AppEntry entry, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new EntryRemoveTask(this.viewModel, this.entry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EntryRemoveTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.removeEntry(this.entry);
        return Unit.INSTANCE;
    }
}
