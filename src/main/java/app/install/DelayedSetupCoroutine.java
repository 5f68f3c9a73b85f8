/*
 * Suspending state machine that waits two seconds and then calls SetupViewModel.continueSetup on
 * its owner. The state field records progress: 0 on first entry, 1 once the delay has been
 * requested. Any other state value is rejected with an IllegalStateException.
 */
package app.install;

import builders.CoroutineBuilders;
import continuations.Continuation;
import coroutine.CoroutineSingletons;
import functions.CacheContinuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;
import strings.StringDecoder;
import timing.DurationUnit;
import timing.Durations;
import timing.TimeConstants;

public final class DelayedSetupCoroutine extends BaseCoroutine implements CacheContinuation {
    public int state;
    public final SetupViewModel owner;

    public DelayedSetupCoroutine(SetupViewModel appDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = appDetailsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DelayedSetupCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedSetupCoroutine) create(Continuation.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-38057221147818L, StringDecoder.strings));
            }
            // On resumption after the delay, a failed result is rethrown here, so continueSetup is
            // skipped in that case.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            int marker = TimeConstants.marker;
            kotlin.time.DurationUnit durationUnit = DurationUnit.MILLISECONDS;
            // 2000 in MILLISECONDS gives a two-second duration.
            long duration = Durations.toDuration(2000, durationUnit);
            // state must become 1 before delay is called: when delay suspends and later resumes
            // this continuation, invokeSuspend re-enters through the state-1 branch and goes
            // straight to continueSetup instead of delaying again.
            this.state = 1;
            // If delay returns without suspending, control falls through to continueSetup in this
            // same call; otherwise the suspended marker is returned and the rest runs on
            // resumption.
            if (CoroutineBuilders.delay(duration, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        SetupViewModel.continueSetup(this.owner);
        return Unit.INSTANCE;
    }
}
