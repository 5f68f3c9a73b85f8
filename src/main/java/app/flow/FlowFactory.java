package app.flow;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the name its caller uses (see
 * app.flow.MutableFlowState for the Adapter).
 */
public class FlowFactory {
    protected FlowFactory() {
    }

    public static MutableFlowState.Adapter toFlow(Object value) {
        return new MutableFlowState.Adapter(StateFlowKt.MutableStateFlow(value));
    }
}
