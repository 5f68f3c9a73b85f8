package app.compat;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Stands for Tink's FIPS checks (TinkFipsUtil.AlgorithmFipsCompatibility) under the name its caller uses. */
public final class FipsSupport {
    private FipsSupport() {
    }

    /** Kind 1, the one used: whether an algorithm that is not FIPS approved may run. */
    public static boolean isAvailable(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible();
    }
}
