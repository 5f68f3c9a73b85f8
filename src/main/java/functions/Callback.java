package functions;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.jvm.functions.Function1 under the names its callers use. Each name the callers give
 * invoke hands on to the next, round to invoke again; an implementer overrides one of them, which ends
 * the round.
 */
public interface Callback extends Function1<Object, Object> {

    default Object invoke(Object p1) {
        return onResult(p1);
    }

    default Object onResult(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return handleEvent(p1);
    }

    default Object handleEvent(Object p1) {
        return execute(p1);
    }

    default Object execute(Object p1) {
        return dispatch(p1);
    }

    default Object dispatch(Object p1) {
        return handle(p1);
    }

    default Object handle(Object p1) {
        return handleResult(p1);
    }

    default Object handleResult(Object p1) {
        return accept(p1);
    }

    default Object accept(Object p1) {
        return run(p1);
    }

    default Object run(Object p1) {
        return setQuery(p1);
    }

    default Object setQuery(Object p1) {
        return onCreated(p1);
    }

    default Object onCreated(Object p1) {
        return invokeSuspend(p1);
    }

    default Object invokeSuspend(Object p1) {
        return invoke(p1);
    }
}
