package actions;

import app.actions2.FlowObserver;

/** MainActivity's name for FlowObserver: an observer handing each value to its callback. */
public final class CommunicateContinuation extends FlowObserver {

    public CommunicateContinuation(CoroutineCallbacks.Callback delegate, int kind) {
        super(delegate, kind);
    }
}
