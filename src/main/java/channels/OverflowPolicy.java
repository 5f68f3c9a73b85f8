package channels;

import kotlinx.coroutines.channels.BufferOverflow;

/** Stands for kotlinx.coroutines.channels.BufferOverflow under the names its callers use. */
public class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    protected OverflowPolicy() {
    }
}
