package app.ui3;

import android.view.View;
import android.widget.ProgressBar;

import app.dispatch.ContinuationContext;
import app.ui.binding.FormBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import functions.CacheContinuation;

/** One-shot coroutine that takes the setup form out of its loading state (ProgressCoroutine puts it in). */
public final class ProgressVisibilityCoroutine extends tasks.BaseCoroutine implements CacheContinuation {
    public final InitialSetupFragment owner;

    public ProgressVisibilityCoroutine(InitialSetupFragment owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ProgressVisibilityCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressVisibilityCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InitialSetupFragment fragment = this.owner;
        fragment.isLoading = false;
        FormBinding binding = fragment.binding;
        if (binding != null) {
            ((ProgressBar) binding.passwordLayout).setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
