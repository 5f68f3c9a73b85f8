package functions;

import kotlin.jvm.functions.Function0;

/**
 * Stands for kotlin.jvm.functions.Function0 under the names its callers use. Each name the callers give
 * invoke hands on to the next, round to invoke again; an implementer overrides one of them, which ends
 * the round.
 */
public interface Factory extends Function0<Object> {

    default Object invoke() {
        return call();
    }

    default Object call() {
        return create();
    }

    default Object create() {
        return get();
    }

    default Object get() {
        return run();
    }

    default Object run() {
        return produce();
    }

    default Object produce() {
        return execute();
    }

    default Object execute() {
        return build();
    }

    default Object build() {
        return refresh();
    }

    default Object refresh() {
        return IllIiIll();
    }

    default Object IllIiIll() {
        return createViewModel();
    }

    default Object createViewModel() {
        return invoke();
    }
}
