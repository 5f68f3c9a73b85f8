/*
 * Moves a bottom panel up or down and keeps an AtomicBoolean open flag in step with it.
 * updatePanelState picks a coroutine to launch from the flag and a vertical offset. slideDownPanel
 * and slideUpPanel are suspend functions built as label state machines. Each one sets the flag at
 * once, waits 250 ms, and then starts the matching animation with a VisibilityAnimationListener.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.text.compat.TextCompatUtils;
import app.viewtree.ViewChildrenCoroutine;

import checks.Checks;
import continuations.BaseContinuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutines.AppCoroutineScope;
import coroutines.BuildersKt;
import dev.valnono.adbappcontrol.R;
import helpers.ObservableLiveData;
import results.ResultChecks;
import scope.CoroutineContextHolder;
import sequences.HostContext;
import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PanelSlideAnimator implements UiAction {
    /**
     * Seven separate, stateless instances; each is created once when the class loads.
     */
    public static final PanelSlideAnimator primaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator secondaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator tertiaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator quaternaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator quinaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator senaryInstance = new PanelSlideAnimator();
    public static final PanelSlideAnimator septenaryInstance = new PanelSlideAnimator();

    /**
     * Offsets between -9 and 9 do nothing. For example, offsetY -15 with the flag true launches
     * ViewRevealCoroutine, while offsetY 12 with the flag false launches ShowWhenIdleCoroutine.
     */
    public static void updatePanelState(Context context, View panel, AtomicBoolean openFlag, int offsetY) {
        String[] decoder = StringDecoder.table;
        StringDecoder.decode(-185314469858474L, decoder);
        StringDecoder.decode(-185486268550314L, decoder);
        // Only openFlag is checked here; context and panel are passed on unchecked.
        Checks.require(openFlag, StringDecoder.decode(-185512038354090L, decoder));

        if (openFlag.get() && offsetY <= -10) {
            kotlinx.coroutines.CoroutineDispatcher coroutineScope = AppCoroutineScope.INSTANCE;
            // Launched on a new scope over the main dispatcher, so this method returns before the
            // launched work runs.
            BuildersKt.launch(BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, 
                new ViewRevealCoroutine(context, panel, openFlag, null), 3);
        } else if (!openFlag.get() && offsetY >= 10) {
            kotlinx.coroutines.CoroutineDispatcher coroutineScope = AppCoroutineScope.INSTANCE;
            BuildersKt.launch(BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, 
                new ShowWhenIdleCoroutine(context, panel, openFlag, null), 3);
        }
    }

    /**
     * Returns the suspension marker while waiting and Unit once the animation has started. The
     * panel and animation are saved in the continuation so that they survive the suspension.
     */
    public Object slideDownPanel(Context context, View panel, AtomicBoolean openFlag, kotlin.coroutines.Continuation completion) {
        SlideDownCoroutine continuation;
        resumed: {
            // A continuation passed back in is reused only when its sign bit is set; otherwise a
            // new one wraps the completion.
            if (completion instanceof SlideDownCoroutine) {
                continuation = (SlideDownCoroutine) completion;
                int label = continuation.label;
                // the sign bit of the label marks a continuation that is being resumed
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit. For example, 0x80000001
                    // becomes 1, which is the state after the delay.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            continuation = new SlideDownCoroutine(this, completion);
        }
        Object resultData = continuation.result;
        Object coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Animation capturedAnim;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-186001664625834L, StringDecoder.table));
            }
            capturedAnim = continuation.anim;
            panel = continuation.panel;
            ResultChecks.throwOnFailure(resultData);
        } else {
            ResultChecks.throwOnFailure(resultData);
            // The flag changes before the delay, so a call to updatePanelState during those 250 ms
            // already sees the panel as closed.
            openFlag.set(false);
            capturedAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_app_list_panel_move_down);
            continuation.panel = panel;
            continuation.anim = capturedAnim;
            continuation.label = 1;
            // A delay that completes without suspending falls straight through to start the
            // animation in this same call.
            if (BuildersKt.delay(250L, continuation) == coroutineState) {
                return coroutineState;
            }
        }
        panel.startAnimation(capturedAnim);
        // Posted with a zero delay, so ObservableLiveData runs on the panel's next animation
        // frame, after the animation has started.
        panel.postOnAnimationDelayed(new ObservableLiveData(panel, 1), 0L);
        // Here the listener is attached after startAnimation, while slideUpPanel attaches it
        // before.
        capturedAnim.setAnimationListener(new VisibilityAnimationListener(panel, 0));
        return Unit.INSTANCE;
    }

    /**
     * Works the same way as slideDownPanel with the opposite flag value and animation, and makes
     * the children visible before the animation starts.
     */
    public Object slideUpPanel(Context context, View panel, AtomicBoolean openFlag, kotlin.coroutines.Continuation completion) {
        SlideUpCoroutine continuation;
        resumed: {
            if (completion instanceof SlideUpCoroutine) {
                continuation = (SlideUpCoroutine) completion;
                int label = continuation.label;
                // the sign bit of the label marks a continuation that is being resumed
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            continuation = new SlideUpCoroutine(this, completion);
        }
        Object resultData = continuation.result;
        Object coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Animation currentAnim;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-186345262009514L, StringDecoder.table));
            }
            currentAnim = continuation.anim;
            panel = continuation.panel;
            ResultChecks.throwOnFailure(resultData);
        } else {
            ResultChecks.throwOnFailure(resultData);
            // The flag is set to true before the delay, so the panel counts as open during the
            // wait.
            openFlag.set(true);
            currentAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_app_list_panel_move_up);
            continuation.panel = panel;
            continuation.anim = currentAnim;
            continuation.label = 1;
            if (BuildersKt.delay(250L, continuation) == coroutineState) {
                return coroutineState;
            }
        }

        // Make all child views of the panel visible
        HostContext iterator = new HostContext(new ViewChildrenCoroutine(panel, null));
        // Visibility 0 is View.VISIBLE; the children are shown first so they are drawn during the
        // slide up.
        while (iterator.hasNext()) {
            ((View) iterator.next()).setVisibility(0);
        }

        // The listener is set before startAnimation, so it is in place when the animation begins.
        currentAnim.setAnimationListener(new VisibilityAnimationListener(panel, 1));
        panel.startAnimation(currentAnim);
        return Unit.INSTANCE;
    }
}
