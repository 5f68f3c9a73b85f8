package app.state;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (see app.flow.MutableFlowState). */
public interface VersionFlow extends app.flow.MutableFlowState {
}
