package dispatch;

/** Stands for kotlinx.coroutines.Dispatchers.Main (see dispatch.IoDispatcher). */
public class DispatcherHolder extends dispatch.IoDispatcher {
    protected DispatcherHolder() {
    }
}
