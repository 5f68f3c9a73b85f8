package dispatchers;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (see scheduling.CoroutineDispatcher). */
public abstract class ScopeStack extends scheduling.CoroutineDispatcher {
    protected ScopeStack() {
    }
}
