package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx.coroutines.flow.StateFlow under the names its callers use. */
public interface FlowState extends StateFlow<Object> {
    /** Overrides collect as both Flow and SharedFlow declare it (their generic forms clash in Java). */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);
}
