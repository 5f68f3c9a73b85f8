package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (see app.flow.StateHolder). */
public interface StateHolder extends app.flow.StateHolder {

    /** holder.collect(collector, continuation): hands each value of the holder to the collector. */
    static Object collect(StateHolder holder, FlowCollector collector, Continuation continuation) {
        return holder.collect(collector, continuation);
    }
}
