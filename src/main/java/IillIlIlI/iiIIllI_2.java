package IillIlIlI;

/**
 * Stands for kotlin.jvm.functions.Function1 (see functions.Callback), whose invoke its callers also
 * name iiIIllI and show. An implementer overrides iiIIllI, which ends the round of names.
 */
public interface iiIIllI_2 extends functions.Callback {

    @Override
    default Object invoke(Object p1) {
        return iiIIllI(p1);
    }

    default Object iiIIllI(Object p1) {
        return onResult(p1);
    }

    default Object show(Object p1) {
        return iiIIllI(p1);
    }
}
