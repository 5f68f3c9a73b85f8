package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/** Stands for kotlinx.coroutines.CoroutineContextKt under the names its callers use. */
public class TaskContexts {

    /** CoroutineContextKt.newCoroutineContext: the scope's context plus context, with defaults added. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
