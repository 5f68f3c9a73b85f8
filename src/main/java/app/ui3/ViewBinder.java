package app.ui3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.icons.ResourceHelper;
import app.install.UpdateViewModel;
import app.invalidation.FormatStrings;
import app.ui.bridge.HostContract;
import functions.Factory;
import kotlin.Lazy;

/**
 * What a screen fragment and its view model share: the view model (built on first use by the
 * factory the fragment gives), the screen's event state, the resources, and the observers that
 * carry the view model's dialog, state, pro-only and loading events to the screen once its view
 * is created.
 */
public final class ViewBinder {
    /** The fragment as the app's base fragment (a bottom sheet is one too): it shows the dialogs its view model asks for. */
    public final HostContract host;
    /** Builds the view model; each get() calls the fragment's createBinding. */
    public final Factory parentModel;
    /** The view model, built on first getValue. */
    public final Lazy viewModelLazy;
    /** Lazy ResourceHelper for the texts the events show. */
    public final Object uiStateLazy;
    /** Lazy ResourceHelper the fragment reads through getRepository2. */
    public final Object repository;
    private final Fragment fragment;
    private final state.ViewState state = new state.ViewState();

    public ViewBinder(HostContract host, Factory factory) {
        this(host, host, factory);
    }

    public ViewBinder(sheets.BottomSheetBase sheet, Factory factory) {
        this(sheet, sheet, factory);
    }

    private ViewBinder(Fragment fragment, HostContract host, Factory factory) {
        this.fragment = fragment;
        this.host = host;
        this.parentModel = factory;
        this.viewModelLazy = new core.LazyValue<Object>(factory);
        this.uiStateLazy = FormatStrings.inject(ResourceHelper.class, null, null, 6);
        this.repository = FormatStrings.inject(ResourceHelper.class, null, null, 6);
    }

    /** The screen's event state. */
    public final state.ViewState getState() {
        return this.state;
    }

    /** Observes the view model's events for as long as the fragment's view lives. */
    public final void bindViews(View view) {
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        // The screen's events are its activity's (MainActionHandler 17 sends a LinkEvent there).
        if (this.fragment.getActivity() instanceof app.actions2.BaseActivity) {
            this.state.stateFlow = ((app.actions2.BaseActivity) this.fragment.getActivity()).getState().flow;
        }
        UpdateViewModel viewModel = (UpdateViewModel) this.viewModelLazy.getValue();
        viewModel.done.observe(owner, new ProActionHandler(this, 0)::invoke);
        viewModel.messages.observe(owner, new ProActionHandler(this, 1)::invoke);
        viewModel.errors.observe(owner, new ProActionHandler(this, 2)::invoke);
        viewModel.progress.observe(owner, new ProActionHandler(this, 3)::invoke);
    }
}
