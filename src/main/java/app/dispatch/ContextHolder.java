package app.dispatch;

/** The coroutine context a flow is started in when none is given: kotlin's empty context. */
public final class ContextHolder {
    public static final Object DEFAULT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private ContextHolder() {
    }
}
