package progress;

import states.OperationState;

/** One step of a running operation: its state and the details that go with it. */
public final class ProgressEvent {
    public final OperationState state;
    public final Object details;

    public ProgressEvent(OperationState state, Object details) {
        this.state = state;
        this.details = details;
    }
}
