/*
 * Reacts to one boolean toggle value for the setup view model. On true it invokes the callback
 * with true and, in debug mode, posts false to the dialog event. On false in debug mode it stops
 * pairing on a new PairingController, runs its cancel handle and writes true for TCPIP_OPTION
 * through the prefs repository, which may suspend. On false outside debug mode it fetches stats
 * for the package, with a FlagSetter wrapping the callback.
 */
package app.install;

import app.actions3.PairingController;
import app.dispatch.ContinuationContext;
import coroutine.CoroutineSingletons;
import strings.StringDecoder;

/**
 * Coroutine that handles a changed boolean toggle for the setup view model.
 */
public final class UpdateToggleContinuation extends coroutinebase.BaseCoroutine implements functions.CacheContinuation {
    public boolean enabled;
    public int state;
    public final functions.Callback onChanged;
    public final SetupViewModel store;

    public UpdateToggleContinuation(functions.Callback callback, SetupViewModel setupViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.onChanged = callback;
        this.store = setupViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        UpdateToggleContinuation updateToggleContinuation = new UpdateToggleContinuation(this.onChanged, this.store, continuationContext);
        // The Boolean argument becomes the enabled value of the new instance; invoke passes the
        // toggle value in this slot.
        updateToggleContinuation.enabled = ((Boolean) obj).booleanValue();
        return updateToggleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((Boolean) obj).booleanValue();
        return ((UpdateToggleContinuation) create(ContinuationContext.of(continuation), (Boolean) obj)).invokeSuspend(lang.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PairingController pairingController;
        Object unit = lang.Unit.INSTANCE;
        boolean isEnabled = this.enabled;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            results.ResultChecks.throwOnFailure(obj);
            functions.Callback callback = this.onChanged;
            SetupViewModel setupViewModel = this.store;
            if (isEnabled) {
                callback.invoke(Boolean.TRUE);
                if (setupViewModel.isDebugMode()) {
                    setupViewModel.dialogEvent.postValue(Boolean.FALSE);
                }
            } else if (setupViewModel.isDebugMode()) {
                pairingController = new PairingController();
                // enabled and state are saved before the suspending update, so a resumption lands
                // in state 1 with the same value.
                this.enabled = isEnabled;
                this.state = 1;
                pairingController.stopPairing();
                pairingController.cancelHandle.invoke();
                Object result = setupViewModel.prefsRepository.update(app.continuation.SettingsKeys.TCPIP_OPTION, true, this);
                // Any result other than the suspended marker is treated as Unit, so only a
                // suspension leaves the body early.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                FlagSetter flagSetter = new FlagSetter(null, callback);
                // Nothing in this branch suspends, and the callback is handed to the FlagSetter
                // rather than invoked directly.
                setupViewModel.statsRepository.fetch(setupViewModel.packageName, flagSetter);
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-37030723964074L, StringDecoder.strings));
        } else {
            results.ResultChecks.throwOnFailure(obj);
        }
        return unit;
    }
}
