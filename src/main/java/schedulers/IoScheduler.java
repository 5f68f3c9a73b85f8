package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the names its
 * callers use.
 */
public class IoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = Dispatchers.getIO();
    public static final CoroutineDispatcher liliIii = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher worker = Dispatchers.getIO();
    public static final CoroutineDispatcher WORKER = Dispatchers.getIO();
    public static final CoroutineDispatcher ServiceBridge = Dispatchers.getIO();

    protected IoScheduler() {
    }
}
