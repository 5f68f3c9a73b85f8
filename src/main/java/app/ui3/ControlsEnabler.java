/*
 * Kotlin suspend lambda for a ConsoleFragment that makes one button clickable again, enables a
 * text field and hides a progress bar, reading each view from the fragment's current binding.
 * invoke copies it through create and runs invokeSuspend once; the body never suspends, so the
 * work finishes within that call and invoke returns the unit value.
 */
package app.ui3;

import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.FormBinding;
import strings.StringDecoder;

// Coroutine that re-enables the console's controls and hides its progress bar.
public final class ControlsEnabler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Shared by every copy made through create; its binding is read afresh at each step.
     */
    public final ConsoleFragment host;

    public ControlsEnabler(ConsoleFragment consoleFragment, kotlin.coroutines.Continuation continuationContext) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuationContext);
        this.host = consoleFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationContext) {
        return new ControlsEnabler(this.host, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // invoke never runs this instance; it runs a fresh copy made by create with the given
        // context and hands it the unit value.
        ControlsEnabler controlsEnabler = (ControlsEnabler) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Object unit = kotlin.Unit.INSTANCE;
        controlsEnabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed result; a success value is otherwise ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        // Re-enable the controls and hide the progress bar (8 is View.GONE).
        FormBinding formBinding = this.host.binding;

        // Each of the three view changes is preceded by its own read and null check of
        // host.binding; the first null throws an uninitialized-property exception with a separate
        // decoded message, leaving any earlier changes in place.
        if (formBinding != null) {
            ((MaterialButton) formBinding.emailField).setClickable(true);
            FormBinding formBinding2 = this.host.binding;
            if (formBinding2 != null) {
                ((EditText) formBinding2.emailLayout).setEnabled(true);
                FormBinding formBinding3 = this.host.binding;
                if (formBinding3 != null) {
                    ((ProgressBar) formBinding3.passwordLayout).setVisibility(8);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-83128607952042L, StringDecoder.strings));
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-83094248213674L, StringDecoder.strings));
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-57633682082986L, StringDecoder.strings));
        throw null;
    }
}
