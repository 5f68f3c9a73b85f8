package scheduling;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stands for kotlinx.coroutines.DelayKt under the names its callers use. */
public class Delays {
    protected Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
