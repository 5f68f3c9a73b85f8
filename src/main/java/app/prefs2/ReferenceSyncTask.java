package app.prefs2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the changelog text for a language and hands it to the callback on the main thread; the
 * callback gets null when the changelog could not be loaded (no address, a network error or a
 * status other than 2xx).
 */
public final class ReferenceSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String language;
    public final ReferenceHolder holder;
    public final Function1 callback;

    public ReferenceSyncTask(String language, ReferenceHolder holder, Function1 callback, Continuation completion) {
        super(2, completion);
        this.language = language;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReferenceSyncTask(language, holder, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReferenceSyncTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs on the worker dispatcher (ThemeViewModel.runLoad), so the blocking GET may run here. */
    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (holder.changelogUrl == null) {
            return deliver(null);
        }
        try {
            return deliver(holder.client.getText(holder.changelogUrl + (language != null ? language : "")));
        } catch (IOException e) {
            return deliver(null);
        }
    }

    /** Posts the text (or null) to the callback on the main thread. */
    private Object deliver(String text) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(text));
        return Unit.INSTANCE;
    }
}
