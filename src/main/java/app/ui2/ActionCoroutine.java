/*
 * Runs as a coroutine state machine that reports completion and offers a follow-up action, with a
 * short pause before and after. The label field records where to resume. At label 0 it waits 500
 * ms. The body then posts the localized "done" text to the optional progress callback, maps the
 * first action's state to an action label and passes that label with the whole list to the choice
 * handler. It then sets label 2 and waits 1000 ms before calling the done callback. create and
 * invoke start a fresh copy that shares the same fields.
 */
package app.ui2;

import dev.valnono.adbappcontrol.R;

import java.util.ArrayList;

import app.coroutine.BaseCoroutine;

import coroutine.CoroutineSingletons;

import app.continuation.StateBase;

import app.dispatch.ContinuationContext;

import app.callbacks.CacheContinuation;

import app.model2.ActionEntry;
import app.model2.ProtocolVersion;

import app.progress.ResultCallback;

import app.choice.ChoiceHandler;

import app.results.ResultChecks;

import app.errors.CryptoException;

import app.concurrent.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import app.core.UnsupportedAction;
import app.core.Unit;

import app.install.DeferredAction;

import app.checks.Checks;

import app.strings.StringDecoder;

public final class ActionCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final ResultCallback progress;
    public final LabelResolver resources;
    /**
     * Entries are read as ActionEntry, and only the first entry's state picks the label for the
     * whole list.
     */
    public final ArrayList actions;
    public final ChoiceHandler onChoose;
    public final DeferredAction onDone;

    public ActionCoroutine(ResultCallback progress, LabelResolver resources, ArrayList actions, ChoiceHandler onChoose, DeferredAction onDone, ContinuationContext completion) {
        super(2, completion);
        this.progress = progress;
        this.resources = resources;
        this.actions = actions;
        this.onChoose = onChoose;
        this.onDone = onDone;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ActionCoroutine(this.progress, this.resources, this.actions, this.onChoose, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        // Each invocation builds a new instance, so its label starts at 0, and runs it with Unit
        // as the first resume value.
        return ((ActionCoroutine) this.create(ContinuationContext.of(object2), scope)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String actionLabel;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume after a delay re-enters here: label 1 continues into the body, label 2 only
        // finishes, and any other label is an illegal state.
        switch(this.label) {
            case 0: {
                ResultChecks.throwOnFailure(object);
                this.label = 1;
                // The label is set before delay, so if delay suspends, the later resume continues
                // at case 1.
                if(CoroutineBuilders.delay(500L, this) == suspended) {
                    return suspended;
                }

                break;
            }
            case 1: {
                ResultChecks.throwOnFailure(object);
                break;
            }
            case 2: {
                ResultChecks.throwOnFailure(object);
                this.onDone.invoke();
                return Unit.instance;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(-185000937245866L, StringDecoder.strings));
            }
        }

        LabelResolver resolver = this.resources;
        ResultCallback callback = this.progress;
        if(callback != null) {
            callback.accept(resolver.formatString(R.string.done));
        }

        ArrayList list = this.actions;
        // With an empty list no choice is offered, but the second pause and the done callback
        // still run.
        if(!list.isEmpty()) {
            StateBase state = ((ActionEntry) list.get(0)).state;
            resolver.getClass();
            Checks.checkParameter(state, StringDecoder.decode(-188308062063786L, StringDecoder.strings));
            // States with no action label (unknown, missing and the protocol-text value) throw
            // UnsupportedAction, and any other unlisted state throws CryptoException, so the
            // choice handler is not called for them.
            if(state.equals(ProtocolVersion.ENABLED)) {
                actionLabel = resolver.formatString(R.string.action_enable);
            }
            else if(state.equals(ProtocolVersion.UNKNOWN)) {
                throw new UnsupportedAction();
            }
            else if(state.equals(ProtocolVersion.DISABLED)) {
                actionLabel = resolver.formatString(R.string.action_disable);
            }
            else if(state.equals(ProtocolVersion.UNINSTALLED)) {
                actionLabel = resolver.formatString(R.string.action_uninstall);
            }
            else if(state.equals(ProtocolVersion.MISSING)) {
                throw new UnsupportedAction();
            }
            else if(state.equals(ProtocolVersion.SUSPENDED)) {
                actionLabel = resolver.formatString(R.string.action_suspend);
            }
            else {
                if(state.equals(ProtocolVersion.PROTOCOL_TEXT)) {
                    throw new UnsupportedAction();
                }

                throw new CryptoException();
            }

            this.onChoose.invoke(actionLabel, list);
        }

        // Label 2 makes the resumed call go straight to the done callback after the one-second
        // pause.
        this.label = 2;
        if(CoroutineBuilders.delay(1000L, this) == suspended) {
            return suspended;
        }

        // Reached only when delay returned without suspending.
        this.onDone.invoke();
        return Unit.instance;
    }
}
