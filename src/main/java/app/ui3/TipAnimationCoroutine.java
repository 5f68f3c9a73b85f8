/*
 * Shows a long-click tip on an app-list fragment after a four-second wait, then schedules a
 * follow-up coroutine. After the delay it puts the tip string into the subtitle text, makes the
 * frame container visible, fades it in over 300 ms and marks the fragment as loaded. It finishes
 * by launching a FadeOutCoroutine on the main dispatcher, passing 4000 ms and the fragment. The
 * suspend logic follows the label scheme: 0 delays, 1 resumes, and anything else is an illegal
 * state.
 */
package app.ui3;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dispatch.ContinuationContext;
import app.icons.ResourceHelper;
import app.ui.binding.SheetBinding;
import contexts.AppCoroutineScope;
import core.Unit;
import coroutines.BaseCoroutine;
import dev.valnono.adbappcontrol.R;
import functions.CacheContinuation;
import coroutine.CoroutineSingletons;
import results.ResultChecks;
import runtime.Checks;
import kotlinx.coroutines.CoroutineScope;
import scope.CoroutineSupport;
import scope.ScopeDefaults;
import strings.StringDecoder;

public final class TipAnimationCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Set to 1 before delaying so the resumed call continues with the view updates.
     */
    public int label;
    public final AppListFragment owner;

    public TipAnimationCoroutine(AppListFragment appListFragment, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = appListFragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new TipAnimationCoroutine(this.owner, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TipAnimationCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String[] strArr = StringDecoder.table;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-85430710422698L, strArr));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            this.label = 1;
            // The views are only touched after this wait; if the coroutine is cancelled during it,
            // the resume check throws and nothing is shown.
            if (CoroutineSupport.delay(4000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AppListFragment appListFragment = this.owner;
        String string = appListFragment.getRepository2().getString(R.string.app_list_tip_long_click);
        ResourceHelper resourceHelper = appListFragment.getRepository2();
        resourceHelper.getClass();
        StringDecoder.decode(-232988606844074L, strArr);
        Animation loadAnimation = AnimationUtils.loadAnimation(resourceHelper.context, R.anim.fade_in_quick);
        Checks.requireNonNull(loadAnimation);
        StringDecoder.decode(-88102180080810L, strArr);
        // The duration set here replaces the one in the animation resource, so the fade-in lasts
        // 300 ms.
        loadAnimation.setDuration(300L);
        SheetBinding sheetBinding = appListFragment.binding;
        // Each access checks the binding again; a null binding at any point throws and leaves the
        // earlier view changes in place.
        if (sheetBinding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-89794397195434L, strArr));
            throw null;
        }
        sheetBinding.subtitleText.setText(string);
        SheetBinding sheetBinding2 = appListFragment.binding;
        if (sheetBinding2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-89966195887274L, strArr));
            throw null;
        }
        // 0 is View.VISIBLE; the container must be visible before the animation starts for the
        // fade-in to show.
        sheetBinding2.frameContainer.setVisibility(0);
        SheetBinding sheetBinding3 = appListFragment.binding;
        if (sheetBinding3 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-90000555625642L, strArr));
            throw null;
        }
        sheetBinding3.frameContainer.startAnimation(loadAnimation);
        // isLoaded becomes true only after the tip has been shown.
        appListFragment.isLoaded = true;
        kotlinx.coroutines.CoroutineDispatcher appCoroutineScope = ScopeDefaults.APP_SCOPE;
        // Hides the tip again after the same delay
        CoroutineSupport.launch(CoroutineSupport.plus(kotlinx.coroutines.Dispatchers.getMain()), null, null, new FadeOutCoroutine(4000L, appListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
