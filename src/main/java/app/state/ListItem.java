package app.state;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (see app.flow.MutableFlowState). */
public interface ListItem extends app.flow.MutableFlowState {

    /**
     * StateFlowImpl.updateState(expect, update): with a null expect the value is set whatever it
     * was; otherwise compareAndSet(expect, update).
     */
    default boolean update(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
