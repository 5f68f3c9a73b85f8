package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands for kotlinx.coroutines.Dispatchers under the names its callers use. Every field is
 * Dispatchers.Default: the compiled callers read it to load Dispatchers before they use the Main
 * or IO dispatcher, or use it directly as the default dispatcher.
 */
public class AppCoroutineScope {
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getDefault();
    public static final CoroutineDispatcher ServiceBridge = Dispatchers.getDefault();
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT_DISPATCHER = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = Dispatchers.getDefault();
    public static final CoroutineDispatcher IllIiIll = Dispatchers.getDefault();
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();
    public static final CoroutineDispatcher ioContext = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT_CONTEXT = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher scheduler = Dispatchers.getDefault();
    public static final CoroutineDispatcher context = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultContext = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatchers = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getDefault();
    public static final CoroutineDispatcher primary = Dispatchers.getDefault();

    protected AppCoroutineScope() {
    }
}
