package app.session;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import app.dispatch.ContinuationContext;
import kotlin.ResultKt;
import kotlin.Unit;
import params.HelloParams;

/** Coroutine that starts the controller's countdown: when durationMs runs out, the request is stopped. */
public final class CountdownStartCoroutine extends tasks.BaseCoroutine implements functions.CacheContinuation {
    public final CountdownController controller;
    public final long durationMs;
    public final HelloParams params;

    public CountdownStartCoroutine(CountdownController controller, long durationMs, HelloParams params, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.durationMs = durationMs;
        this.params = params;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new CountdownStartCoroutine(this.controller, this.durationMs, this.params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountdownStartCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // CountDownTimer needs a looper thread, so it is made and started on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            CountDownTimer timer = new CountDownTimer(durationMs, durationMs) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    controller.cancel();
                }
            };
            controller.timer = timer;
            timer.start();
        });
        return Unit.INSTANCE;
    }
}
