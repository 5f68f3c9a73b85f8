/*
 * Sets the fragment's submit button to the opposite of a captured flag in a single coroutine step
 * that never suspends. invoke builds a fresh copy through create and runs invokeSuspend at once.
 */
package app.ui3;

import results.ResultChecks;
import decoding.StringDecoder;
import app.ui.binding.FormBinding;
import coroutine.CoroutineCallbacks;
import continuations.BaseCoroutine;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import checks.Checks;
import app.dispatch.ContinuationContext;

public final class ButtonEnabler extends BaseCoroutine
        implements CoroutineCallbacks.CacheContinuation {
    public final InitialSetupFragment owner;
    /**
     * The mapping is inverted: true disables the submit button and false enables it.
     */
    public final boolean enabled;

    public ButtonEnabler(InitialSetupFragment initialSetupFragment, boolean z, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = initialSetupFragment;
        this.enabled = z;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        ResultChecks.throwOnFailure(arg);
        FormBinding formBinding = this.owner.binding;
        // With no binding, Checks.fail runs, and if it returns, throw null raises a
        // NullPointerException.
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-74912335514794L, StringDecoder.keys));
            throw null;
        }
        // Example: enabled = false gives setEnabled(true).
        formBinding.submitButton.setEnabled(!this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Copies the owner and the flag into a new instance tied to the given context.
        return new ButtonEnabler(this.owner, this.enabled, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or a ClassCastException follows; the second
        // is wrapped by ContinuationContext.of.
        return ((ButtonEnabler) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
