package app.install;

import checks.Checks;
import strings.StringDecoder;

/**
 * Holds the state object passed in on creation.
 */
public final class SetupStateHolder {

    public final packages.AppPackageItem flow;

    public SetupStateHolder(packages.AppPackageItem initialState) {
        // A null initial state throws here, before assignment, so flow is never null.
        Checks.checkNotNull(initialState, StringDecoder.decode(-36979184356522L, StringDecoder.strings));
        this.flow = initialState;
    }
}
