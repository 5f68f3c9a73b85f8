/*
 * Switches the InitialSetupFragment into its loading look: it marks the fragment as loading, shows
 * the progress bar, and hides the error text and submit button. invokeSuspend has no suspension
 * point, so invoke runs it to completion on a fresh copy and always returns Unit.
 */
package app.ui3;

import android.view.View;
import android.widget.ProgressBar;

import app.async.AsyncScope;
import app.callbacks.CacheContinuation;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.result.ResultChecks;
import app.runtime.Checks;
import app.strings.StringDecoder;
import app.ui.binding.FormBinding;

import kotlin.Unit;

public final class ProgressCoroutine extends BaseCoroutine implements CacheContinuation {
    public final InitialSetupFragment owner;

    public ProgressCoroutine(InitialSetupFragment owner, ContinuationContext continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new ProgressCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        ProgressCoroutine coroutine = (ProgressCoroutine) this.create(ContinuationContext.of(continuationArg), scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        InitialSetupFragment fragment = this.owner;
        // The flag is set before any view is touched, so it is already true if a binding check
        // below fails.
        fragment.isLoading = true;
        FormBinding binding = fragment.binding;
        String[] table = StringDecoder.strings;
        // The binding is re-read and checked before each of the three view changes. A null binding
        // stops the sequence with Checks.fail.
        if (binding == null) {
            Checks.fail(StringDecoder.decode(-61181325069482L, table));
            throw null;
        }

        ((ProgressBar) binding.passwordLayout).setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Checks.fail(StringDecoder.decode(-61215684807850L, table));
            throw null;
        }

        // GONE removes the error text, and below it the submit button, from the layout, so neither
        // takes space while the progress bar shows.
        binding.errorText.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Checks.fail(StringDecoder.decode(-61387483499690L, table));
            throw null;
        }

        binding.submitButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
