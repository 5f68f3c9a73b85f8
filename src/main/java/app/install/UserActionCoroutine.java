package app.install;

import android.os.Handler;
import android.os.Looper;
import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Switches the apps list to the chosen user, then applies the action for the package; the switch runs on the main thread. */
public final class UserActionCoroutine extends SuspendLambda implements Function2 {

    public final AppsViewModel viewModel;
    public final String packageName;
    public final int userCode;

    public UserActionCoroutine(AppsViewModel viewModel, String packageName, int userCode, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
        this.userCode = userCode;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new UserActionCoroutine(this.viewModel, this.packageName, this.userCode, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UserActionCoroutine) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        AppsViewModel viewModel = this.viewModel;
        String packageName = this.packageName;
        int userCode = this.userCode;
        new Handler(Looper.getMainLooper()).post(() -> viewModel.switchUser(userCode, () -> {
            AppsViewModel.applyAction(viewModel, packageName);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
