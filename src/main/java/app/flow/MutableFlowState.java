package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under the names its callers
 * use. The library's state flow is none of the made-up types, so the factories (FlowStates and the
 * like) hand out an Adapter: a MutableStateFlow of every made-up type that hands each call on to a
 * real one.
 */
public interface MutableFlowState extends MutableStateFlow<Object>, FlowState {

    /** Overrides collect as both Flow and SharedFlow declare it (their generic forms clash in Java). */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);

    /** value. */
    default Object currentValue() {
        return getValue();
    }

    /** compareAndSet(expect, update). */
    default boolean compareAndUpdate(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** Wraps a real MutableStateFlow. */
    final class Adapter implements MutableFlowState, StateHolder, flow.StateHolder, flow.MutableFlowState, flow.FlowStateImpl,
            app.state.VersionFlow, app.state.ListItem, flows.SendQueue {
        public final MutableStateFlow<Object> delegate;

        public Adapter(MutableStateFlow<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return delegate.getValue();
        }

        @Override
        public void setValue(Object value) {
            delegate.setValue(value);
        }

        @Override
        public boolean compareAndSet(Object expect, Object update) {
            return delegate.compareAndSet(expect, update);
        }

        @Override
        public StateFlow<Integer> getSubscriptionCount() {
            return delegate.getSubscriptionCount();
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return delegate.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
            return delegate.tryEmit(value);
        }

        @Override
        public void resetReplayCache() {
            delegate.resetReplayCache();
        }

        @Override
        public List<Object> getReplayCache() {
            return delegate.getReplayCache();
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
            return delegate.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
