package app.prefs2;

import android.os.Handler;
import android.os.Looper;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpStatusCode;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
    public int label;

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

    @Override
    protected final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    if (holder.changelogUrl == null) {
                        return deliver(null);
                    }
                    HttpRequestBuilder request = new HttpRequestBuilder();
                    HttpRequestKt.url(request, holder.changelogUrl + (language != null ? language : ""));
                    label = 1;
                    result = new HttpStatement(request, holder.client).execute(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
                case 1: {
                    ResultKt.throwOnFailure(result);
                    HttpResponse response = (HttpResponse) result;
                    int status = response.getStatus().getValue();
                    if (status < HttpStatusCode.Companion.getOK().getValue() || status > 299) {
                        return deliver(null);
                    }
                    label = 2;
                    result = HttpResponseKt.bodyAsText(response, StandardCharsets.UTF_8, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through
                case 2:
                    ResultKt.throwOnFailure(result);
                    return deliver((String) result);
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return deliver(null);
        }
    }

    /** Posts the text (or null) to the callback on the main thread. */
    private Object deliver(String text) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(text));
        return Unit.INSTANCE;
    }
}
