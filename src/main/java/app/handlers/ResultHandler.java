package app.handlers;

import android.os.Handler;
import android.os.Looper;

import app.activation.KeyActivator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged result callback chosen by kind. Kind 15 takes the key service's answer for a KeyActivator
 * (first): a failure is reported as a refusal, an acceptance runs the done step (second).
 */
public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object answer) {
        if (this.kind == 15) {
            if (answer instanceof Throwable) {
                ((KeyActivator) this.first).onRefused();
            } else {
                // The answer comes on a background thread; the done step sets the screen's state.
                new Handler(Looper.getMainLooper()).post(((Function0) this.second)::invoke);
            }
        }
        return Unit.INSTANCE;
    }
}
