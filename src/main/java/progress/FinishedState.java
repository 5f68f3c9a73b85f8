package progress;

import states.OperationState;

/** The state of an operation that has ended; it has no code. */
public final class FinishedState extends OperationState {
    public static final FinishedState INSTANCE = new FinishedState();

    private FinishedState() {
        super((Integer) null);
    }
}
