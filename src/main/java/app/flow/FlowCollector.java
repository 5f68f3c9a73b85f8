package app.flow;

/** Stands for kotlinx.coroutines.flow.FlowCollector under the names its callers use. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
