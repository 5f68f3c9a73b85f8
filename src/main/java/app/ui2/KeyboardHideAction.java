/*
 * Coroutine body that waits 300 ms, hides the soft keyboard for the controller's input field and
 * then runs the controller's dismiss handler. Its label field holds the state: 0 means the delay
 * has not started yet and 1 means the code has resumed after it.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.ContinuationContext;

import checks.Checks;
import continuations.BaseCoroutine;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import functions.CacheContinuation;
import results.ResultChecks;
import strings.StringDecoder;

public final class KeyboardHideAction extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final InstallFormController owner;

    public KeyboardHideAction(InstallFormController owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object obj) {
        return new KeyboardHideAction(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs it from state 0 with Unit
        // as the input.
        return ((KeyboardHideAction) create(ContinuationContext.of(completion), (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 sets the label to 1 before the delay, so a resume after suspension goes to the
        // else branch and does not delay again.
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            // If delay suspends, the marker is returned to the caller and the method is called
            // again once 300 ms have passed.
            if (BuildersKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            // Any label other than 0 or 1 means the coroutine was resumed in a state it never
            // enters, so it fails.
            throw new IllegalStateException(StringDecoder.decode(-191920129559722L, StringDecoder.table));
        } else {
            ResultChecks.throwOnFailure(result);
        }
        InstallFormController controller = owner;
        View view = controller.inputField;
        Checks.require(view, StringDecoder.decode(-164574072786090L, StringDecoder.table));
        // The service is looked up from the input field's own context and cast to
        // InputMethodManager; checkNotNull stops a null result before it is used.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(StringDecoder.decode(-164552597949610L, StringDecoder.table));
        Checks.checkNotNull(inputMethodManager);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The dismiss handler runs only after the hide request, so the keyboard is asked to close
        // before the form is dismissed.
        controller.dismissHandler.invoke();
        return Unit.INSTANCE;
    }
}
