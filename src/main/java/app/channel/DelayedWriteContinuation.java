/*
 * Coroutine body that waits on delay(1000L) and then starts a write through the controller's
 * lazily created WriteService. The write carries the TitleBuilder's summary, the described
 * ChannelInfo, and an ArchiveFunction callback. As in the close variant, invoke creates a fresh
 * instance per start and resumes it with Unit, and label tells resume whether the delay has
 * already run. Here the field named request holds the controller and the field named channel holds
 * the TitleBuilder.
 */
package app.channel;

import app.continuation.BaseCoroutine;

import app.adb.loader.ArchiveFunction;

import app.functions.BinaryFunction;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.controller.InstallController;
import app.dispatch.ContinuationContext;
import app.intrinsics.CoroutineState;
import app.lang.LazyValue;
import app.lang.Unit;
import ui.TitleBuilder;
import app.results.ResultUtil;
import app.service.ChannelInfo;
import app.service.WriteService;
import app.strings.StringDecoder;

@SuppressWarnings("AccessStaticViaInstance")
public final class DelayedWriteContinuation extends BaseCoroutine implements BinaryFunction {

    public final InstallController request;
    public final TitleBuilder channel;
    /**
     * 0 before the delay and 1 after it; any other value makes resume throw IllegalStateException.
     */
    public int label;

    public DelayedWriteContinuation(InstallController dialogMarker, TitleBuilder dialogInputText, ContinuationContext task) {
        super(2, task);
        this.request = dialogMarker;
        this.channel = dialogInputText;
    }

    @Override
    public final ContinuationContext create(ContinuationContext task, Object obj) {
        return new DelayedWriteContinuation(request, channel, task);
    }

    @Override
    public final Object invoke(Object obj, Object task) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DelayedWriteContinuation) create(ContinuationContext.of(task), coroutineScope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(obj);
                // Set before the suspending call, so that a resume after suspension goes to case 1
                // and skips the delay.
                this.label = 1;
                if (BuildersKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resumption is rethrown, so the write is not started.
                ResultUtil.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-163513215863978L, StringDecoder.STRINGS));
        }
        InstallController request = this.request;
        // request.request is a kotlin.Lazy, and getValue yields the WriteService, creating it on
        // first use.
        WriteService service = (WriteService) ((kotlin.Lazy) request.request).getValue();
        TitleBuilder channel = this.channel;
        // The ArchiveFunction of kind 2 is bound to the same controller and TitleBuilder, so
        // whatever the service reports back is tied to this request.
        service.write(channel.summary, ((ChannelInfo) ((kotlin.Lazy) request.info).getValue()).describe(),
                new ArchiveFunction(2, request, channel));
        return Unit.INSTANCE;
    }
}
