package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines.flow.StateFlowKt under the names its callers use. */
public class FlowStates {
    protected FlowStates() {
    }

    /** MutableStateFlow(value). */
    public static MutableFlowState.Adapter create(Object value) {
        return new MutableFlowState.Adapter(StateFlowKt.MutableStateFlow(value));
    }

    /** MutableSharedFlow(replay). */
    public static MutableSharedFlow<Object> replay(int replay) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }
}
