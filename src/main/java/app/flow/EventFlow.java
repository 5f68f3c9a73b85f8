package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands for kotlinx.coroutines.flow.MutableSharedFlow under the names its callers use. EventFlows
 * hands out an Adapter: a MutableSharedFlow of the made-up types that hands each call on to a real
 * one.
 */
public interface EventFlow extends MutableSharedFlow<Object> {

    /** Overrides collect as both Flow and SharedFlow declare it (their generic forms clash in Java). */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);

    /** Wraps a real MutableSharedFlow. */
    final class Adapter implements EventFlow, streams.MutableDataStream {
        public final MutableSharedFlow<Object> delegate;

        public Adapter(MutableSharedFlow<Object> delegate) {
            this.delegate = delegate;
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
        public StateFlow<Integer> getSubscriptionCount() {
            return delegate.getSubscriptionCount();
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
