package app.callbacks;

import app.headers.AbstractHeaders;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-argument callbacks; kind picks which. Kind 9: add (name, values) to the headers target. */
public final class IndexedAction implements Function2<Object, Object, Unit> {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        if (kind != 9) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((AbstractHeaders) target).addAll((String) first, (List) second);
        return Unit.INSTANCE;
    }
}
