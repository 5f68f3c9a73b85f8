package channels;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stands for kotlinx.coroutines.channels.ProducerCoroutine (package-private, so built again on its
 * public base ChannelCoroutine): the coroutine of produce, which closes its channel when it ends.
 */
public class ProducerTask extends ChannelCoroutine<Object> implements ProducerScope<Object> {
    public ProducerTask(CoroutineContext parentContext, Channel<Object> channel, boolean initParentJob, boolean active) {
        super(parentContext, channel, initParentJob, active);
    }

    @Override
    protected void onCompleted(Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        boolean processed = get_channel().close(cause);
        if (!processed && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }
}
