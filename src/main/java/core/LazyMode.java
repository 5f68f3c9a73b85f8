package core;

import kotlin.LazyThreadSafetyMode;

/** Stands for kotlin.LazyThreadSafetyMode under the names its callers use; the fields hold the real constants. */
public class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    protected LazyMode() {
    }
}
