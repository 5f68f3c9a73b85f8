package app.ui3;

import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.dispatch.ContinuationContext;
import app.ui.binding.FormBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import functions.CacheContinuation;

/** Coroutine that locks the console's controls and shows its progress bar while a command runs (ControlsEnabler undoes it). */
public final class UiLockCoroutine extends tasks.BaseCoroutine implements CacheContinuation {
    public final ConsoleFragment host;

    public UiLockCoroutine(ConsoleFragment consoleFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = consoleFragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new UiLockCoroutine(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UiLockCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FormBinding binding = this.host.binding;
        // The view may be gone by the time this runs; then there is nothing to lock.
        if (binding != null) {
            ((MaterialButton) binding.emailField).setClickable(false);
            ((EditText) binding.emailLayout).setEnabled(false);
            ((ProgressBar) binding.passwordLayout).setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
