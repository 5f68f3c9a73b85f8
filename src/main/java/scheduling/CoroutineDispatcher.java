package scheduling;

import kotlinx.coroutines.Dispatchers;

/**
 * Stands for kotlinx.coroutines.CoroutineDispatcher under the names its callers use. The dispatchers
 * the callers hold are the real ones, typed kotlinx.coroutines.CoroutineDispatcher. ServiceBridge is
 * Dispatchers.IO.
 */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher ServiceBridge = Dispatchers.getIO();

    protected CoroutineDispatcher() {
    }
}
