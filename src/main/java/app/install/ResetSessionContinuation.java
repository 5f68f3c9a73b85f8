package app.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.server.ServerSettings;
import continuation.Continuation;
import core.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.java.KoinJavaComponent;
import result.ResultChecks;
import suspension.SuspendLambda;

/**
 * Site link: opens the maker's site in a browser. Its address is hidden; the maker's server setting
 * (ServerSettings) stands for it.
 */
public final class ResetSessionContinuation extends SuspendLambda implements Function2 {

    public final AdbServiceContainer viewModel;

    public ResetSessionContinuation(AdbServiceContainer viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new ResetSessionContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResetSessionContinuation) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Context context = KoinJavaComponent.get(Context.class);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerSettings.baseUrl(context)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
