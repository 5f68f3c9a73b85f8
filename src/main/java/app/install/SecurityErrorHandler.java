/*
 * Runs the permission checker's page fetch for the current user, then reacts to the payload it
 * returns. invokeSuspend is a state machine keyed by L$0. State 0 starts the fetch through
 * withContext and may suspend; state 1 resumes with the fetch result. Both paths then share one
 * tail: run onConfirm, clear the switchingUser flag if set, and show a user-guide dialog only for
 * the FOURTH payload.
 */
package app.install;

import app.actions3.ConnectionPresenter;
import app.teldafen.UpdateTask;
import app.cache.warmup.PageFetchJob;
import app.cache.warmup.TransferRequest;
import app.dispatch.ContinuationContext;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.model2.Payload;
import app.model2.Bundle2;
import app.model2.PayloadFactory;
import checks.Checks;
import concurrency.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import coroutine.CoroutineSingletons;
import dev.valnono.adbappcontrol.R;
import functions.CacheContinuation;
import functions.Factory;
import results.ResultChecks;
import strings.StringDecoder;
import suspending.BaseCoroutine;

public final class SecurityErrorHandler extends BaseCoroutine implements CacheContinuation {
    public int L$0;
    public final AppsViewModel owner;
    public final Factory onConfirm;

    public SecurityErrorHandler(AppsViewModel owner, Factory onConfirm, ContinuationContext continuation) {
        super(2, continuation);
        this.owner = owner;
        this.onConfirm = onConfirm;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new SecurityErrorHandler(owner, onConfirm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecurityErrorHandler) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppsViewModel viewModel = owner;
        String[] strArr = StringDecoder.strings;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.L$0;
        // Any state other than 0 or 1 throws IllegalStateException.
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(result);
            } else
                throw new IllegalStateException(StringDecoder.decode(-21624676273322L, strArr));
        } else {
            ResultChecks.throwOnFailure(result);
            TransferRequest transferRequest = viewModel.permissionChecker;
            int userId = viewModel.userId;
            // L$0 is set to 1 before withContext so a resumed call skips the fetch and reads the
            // Bundle2 straight from result.
            this.L$0 = 1;
            transferRequest.getClass();
            result = BuildersKt.withContext(new PageFetchJob(transferRequest, userId, null), this);
            // When the fetch completes without suspending, result already holds the Bundle2 and
            // control falls through to the shared tail.
            if (result == coroutineSingletons) return coroutineSingletons;
        }
        Payload attachment = ((Bundle2) result).attachment;
        // onConfirm runs before any payload check, so it runs on every successful fetch, including
        // the THIRD case that returns early.
        onConfirm.invoke();
        // The flag is written only when it currently reads true; false or null is left as is.
        if (Boolean.TRUE.equals(viewModel.switchingUser.getValue()))
            viewModel.switchingUser.setValue(Boolean.FALSE);
        // THIRD ends with no dialog, and so does any payload that is neither THIRD nor FOURTH.
        if (Checks.matches(attachment, PayloadFactory.THIRD)) {
            return Unit.INSTANCE;
        }
        // Blocked by a security exception: offer to open the user guide
        if (Checks.matches(attachment, PayloadFactory.FOURTH)) {
            ConnectionPresenter presenter = viewModel.buildRequest();
            Object[] objArr = {viewModel.getRepository().getString(R.string.msg_apps_load_security_exception_text)};
            String title = StringDecoder.decode(-21701985684650L, strArr);
            DeferredAction onAccept = new DeferredAction(viewModel, 2);
            StringDecoder.decode(-174383778090154L, strArr);
            StringDecoder.decode(-174280698875050L, strArr);
            // The security-exception text is formatted into the user-guide prompt, and UpdateTask
            // is given the presenter, title and the index-2 DeferredAction, which calls switchUser
            // when the status is missing or its code is non-zero.
            DialogParams dialogParams = new DialogParams(presenter.resources.getFormattedString(R.string.msg_do_you_want_open_user_guide_text, objArr), null, DialogTypes.KIND_DEFAULT, null, null, null, new UpdateTask(presenter, title, onAccept, 2), 120);
            presenter.dialogs.show(dialogParams);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
