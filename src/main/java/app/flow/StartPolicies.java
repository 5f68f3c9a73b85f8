package app.flow;

import kotlinx.coroutines.flow.SharingStarted;

/** Stands for kotlinx.coroutines.flow.SharingStarted.Companion under the names its callers use. */
public class StartPolicies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();

    protected StartPolicies() {
    }
}
