package app.handlers;

import app.activation.KeyActivator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged result callback chosen by kind. Kind 15 takes the key service's answer for a KeyActivator
 * (first); no answer activates a key here, so it is reported as refused and the done step (second)
 * is not run.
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
            ((KeyActivator) this.first).onRefused();
        }
        return Unit.INSTANCE;
    }
}
