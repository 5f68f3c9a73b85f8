package app.ui3;

import app.install.ConsoleViewModel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Hides the soft keyboard of the console screen and has its view model run the typed command. */
public final class HideKeyboardCoroutine extends BaseCoroutine implements app.functions.CacheContinuation {
    public final ConsoleFragment fragment;
    public final String command;

    public HideKeyboardCoroutine(ConsoleFragment consoleFragment, String str, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = consoleFragment;
        this.command = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new HideKeyboardCoroutine(this.fragment, this.command, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((HideKeyboardCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.fragment.getView();
        // Runs on a background dispatcher, so the keyboard is hidden on the view's thread.
        if (view != null) {
            view.post(() -> {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            });
        }
        // The command runs on the device; the field is emptied for the next one.
        ConsoleViewModel viewModel = this.fragment.createBinding();
        viewModel.commandText.postValue("");
        viewModel.runCommand(this.command);
        return Unit.INSTANCE;
    }
}
