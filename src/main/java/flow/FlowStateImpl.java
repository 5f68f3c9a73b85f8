package flow;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (see app.flow.MutableFlowState). */
public interface FlowStateImpl extends app.flow.MutableFlowState {
}
