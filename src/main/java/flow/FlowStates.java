package flow;

/** Stands for kotlinx.coroutines.flow.StateFlowKt (see app.flow.FlowStates). */
public class FlowStates extends app.flow.FlowStates {
    protected FlowStates() {
    }
}
