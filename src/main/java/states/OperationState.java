package states;

/** The state of a running operation; code is its progress or result code, null when it has none. */
public class OperationState {
    public final Integer code;

    public OperationState(Integer code) {
        this.code = code;
    }
}
