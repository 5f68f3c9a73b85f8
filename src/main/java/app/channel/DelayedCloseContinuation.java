/*
 * Coroutine body that waits on delay(2000L), then uninstalls the request's rawName through the
 * remover of the installer behind the controller's bridge, and finally releases the controller. It
 * is a hand-written state machine: invoke builds a fresh copy bound to the caller's continuation
 * and resumes it with Unit, and label records whether the delay has already been passed.
 */
package app.channel;

import app.bridge.InstallBridge;

import app.continuation.BaseCoroutine;

import app.functions.BinaryFunction;

import app.install.Installer;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.util.Checks;

import app.controller.InstallController;
import app.dispatch.ContinuationContext;
import app.intrinsics.CoroutineState;
import app.lang.Unit;
import ui.TitleBuilder;
import app.results.ResultUtil;
import app.strings.StringDecoder;

@SuppressWarnings("AccessStaticViaInstance")
public final class DelayedCloseContinuation extends BaseCoroutine implements BinaryFunction {

    public final InstallController channel;
    public final TitleBuilder request;
    /**
     * 0 before the delay and 1 after it; resume rejects any other value.
     */
    public int label;

    public DelayedCloseContinuation(InstallController urlConfig, TitleBuilder dialogMarker, ContinuationContext task) {
        super(2, task);
        this.channel = urlConfig;
        this.request = dialogMarker;
    }

    @Override
    public final ContinuationContext create(ContinuationContext task, Object obj) {
        // A new instance is made for each start, so label always begins at 0 for a run.
        return new DelayedCloseContinuation(channel, request, task);
    }

    @Override
    public final Object invoke(Object obj, Object task) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DelayedCloseContinuation) create(ContinuationContext.of(task), coroutineScope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Object resume(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        String[] strings = StringDecoder.STRINGS;
        switch (this.label) {
            case 0:
                ResultUtil.throwOnFailure(obj);
                // label is advanced before delay is called, so that when delay suspends and later
                // resumes this object, resume takes case 1 and does not wait a second time.
                this.label = 1;
                // If delay completes without suspending, control falls straight through to the
                // uninstall below.
                if (BuildersKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption obj carries the delay's outcome, and a failure outcome is rethrown
                // here instead of going on to the uninstall.
                ResultUtil.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-164217590500522L, strings));
        }
        InstallController channel = this.channel;
        TitleBuilder request = this.request;
        InstallBridge bridge = (InstallBridge) channel.channel;
        String name = StringDecoder.decode(-67971668364458L, strings);
        String original = request.rawName;
        // The uninstall needs a non-null rawName, and Checks throws before the remover is touched.
        Checks.checkNotNull(original, name);
        ((Installer) bridge.installer).remover.uninstall(original);
        // Runs only after uninstall returns; if uninstall throws, release is skipped.
        InstallController.release(channel);
        return Unit.INSTANCE;
    }
}
