package functions;

/**
 * Stands for kotlin.jvm.functions.Function1 (see functions.Callback), whose invoke its callers name
 * map. An implementer overrides map, which ends the round of names.
 */
public interface ExceptionMapper extends Callback {

    @Override
    default Object invoke(Object p1) {
        return map(p1);
    }

    default Object map(Object p1) {
        return onResult(p1);
    }
}
