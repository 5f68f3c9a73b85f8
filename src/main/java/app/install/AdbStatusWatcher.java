/*
 * A coroutine state machine that runs when setup resumes. It reads an agreement option and resets
 * the cache manager when the option is off. When the option is on and the manager's status is not
 * active, it probes the status, and a false probe leads to a state refresh. Unless a step throws,
 * each path ends in the same tail: continueSetup, a TunnelSuspendLambda launch, and a
 * PortSetupCoroutine launch on BackgroundScheduler when the owner's mode matches. label holds the
 * resume point: 0 on first entry, 1 after the probe, 2 after the refresh.
 */
package app.install;

import app.bridge2.CacheFileManager;
import app.dispatch.ContinuationContext;
import app.prefs.PrefsStore;
import app.prefs2.AgreementRepository;

import callbacks.CacheContinuation;

import checks.Checks;

import continuations.BaseCoroutine;

import kotlin.Lazy;
import core.Unit;

import coroutine.CoroutineSingletons;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;

import probe.StatusProbe;

import results.ResultChecks;

import scheduling.BackgroundScheduler;
import scheduling.SharedScheduler;

import scopes.LifecycleScope;

import strings.StringDecoder;

public final class AdbStatusWatcher extends BaseCoroutine implements CacheContinuation {
    /**
     * Resume point read at the top of invokeSuspend; it is set before each suspending call so the
     * resumed call enters the matching branch.
     */
    public int label;
    public final SetupViewModel owner;

    public AdbStatusWatcher(SetupViewModel owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return (new AdbStatusWatcher(owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the same owner and runs it from state 0 with Unit as
        // the incoming result.
        return ((AdbStatusWatcher)create(ContinuationContext.of(p2), (CoroutineScope)p1)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel compared with the return of each suspending call; returning it hands control
        // back until the continuation is resumed with the real result.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        String[] strings = StringDecoder.strings;
        SetupViewModel owner = this.owner;

        // Breaking out of this labelled block skips the probe-result check and goes straight to
        // the shared setup tail.
        finish: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // A label other than 0, 1 or 2 means the machine was resumed in a state it
                        // never set.
                        throw new IllegalStateException(StringDecoder.decode(-55967234772138L, strings));
                    }

                    // Resumed after refreshState: the result is only checked for failure, then the
                    // tail runs.
                    ResultChecks.throwOnFailure(result);
                    break finish;
                }

                // Resumed after the probe: result now holds its Boolean and falls through to the
                // check below.
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                boolean enabled = ((PrefsStore)((AgreementRepository)((Lazy)owner.stateHolder).getValue()).store).getOptionSet().enabled;
                Object analytics = owner.analyticsHolder;
                // Option off: the manager is reset and no probe or refresh runs.
                if (!enabled) {
                    ((CacheFileManager)((Lazy)analytics).getValue()).reset();
                    break finish;
                }

                // An active status needs no probe, so the tail runs directly.
                if (((CacheFileManager)((Lazy)analytics).getValue()).status.active) {
                    break finish;
                }

                CacheFileManager manager = (CacheFileManager)((Lazy)analytics).getValue();
                // label is set first so that if the probe suspends, the resume lands in the state
                // 1 branch.
                this.label = 1;
                manager.status.getClass();
                result = StatusProbe.check(this);
                if (result == suspended) {
                    return suspended;
                }
            }

            // A failed quick check falls back to a full refresh.
            if (!(Boolean)result) {
                CacheFileManager manager = (CacheFileManager)((Lazy)owner.analyticsHolder).getValue();
                // label 2 is set first so a suspended refresh resumes into the state 2 branch.
                this.label = 2;
                if (manager.refreshState(this) == suspended) {
                    return suspended;
                }
            }
        }

        // Reached after any break or after a true probe result.
        SetupViewModel.continueSetup(owner);
        CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), null, null, new TunnelSuspendLambda(owner, null), 3);
        String setupMode = StringDecoder.decode(-66940876213418L, strings);
        if (Checks.matches(owner.mode, setupMode)) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(owner);
            kotlinx.coroutines.CoroutineDispatcher scheduler = DispatcherHolder.scheduler;
            CoroutineBuilders.launch(scope, BackgroundScheduler.dispatcher, null, new PortSetupCoroutine(owner, null), 2);
        }

        return Unit.instance;
    }
}
