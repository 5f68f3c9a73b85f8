package app.teldafen;

import app.dispatch.ContinuationContext;
import kotlin.ResultKt;
import kotlin.Unit;

/** Coroutine that asks the library screen to let the user pick the APK folder (an event on messageState, which the list screen answers with the folder picker). */
public final class ShowFolderPickerCoroutine extends tasks.BaseCoroutine implements functions.CacheContinuation {
    public final LibraryViewModel viewModel;

    public ShowFolderPickerCoroutine(LibraryViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ShowFolderPickerCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowFolderPickerCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.messageState.post(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
