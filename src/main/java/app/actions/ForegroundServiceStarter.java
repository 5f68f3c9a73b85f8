/*
 * Coroutine state machine that runs ImageDownloader on the IO dispatcher. When that finishes, it
 * closes out the foreground task: finishTask with the notification id, then the completion
 * callback, then clearing MultiPurposeHolder.copyingFiles. label records progress: 0 is the first
 * entry, and 1 means the IO work has resumed this coroutine.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.net.Uri;

import app.keyset.holder.MultiPurposeHolder;

import app.service.ServiceHost;

import app.strings.StringDecoder;

import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import coroutines.BuildersKt;

import kotlin.Unit;

public final class ForegroundServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the IO work starts and 1 after it; invokeSuspend rejects any other value.
     */
    public int label;
    public final MultiPurposeHolder contextHolder;
    public final Uri uri;
    public final ServiceHost service;
    public final int notificationId;
    public final Function0 onDone;

    public ForegroundServiceStarter(MultiPurposeHolder contextHolder, Uri uri, ServiceHost service, int notificationId, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.contextHolder = contextHolder;
        this.uri = uri;
        this.service = service;
        this.notificationId = notificationId;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int id = this.notificationId;
        Function0 done = this.onDone;
        return new ForegroundServiceStarter(this.contextHolder, this.uri, this.service, id, done, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ForegroundServiceStarter)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object res = Unit.INSTANCE;
        if (this.label != 0) {
            if (this.label == 1) {
                // Reached on resume after withContext suspended. A failure from the download is
                // rethrown here, so the cleanup below is skipped and copyingFiles keeps its value.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-257938071866538L, StringDecoder.cache));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume after suspension enters the label-1 branch
            // instead of starting the work again.
            this.label = 1;
            Object work = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new ImageDownloader(this.contextHolder, this.uri, null), this);
            if (work == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // The cast throws ClassCastException for any other ServiceHost implementation.
        UniversalForegroundService foregroundService = (UniversalForegroundService)this.service;
        foregroundService.finishTask(this.notificationId);
        this.onDone.invoke();
        // Cleared last, after the callback, and only when the download succeeded.
        MultiPurposeHolder.copyingFiles = false;
        return res;
    }
}
