/*
 * Fades out and hides the fragment's frame container after a caller-given delay, but only if the
 * fragment's isLoaded flag is still set at that point. invokeSuspend is a label-driven state
 * machine: before each suspension it stores the next label, so a resume skips the steps already
 * done. The delay, a 300 ms fade animation and a further 350 ms wait run in that order. Then the
 * container is set to GONE, its animation is cleared and isLoaded is reset to false.
 */
package app.ui3;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dispatch.ContinuationContext;
import app.icons.ResourceHelper;
import app.ui.binding.SheetBinding;
import checks.Checks;
import kotlinx.coroutines.CoroutineScope;
import concurrency.Delays;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutinesupport.BaseCoroutine;
import dev.valnono.adbappcontrol.R;
import functions.CacheContinuation;
import results.ResultChecks;
import strings.StringDecoder;

public final class FadeOutCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Resume point: 0 before the first delay, 1 after it, and 2 after the fade wait; any other
     * value throws IllegalStateException.
     */
    public int label;
    public final long delayMillis;
    public final AppListFragment owner;

    public FadeOutCoroutine(long j, AppListFragment appListFragment, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.delayMillis = j;
        this.owner = appListFragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new FadeOutCoroutine(this.delayMillis, this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FadeOutCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object unit = Unit.INSTANCE;
        String[] strArr = StringDecoder.keyTable;
        AppListFragment appListFragment = this.owner;
        // label 0: wait the initial delay; label 1: start the fade; label 2: fade finished, hide the container
        fadeOut:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode(-78163625757866L, strArr));
                    }
                    ResultChecks.throwOnFailure(obj);
                    break fadeOut;
                }
                // A resume at label 1 drops out of the if chain into the isLoaded check, the same
                // path taken when the first delay completes without suspending.
                ResultChecks.throwOnFailure(obj);
            } else {
                ResultChecks.throwOnFailure(obj);
                this.label = 1;
                if (Delays.delay(this.delayMillis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // If the fragment is not loaded once the delay ends, nothing is animated or hidden.
            if (!appListFragment.isLoaded) {
                return unit;
            }
            ResourceHelper resourceHelper = (ResourceHelper) new DependencySupplier(1, appListFragment).get();
            resourceHelper.getClass();
            StringDecoder.decode(-232988606844074L, strArr);
            Animation animation = AnimationUtils.loadAnimation(resourceHelper.context, R.anim.fade_out_to_0);
            Checks.checkNotNull(animation);
            // The fade length is fixed at 300 ms whatever the animation resource says, and the
            // later wait of 300 + 50 = 350 ms lets the fade finish before the container is hidden.
            animation.setDuration(300L);
            SheetBinding sheetBinding = appListFragment.binding;
            if (sheetBinding == null) {
                Checks.throwUninitialized(StringDecoder.decode(-79160058170538L, strArr));
                throw null;
            }
            sheetBinding.frameContainer.startAnimation(animation);
            this.label = 2;
            if (Delays.delay(300L + 50, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both break fadeOut at label 2 and a second delay that did not suspend arrive here.
        SheetBinding sheetBinding2 = appListFragment.binding;
        if (sheetBinding2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-79056978955434L, strArr));
            throw null;
        }
        sheetBinding2.frameContainer.setVisibility(8);
        SheetBinding sheetBinding3 = appListFragment.binding;
        if (sheetBinding3 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-79091338693802L, strArr));
            throw null;
        }
        // The animation is cleared and isLoaded reset only after the container is hidden, so a
        // later run fades again only if isLoaded has been set true in the meantime.
        sheetBinding3.frameContainer.clearAnimation();
        appListFragment.isLoaded = false;
        return unit;
    }
}
