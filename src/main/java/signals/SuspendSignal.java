package signals;

import java.util.concurrent.CancellationException;

/** Thrown by a collector that has its value, to stop the flow it collects (as kotlinx's AbortFlowException). */
public final class SuspendSignal extends CancellationException {
    /** The collector that threw it. */
    public final transient Object owner;

    public SuspendSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
