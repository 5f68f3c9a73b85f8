package app.availability;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Stands for Tink's TinkFipsUtil: whether only FIPS-validated primitives may be used. */
public final class Availability {
    private Availability() {
    }

    /** TinkFipsUtil.useOnlyFips(). */
    public static boolean isAvailable() {
        return TinkFipsUtil.useOnlyFips();
    }
}
