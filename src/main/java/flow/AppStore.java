package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Stands for kotlinx.coroutines.flow.MutableSharedFlow, held as flow; process is emit. */
public final class AppStore {
    public final MutableSharedFlow flow;

    public AppStore(MutableSharedFlow flow) {
        this.flow = flow;
    }

    public Object process(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }
}
