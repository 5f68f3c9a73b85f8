package app.flow;

/**
 * Stands for kotlinx.coroutines.flow.MutableStateFlow as a holder read with load and written with
 * commit (compare-and-set). FlowStates.create hands out Adapters, which are StateHolders.
 */
public interface StateHolder extends MutableFlowState {

    /** value. */
    default Object load() {
        return getValue();
    }

    /** compareAndSet(expect, update): true only if the holder still held expect. */
    default boolean commit(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
