/*
 * Coroutine that shows a ScreenController's dialog and then moves focus to one of its buttons. It
 * builds the dialog from the controller's ItemViewCallback, shows it, stores it back on the
 * controller and makes links in the message text clickable. It then waits 100 ms and focuses the
 * first button present. The state field splits this work across a suspension: state 0 shows the
 * dialog and starts the delay, and state 1 is the resume point that continues to the focus step.
 */
package app.messagebox;

import CoroutineCallbacks.CacheContinuation;

import results.ResultChecks;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import tasks.CoroutineBuilderKt;
import tasks.WorkScope;

import values.UnitValue;

import lambdas.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.icons.ScreenController;
import coroutine.SuspendMarker;
import builders.ItemViewCallback;
import alert.MessageDialog;
import strings.StringDecoder;

public final class ShowDialogAction extends BaseCoroutine implements CacheContinuation {
    public final ScreenController dialogView;
    public int state;

    public ShowDialogAction(ScreenController screenController, ContinuationContext continuationContext) {
        super(2, continuationContext);
        dialogView = screenController;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object value) {
        // Each invocation gets a fresh copy with state 0, bound to the same controller, so invoke
        // always starts from the show step.
        return new ShowDialogAction(this.dialogView, continuationContext);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope workScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ShowDialogAction) create(ContinuationContext.of(continuation), workScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int currentState = this.state;
        ScreenController screenController = this.dialogView;
        if (currentState == 0) {
            ResultChecks.throwOnFailure(result);
            MessageDialog createdDialog = ((ItemViewCallback) screenController.fourth).create();
            createdDialog.show();
            // Stored on the controller because the focus step below, which may run after a resume,
            // reads the dialog back from there.
            screenController.second = createdDialog;
            TextView textView = (TextView) createdDialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // State must be set before the delay. If the coroutine suspends, the resume re-enters
            // invokeSuspend and takes the state-1 branch instead of creating and showing a second
            // dialog. If delay returns without suspending, control falls straight through to the
            // focus step.
            this.state = 1;
            if (CoroutineBuilderKt.delay(100L, this) == suspended) {
                return suspended;
            }
        } else {
            if (currentState != 1) {
                throw new IllegalStateException(StringDecoder.decode(-122534932892842L, StringDecoder.keys));
            }
            ResultChecks.throwOnFailure(result);
        }
        // Focus the first available button: positive, then negative, then neutral
        MessageDialog messageDialog = (MessageDialog) screenController.second;
        View positiveButton = messageDialog != null ? messageDialog.getButton(-1) : null;
        MessageDialog messageDialog2 = (MessageDialog) screenController.second;
        View negativeButton = messageDialog2 != null ? messageDialog2.getButton(-2) : null;
        MessageDialog messageDialog3 = (MessageDialog) screenController.second;
        View neutralButton = messageDialog3 != null ? messageDialog3.getButton(-3) : null;
        if (positiveButton != null) {
            positiveButton.requestFocus();
        } else if (negativeButton != null) {
            negativeButton.requestFocus();
        } else if (neutralButton != null) {
            neutralButton.requestFocus();
        }
        return UnitValue.INSTANCE;
    }
}
