package app.concurrent;

import kotlinx.coroutines.CoroutineStart;

/** Stands for kotlinx.coroutines.CoroutineStart under the names its callers use. */
public class StartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    protected StartMode() {
    }
}
