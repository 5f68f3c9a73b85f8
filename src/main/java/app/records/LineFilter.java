package app.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback merged by kind. Kind 1: the outcome of a device's tab action, handed on to the caller's
 * callback when it gave one.
 */
public final class LineFilter implements Function1 {
    public final Object info;
    public final Object callback;
    public final Object owner;
    public final String name;
    public final int kind;

    public LineFilter(Object info, Object callback, Object owner, String name, int kind) {
        this.info = info;
        this.callback = callback;
        this.owner = owner;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (callback != null) {
            ((Function1) callback).invoke(result);
        }
        return Unit.INSTANCE;
    }
}
