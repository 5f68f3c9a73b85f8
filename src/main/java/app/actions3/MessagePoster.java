/*
 * Wraps a Context so callers can post a message. showMessage launches a ToastCoroutine on a scope
 * bound to the main dispatcher, so it returns at once and the message is handled later on the main
 * thread.
 */
package app.actions3;

import android.content.Context;

import checks.Checks;
import concurrent.CoroutineBuilders;
import concurrent.CoroutineDispatchers;
import scheduling.SchedulerDispatcher;
import strings.StringDecoder;

/**
 * Posts a status message to the user from a coroutine.
 */
public final class MessagePoster {
    public final Context context;

    public MessagePoster(Context context) {
        Checks.checkParameter(context, StringDecoder.decode(-160352119934122L, StringDecoder.table));
        this.context = context;
    }

    public final void showMessage(String message, boolean isSuccess) {
        StringDecoder.decode(-160386479672490L, StringDecoder.table);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        // Each call creates a new scope, so the launched coroutines are not tied to any lifecycle
        // and are not cancelled together.
        CoroutineBuilders.launch(CoroutineBuilders.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ToastCoroutine(this, message, isSuccess, null), 3);
    }
}
