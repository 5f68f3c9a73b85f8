package entries;

import app.dispatch.ContinuationContext;
import app.headers.CallRecord;
import app.teldafen.LibraryViewModel;
import appdata.AppEntry;
import functions.CacheContinuation;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine that removes every version of one library entry from storage once the user confirmed it. */
public final class EntryRemoveTask extends tasks.BaseCoroutine implements CacheContinuation {
    public final LibraryViewModel viewModel;
    public final AppEntry entry;
    public int label;

    public EntryRemoveTask(LibraryViewModel viewModel, AppEntry entry, kotlin.coroutines.Continuation completion) {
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
        if (label == 1) {
            return Unit.INSTANCE;
        }
        label = 1;
        // Every version of the entry leaves the library, on the IO dispatcher (the database refuses the main thread).
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
            for (Object version : this.entry.items) {
                this.viewModel.repository.delete(((CallRecord) version).key);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
