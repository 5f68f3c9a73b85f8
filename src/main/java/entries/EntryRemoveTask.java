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
        // Every version of the entry leaves the library's folder.
        for (Object version : this.entry.items) {
            new java.io.File(this.viewModel.repository.folder, ((CallRecord) version).key).delete();
        }
        return Unit.INSTANCE;
    }
}
