package flow;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (see app.flow.MutableFlowState). */
public interface MutableFlowState extends app.flow.MutableFlowState {
}
