package app.state;

/** Stands for kotlinx.coroutines.flow.StateFlowKt (see app.flow.FlowStates). */
public class VersionFlows extends app.flow.FlowStates {
    protected VersionFlows() {
    }
}
