/*
 * Saves through the static saveSelectedApps on the owner, using the stored channel string and
 * passing itself so the call may suspend. State 0 starts the save and state 1 is the resumption
 * after a suspended save. Both finish with Unit.
 */
package app.install;

import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that saves the selected apps of the apps view model.
 */
public final class UpdateSaveContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public int state;
    public final AppsViewModel owner;
    public final String channel;

    public UpdateSaveContinuation(AppsViewModel appsViewModel, String str, ContinuationContext continuationContext) {
        super(2,continuationContext);
        this.owner = appsViewModel;
        this.channel = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // The channel string is carried into each new instance, so every launch saves with the
        // same value.
        return new UpdateSaveContinuation(this.owner, this.channel, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateSaveContinuation) create(ContinuationContext.of(continuation), (CoroutineScope) obj)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            results.ResultChecks.throwOnFailure(obj);
            // Set before the call, so a resume after suspension goes to the state 1 failure check
            // instead of saving again.
            this.state = 1;
            if (AppsViewModel.saveSelectedApps(this.owner, this.channel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-44461017386154L, StringDecoder.strings));
        } else {
            results.ResultChecks.throwOnFailure(obj);
        }
        return lang.Unit.INSTANCE;
    }
}
