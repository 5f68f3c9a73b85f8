/*
 * Builds the library screen. onCreateView inflates the layout and gathers its four parts into one
 * ScreenController, onViewCreated wires the buttons, the search input and a tabbed ViewPager2 for
 * the library category, and onDestroyView drops the views again. The view model, the search model
 * and the install-form presenter are created lazily on first use. The search field feeds its text
 * into the search model through an InputTextWatcher in mode 1. onResume runs a task against a
 * named Koin scope, if one exists, before the normal resume.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import dev.valnono.adbappcontrol.R;

import app.actions2.ServiceProvider;
import appdata.AppCategory;
import app.checks.Checks;
import app.di2.KoinUtils;
import app.icons.ScreenController;
import app.install.AppViewModel;
import app.install.UpdateViewModel;
import app.keyset.holder.MultiPurposeHolder;
import app.list2.TabPagerAdapter;
import app.observe.UpdateObserver;

import app.session.SessionEntry;
import app.session.SessionMap;
import app.strings.StringDecoder;
import app.tabs.TabLayoutPageListener;
import sqlite.SwitchTask;
import app.ui2.InstallFormController;
import app.util.Utils;
import app.util2.ContentTypes;
import websocket.TabSelectionUpdater;

import io.ktor.client.engine.cio.Koin;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.lang.SynchronizedLazy;

import java.util.ArrayList;
import java.util.List;

public final class LibraryFragment extends BaseViewBindingFragment<AppViewModel> {

    /**
     * Created once per fragment and attached to the tab layout on each onViewCreated.
     */
    public final PageChangeListener tabSelectedListener;
    /**
     * Holds the four view parts from onCreateView: first the search holder, second the TabLayout,
     * third the top-panel controller, fourth the ViewPager2. It is null outside the window between
     * view creation and destruction, so the checkNotNull calls fail if the binding is used then.
     */
    public ScreenController binding;

    public final Object viewModel;

    public final SynchronizedLazy searchViewModel;

    public final SynchronizedLazy presenterLazy;

    public LibraryFragment() {
        tabSelectedListener = new PageChangeListener(this, 1);
        ServiceProvider action = new ServiceProvider(this, 7);
        // NONE mode means no locking, so the first read of the view model must happen on a single
        // thread; here that read comes through createBinding.
        viewModel = Utils.lazyImpl(LazyThreadSafetyMode.NONE, new ProviderFactory(this, action, 0));
        final String[] strings = StringDecoder.strings;
        StringDecoder.decode(-3087597423786L, strings);
        // InputTextWatcher reads the search model on every edit. SynchronizedLazy builds it only
        // once, even if two threads reach it first.
        searchViewModel = new SynchronizedLazy(new DeferredFactory(this, 2));
        presenterLazy = new SynchronizedLazy(new DialogViewFactory(this, 0));
    }

    public final InstallFormController getPresenter() {
        return (InstallFormController) this.presenterLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view tree be collected while the fragment instance
        // lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final String[] strings = StringDecoder.strings;
        Checks.checkNotNullParameter(view, StringDecoder.decode(-78374079155370L, strings));
        super.onViewCreated(view, savedInstanceState);
        // Each access below re-reads and re-checks binding; all of them run synchronously after
        // onCreateView has set it.
        ScreenController binding = this.binding;
        // The second and third top-panel buttons are shown and given click modes 0 and 1. The
        // first button keeps its current visibility and gets mode 2 further down.
        Checks.checkNotNull(binding);
        ((MaterialButton) ((ScreenController) binding.third).second).setVisibility(View.VISIBLE);
        ScreenController binding2 = this.binding;
        Checks.checkNotNull(binding2);
        ((MaterialButton) ((ScreenController) binding2.third).third).setVisibility(View.VISIBLE);
        ScreenController binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ((MaterialButton) ((ScreenController) binding3.third).second).setOnClickListener(new SetupButtonClickListener(this, 0));
        ScreenController binding4 = this.binding;
        Checks.checkNotNull(binding4);
        ((MaterialButton) ((ScreenController) binding4.third).third).setOnClickListener(new SetupButtonClickListener(this, 1));
        ScreenController binding5 = this.binding;
        Checks.checkNotNull(binding5);
        TextView searchInput = (EditText) ((MultiPurposeHolder) binding5.first).input;
        StringDecoder.decode(-78352604318890L, strings);
        // Mode 1 makes the watcher push text into searchViewModel instead of a LaunchBlockAction.
        searchInput.addTextChangedListener(new InputTextWatcher(this, 1));
        ScreenController binding6 = this.binding;
        Checks.checkNotNull(binding6);
        ((TextView) ((ScreenController) binding6.third).fourth).setText(this.getString(R.string.menu_library));
        ScreenController binding7 = this.binding;
        Checks.checkNotNull(binding7);
        ((TabLayout) binding7.second).addOnTabSelectedListener(this.tabSelectedListener);
        ScreenController binding8 = this.binding;
        Checks.checkNotNull(binding8);
        ((MaterialButton) ((ScreenController) binding8.third).first).setOnClickListener(new SetupButtonClickListener(this, 2));
        // The pager has one page per entry in this list. The same list goes to the tab
        // configurator, so tab titles line up with pages.
        final List forCategory = ContentTypes.listOf(AppCategory.LIBRARY);
        final TabPagerAdapter fragment = new TabPagerAdapter(this, forCategory);
        final ScreenController binding9 = this.binding;
        Checks.checkNotNull(binding9);
        ((ViewPager2) binding9.fourth).setAdapter(fragment);
        final ScreenController binding10 = this.binding;
        // The offscreen limit of 3 set below keeps up to three pages on each side of the current
        // one alive, so switching between nearby tabs need not rebuild them.
        Checks.checkNotNull(binding10);
        ((ViewPager2) binding10.fourth).setOffscreenPageLimit(3);
        final ScreenController binding11 = this.binding;
        Checks.checkNotNull(binding11);
        final ScreenController binding12 = this.binding;
        Checks.checkNotNull(binding12);
        final ClickCounterListener tabConfigurator = new ClickCounterListener(this, forCategory);
        final TabLayout tabLayout = (TabLayout) binding11.second;
        final ViewPager2 viewPager = (ViewPager2) binding12.fourth;
        final TabSelectionUpdater mediator = new TabSelectionUpdater(tabLayout, viewPager, tabConfigurator);
        // Attach the tabs to the pager
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter must already be set on the pager, which is why setAdapter runs above. The
        // mediator keeps the adapter to watch for data changes.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        final TabLayoutPageListener pageCallback = new TabLayoutPageListener(tabLayout);
        // Page swipes move the tab indicator, and the listener on the next line turns tab taps
        // into page changes, so the two stay in step.
        viewPager.registerOnPageChangeCallback(pageCallback);
        tabLayout.addOnTabSelectedListener(new PageChangeListener(viewPager, 2));
        final UpdateObserver adapterObserver = new UpdateObserver(mediator, 2);
        // Observing the adapter lets the mediator rebuild the tabs when the pager's items change.
        mediator.adapter.registerAdapterDataObserver(adapterObserver);
        mediator.populate();
        // Moves the indicator to the pager's current page, 0 for a fresh pager, without waiting
        // for a swipe.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup) {
        final String[] strings = StringDecoder.strings;
        Checks.checkNotNullParameter(inflater, StringDecoder.decode(-78262410005674L, strings));
        final View inflate = inflater.inflate(R.layout.fragment_library, viewGroup, false);
        // missingId always names the view being looked for, so a failed lookup is reported by the
        // exception below. For example, a missing tab layout leaves it at R.id.tabLayout.
        int missingId = R.id.search_layout;
        final View viewById = Utils.findChildView(inflate, R.id.search_layout);
        if (viewById != null) {
            final MultiPurposeHolder bind = MultiPurposeHolder.bind(viewById);
            missingId = R.id.tabLayout;
            final TabLayout tabLayout = (TabLayout) Utils.findChildView(inflate, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.top_panel;
                final View viewById2 = Utils.findChildView(inflate, R.id.top_panel);
                if (viewById2 != null) {
                    final ScreenController bindViews = ScreenController.bind(viewById2);
                    final ViewPager2 viewPager2 = (ViewPager2) Utils.findChildView(inflate, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The root of fragment_library must be a LinearLayout, or this cast
                        // throws.
                        final LinearLayout linearLayout = (LinearLayout) inflate;
                        final ScreenController screen = new ScreenController();
                        screen.first = bind;
                        screen.second = tabLayout;
                        screen.third = bindViews;
                        screen.fourth = viewPager2;
                        this.binding = screen;
                        Checks.checkNotNullExpressionValue(linearLayout, StringDecoder.decode(-78429913730218L, strings));
                        return linearLayout;
                    }
                    missingId = R.id.viewPager;
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message ends with the
        // resource name of the missing id.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(-259724778261674L, strings).concat(resourceName));
    }

    @Override
    public final void onResume() {
        final String[] strings = StringDecoder.strings;
        StringDecoder.decode(-3250806181034L, strings);
        final Koin koin = KoinUtils.getKoin(this);
        final String scopeId = StringDecoder.decode(-3276575984810L, strings);
        // Close this screen's scope if it is still open
        final SessionEntry scope = ((SessionMap) koin.scopeRegistry).getOrNull(scopeId);
        // getOrNull yields null when no scope with this id is registered, and then nothing runs.
        if (scope != null) {
            final SwitchTask task = new SwitchTask(scope, 3);
            // The task runs while holding the scope's monitor, so it cannot interleave with other
            // code that locks the same scope.
            synchronized (scope) {
                task.run();
            }
        }
        super.onResume();
    }

    @Override
    public final UpdateViewModel createBinding() {
        // The first call builds the AppViewModel through ProviderFactory, and later calls return
        // the same instance.
        return (AppViewModel) ((Lazy) this.viewModel).getValue();
    }
}
