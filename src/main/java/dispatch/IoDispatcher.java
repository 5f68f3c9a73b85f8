package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines.Dispatchers.Main (the field MainDispatcherLoader.dispatcher) under
 * the names its callers use. Despite the name, the coroutines launched on it touch views.
 */
public class IoDispatcher {
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();
    public static final MainCoroutineDispatcher IO = Dispatchers.getMain();
    public static final MainCoroutineDispatcher IllIiIll = Dispatchers.getMain();

    protected IoDispatcher() {
    }
}
