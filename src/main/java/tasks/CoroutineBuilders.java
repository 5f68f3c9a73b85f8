package tasks;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

/**
 * Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). Its caller's awaitAll waits
 * for launched jobs, so here it is joinAll.
 */
public class CoroutineBuilders extends coroutines.BuildersKt {
    protected CoroutineBuilders() {
    }

    public static Object awaitAll(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }
}
