/*
 * Opens or closes the MainActivity's start-gravity navigation drawer as a resumable coroutine
 * state machine. When $open is true it rebuilds the drawer's device list from the view model and
 * opens the drawer at once, finishing without suspending. Otherwise it waits 200 ms through delay
 * and then closes the drawer with animation. label records progress across that suspension: 0
 * before the delay and 1 after it, so a resumed invokeSuspend goes straight to the closing step.
 */
package app.actions2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.coroutine.CacheContinuation;
import app.dispatch.ContinuationContext;
import app.install.ThemeViewModel;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Java8Compat_androidKt;

import databinding.MainBinding;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import jvm.Checks;

import lang.Unit;

import results.ResultChecks;

import strings.StringDecoder;

import suspending.BaseCoroutine;

public final class CloseDrawerCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final boolean $open;
    public final MainActivity $activity;

    public CloseDrawerCoroutine(boolean open, MainActivity mainActivity, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.$open = open;
        this.$activity = mainActivity;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object value) {
        // Each create yields a fresh instance carrying the same flag and activity, so every run
        // starts its own state machine at label 0 instead of reusing this one's label.
        return new CloseDrawerCoroutine(this.$open, this.$activity, continuationContext);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // The new instance is bound to the given continuation and started by calling invokeSuspend
        // with Unit as its first result.
        return ((CloseDrawerCoroutine) create(ContinuationContext.of(continuationArg), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        String[] table = StringDecoder.table;
        MainActivity mainActivity = this.$activity;
        // Only labels 0 and 1 are ever set, so any other value throws IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-146775728311466L, table));
            }
            // This is the resume after the 200 ms delay; a failed result stops here before the
            // drawer is touched, otherwise control falls through to the close below.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            if (this.$open) {
                int guard = MainActivity.DEFAULT_FLAGS;
                ThemeViewModel viewModel = mainActivity.getMainViewModel();
                // The drawer content is rebuilt from the current device entries before the drawer
                // is opened.
                mainActivity.showDevices(viewModel.toDisplayItems(viewModel.settings.registry.getAll()));
                MainBinding binding = mainActivity.binding;
                // If binding is still null, throwUninitialized reports it, and the throw null
                // after it keeps control from ever reaching the cast, since throwing null raises a
                // NullPointerException.
                if (binding == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-146569569881258L, table));
                    throw null;
                }
                DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
                // 8388611 is Gravity.START. Without a start-gravity drawer there is nothing to
                // open, and openDrawer throws IllegalArgumentException naming the gravity.
                drawerLayout.openDrawer(8388611);
                return Unit.INSTANCE;
            }
            // label is set to 1 before delay so the resumed call takes the resume branch;
            // COROUTINE_SUSPENDED is passed up to the caller, while an immediate completion falls
            // through to the close in this same call.
            this.label = 1;
            if (Java8Compat_androidKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MainBinding binding = mainActivity.binding;
        if (binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-146741368573098L, table));
            throw null;
        }
        DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
        // The true argument animates the slide, using the same start gravity as the open path.
        drawerLayout.closeDrawer(8388611, true);
        return Unit.INSTANCE;
    }
}
