/*
 * Waits one second inside a coroutine and then cancels the notification with the stored id through
 * Repository, using the service's application context. It follows Kotlin's suspend-lambda
 * protocol: invoke builds a fresh copy with create and runs invokeSuspend, which resumes through
 * label after the delay.
 */
package app.foreground;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import android.content.Context;

import kotlin.coroutines.Continuation;

import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import coroutines.BuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import strings.StringDecoder;

import data.Repository;

public final class DelayedCancelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 on first entry, and 1 once the delay has been started.
     */
    public int label;

    public final UniversalForegroundService service;

    public final int notificationId;

    public DelayedCancelCoroutine(UniversalForegroundService universalForegroundService, int i, Continuation continuation) {
        super(2, continuation);
        this.service = universalForegroundService;
        this.notificationId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured service and id into a new instance, so each launch keeps its own
        // label.
        return new DelayedCancelCoroutine(this.service, this.notificationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCancelCoroutine) create((kotlinx.coroutines.CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the delay has finished; any other non-zero value is an invalid resume and
        // throws.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-229969244834986L,
                        StringDecoder.strings));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, the marker is returned and invokeSuspend is called again later
            // with label 1, which skips straight to the cancel.
            if (BuildersKt.delay(1_000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Context applicationContext = this.service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                StringDecoder.decode(-229810331045034L,
                        StringDecoder.strings));
        StringDecoder.decode(-109628556168362L,
                StringDecoder.strings);
        // Runs only after the one-second delay, whether delay suspended or returned at once.
        new Repository(applicationContext).cancel(this.notificationId);
        return Unit.INSTANCE;
    }
}
