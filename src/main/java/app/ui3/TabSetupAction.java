/*
 * Updates the connection tabs screen after a tab is chosen, running to completion without
 * suspending. It clears the status message and wraps the root FrameLayout in a fresh WrappedTask
 * stored as the fragment's devicesAdapter. It then matches the chosen tab against positions 0, 1
 * and 2 of the TabLayout. For each match it passes the panel container, the primary layout and the
 * scroll view to showOnly in a tab-specific order. The first tab also resets tabIndex and its
 * label, and the third tab launches a ContentLoadCoroutine in the fragment's lifecycle scope.
 */
package app.ui3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.tabs.TabLayout;

import app.callbacks.CacheContinuation;
import app.coroutines.BaseCoroutine;
import app.core.Unit;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.result.ResultChecks;
import app.runtime.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import app.scope.Coroutines;
import app.strings.StringDecoder;
import app.icons.ScreenController;
import app.ui.binding.ScreenBinding;
import app.views.FragmentGenericListBinding;
import app.ui.binding.PanelBinding;
import dev.valnono.adbappcontrol.R;

/**
 * Holds the fragment to update and the tab that triggered the update; create copies both into
 * every new instance.
 */
public final class TabSetupAction extends BaseCoroutine implements CacheContinuation {
    public final ConnectionTabsFragment fragment;
    public final TabLayout.Tab tab;

    public TabSetupAction(ConnectionTabsFragment connectionTabsFragment, TabLayout.Tab tab, ContinuationContext continuation) {
        super(2, continuation);
        this.fragment = connectionTabsFragment;
        this.tab = tab;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        TabLayout.Tab tab2 = this.tab;
        // The value argument is ignored; only the continuation differs from this instance.
        return new TabSetupAction(this.fragment, tab2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Because invokeSuspend has no suspension point, the result is always Unit and all view
        // work is done before invoke returns.
        return ((TabSetupAction) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        ConnectionTabsFragment connectionTabsFragment = this.fragment;
        // The status message is cleared for every tab, including one that matches no known
        // position.
        connectionTabsFragment.setStatusMessage(null);
        ScreenBinding binding = connectionTabsFragment.binding;
        String[] strings = StringDecoder.strings;
        // Each read of binding is checked again, so a binding cleared between reads fails here
        // instead of being used; if throwUninitialized returns, throw null raises a
        // NullPointerException.
        if (binding == null) {
            NullChecks.throwUninitialized(StringDecoder.lookup(-84228119579818L, strings));
            throw null;
        }
        String message = StringDecoder.lookup(-84125040364714L, strings);
        FrameLayout root = (FrameLayout) binding.secondaryButton;
        // A null root fails this check before any adapter is built or stored.
        NullChecks.checkNotNull(root, message);
        // Replaced on every tab change, so the devicesAdapter checks below see the instance made
        // here.
        connectionTabsFragment.devicesAdapter = new WrappedTask(root);
        ScreenBinding binding1 = connectionTabsFragment.binding;
        if (binding1 == null) {
            NullChecks.throwUninitialized(StringDecoder.lookup(-84339788729514L, strings));
            throw null;
        }
        // getTabAt returns null when no tab exists at position 0; areEqual then fails for any
        // non-null tab and the later positions are tried.
        TabLayout.Tab tabAt = ((TabLayout) binding1.iconView).getTabAt(0);
        TabLayout.Tab tab = this.tab;
        // Each tab shows its own view first and hides the other two.
        if (NullChecks.areEqual(tab, tabAt)) {
            // Only the first tab writes tabIndex here; choosing the second or third tab leaves its
            // previous value in place.
            connectionTabsFragment.tabIndex = 0;
            ScreenBinding binding2 = connectionTabsFragment.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-84374148467882L, strings));
                throw null;
            }
            TabLayout.Tab tabAt2 = ((TabLayout) binding2.iconView).getTabAt(0);
            if (tabAt2 != null) {
                // The label is set only when the tab exists, replacing whatever text it had with
                // R.string.simple.
                tabAt2.setText(connectionTabsFragment.getString(R.string.simple));
            }
            WrappedTask wrappedTask = connectionTabsFragment.devicesAdapter;
            if (wrappedTask == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-84271069252778L, strings));
                throw null;
            }
            ScreenBinding binding3 = connectionTabsFragment.binding;
            if (binding3 == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-84485817617578L, strings));
                throw null;
            }
            LinearLayout container = (LinearLayout) ((PanelBinding) binding3.checkBox).root;
            StringDecoder.lookup(-84520177355946L, strings);
            ScreenBinding binding4 = connectionTabsFragment.binding;
            if (binding4 == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-84395623304362L, strings));
                throw null;
            }
            LinearLayout primary = (LinearLayout) ((ScreenController) binding4.buttonTwo).first;
            StringDecoder.lookup(-84429983042730L, strings);
            ScreenBinding binding5 = connectionTabsFragment.binding;
            if (binding5 == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-84649026374826L, strings));
                throw null;
            }
            NestedScrollView scrollView = (NestedScrollView) ((FragmentGenericListBinding) binding5.thirdButton).scrollView;
            StringDecoder.lookup(-84545947159722L, strings);
            // Container first, then the primary layout, then the scroll view.
            wrappedTask.showOnly(container, primary, scrollView);
        } else {
            ScreenBinding binding2 = connectionTabsFragment.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized(StringDecoder.lookup(-83665478864042L, strings));
                throw null;
            }
            // Positions are compared in the order 0, 1, 2, so a tab takes at most one branch.
            if (NullChecks.areEqual(tab, ((TabLayout) binding2.iconView).getTabAt(1))) {
                WrappedTask wrappedTask2 = connectionTabsFragment.devicesAdapter;
                if (wrappedTask2 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-83699838602410L, strings));
                    throw null;
                }
                ScreenBinding binding3 = connectionTabsFragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-83570989583530L, strings));
                    throw null;
                }
                LinearLayout primary = (LinearLayout) ((ScreenController) binding3.buttonTwo).first;
                StringDecoder.lookup(-83605349321898L, strings);
                ScreenBinding binding4 = connectionTabsFragment.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-83824392653994L, strings));
                    throw null;
                }
                LinearLayout container = (LinearLayout) ((PanelBinding) binding4.checkBox).root;
                StringDecoder.lookup(-83721313438890L, strings);
                ScreenBinding binding5 = connectionTabsFragment.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-83940356770986L, strings));
                    throw null;
                }
                NestedScrollView scrollView = (NestedScrollView) ((FragmentGenericListBinding) binding5.thirdButton).scrollView;
                StringDecoder.lookup(-83974716509354L, strings);
                // Primary layout first for the second tab, with the container and scroll view
                // after it.
                wrappedTask2.showOnly(primary, container, scrollView);
            } else {
                ScreenBinding binding3 = connectionTabsFragment.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized(StringDecoder.lookup(-83850162457770L, strings));
                    throw null;
                }
                // A tab at none of the first three positions falls through every branch, leaving
                // the views as they were.
                if (NullChecks.areEqual(tab, ((TabLayout) binding3.iconView).getTabAt(2))) {
                    WrappedTask wrappedTask3 = connectionTabsFragment.devicesAdapter;
                    if (wrappedTask3 == null) {
                        NullChecks.throwUninitialized(StringDecoder.lookup(-83884522196138L, strings));
                        throw null;
                    }
                    ScreenBinding binding4 = connectionTabsFragment.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized(StringDecoder.lookup(-84099270560938L, strings));
                        throw null;
                    }
                    NestedScrollView scrollView = (NestedScrollView) ((FragmentGenericListBinding) binding4.thirdButton).scrollView;
                    StringDecoder.lookup(-83996191345834L, strings);
                    ScreenBinding binding5 = connectionTabsFragment.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized(StringDecoder.lookup(-74319630027946L, strings));
                        throw null;
                    }
                    LinearLayout primary = (LinearLayout) ((ScreenController) binding5.buttonTwo).first;
                    StringDecoder.lookup(-74353989766314L, strings);
                    ScreenBinding binding6 = connectionTabsFragment.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized(StringDecoder.lookup(-74229435714730L, strings));
                        throw null;
                    }
                    LinearLayout container = (LinearLayout) ((PanelBinding) binding6.checkBox).root;
                    StringDecoder.lookup(-74263795453098L, strings);
                    // Scroll view first for the third tab, then the primary layout and the
                    // container.
                    wrappedTask3.showOnly(scrollView, primary, container);
                    // Only the third tab loads content; the lifecycle scope ties the load to the
                    // fragment's lifecycle, so it is cancelled when that lifecycle is destroyed.
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(connectionTabsFragment), null, null,
                            new ContentLoadCoroutine(connectionTabsFragment, null), 3);
                }
            }
        }
        // Unit is returned whether or not the tab matched a position.
        return Unit.INSTANCE;
    }
}
