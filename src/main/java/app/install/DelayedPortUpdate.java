/*
 * Coroutine body that waits through CoroutineCalls.delay and then asks the connect view model to
 * connect under the given tag. When enable is true, the port comes from the model's tcpip state;
 * otherwise it is the port passed in. State 0 starts the delay and may suspend, and state 1 is the
 * resume. Both paths break out of the switch into the shared connect step.
 */
package app.install;

import app.coroutines.CoroutineCalls;
import app.functions.CacheContinuation;
import app.lambda.BaseCoroutine;
import app.result.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedPortUpdate extends BaseCoroutine implements CacheContinuation {
    public final boolean enable;
    public final int port;
    public int state;
    public final ConnectViewModel model;
    public final String tag;


    public DelayedPortUpdate(ConnectViewModel connectViewModel, String tag, boolean enable, int port, Continuation continuation) {
        super(2, continuation);
        this.model = connectViewModel;
        this.tag = tag;
        this.enable = enable;
        this.port = port;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // All four captured values are copied, so a re-created instance connects with the same tag
        // and the same port choice.
        return new DelayedPortUpdate(this.model, this.tag, this.enable, this.port, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedPortUpdate) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // State is set before the delay so that the resume lands in case 1 and does not
                // start a second delay.
                this.state = 1;
                if (CoroutineCalls.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                break;
            default:
                // Reached only if the body is resumed in a state it never sets.
                throw new IllegalStateException(Strings.StringDecoder.decode(-65012435897514L, Strings.StringDecoder.strings));
        }
        // The port is read after the delay. With enable true, the tcpip state's port at that
        // moment is used and the port field is ignored. Example: enable false and port 5555
        // connect to 5555, whatever the tcpip state holds.
        this.model.connect(this.enable ? this.model.getTcpipState().getPort() : this.port, this.tag);
        return Unit.INSTANCE;
    }
}
