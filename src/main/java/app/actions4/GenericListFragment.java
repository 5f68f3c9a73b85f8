/*
 * A list screen that shows a view model's results in a RecyclerView and has a floating menu that
 * slides in and out. The constructor creates lazy providers for the view model and for an
 * UpdateState, plus two command flows. onCreateView builds the binding, and onViewCreated attaches
 * the adapter, click listeners and observers for nine live streams, each routed to a
 * MainActionHandler of a different kind. The binding exists only between onCreateView and
 * onDestroyView, so applySortOrder and setFloatMenuVisible must be called inside that window.
 * startLoading launches a coroutine for the view model on its own scope.
 */
package app.actions4;

import app.invalidation.FormatStrings;

import app.teldafen.TeldaFenStepCoroutine;
import app.teldafen.LibraryViewModel;
import app.teldafen.UpdateState;

import errors.CryptoException;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.actions3.ListenerWrapper;
import app.actions3.ViewVisibilityListener;
import app.actions3.PreDrawSlideAnimator;
import app.actions3.ViewTransitions;

import app.model2.ModeSet;
import app.model2.Mode;

import app.ui.bridge.CommandRunner;
import app.ui.bridge.ComponentBridge;
import components.CommandLine;

import keys.KeyResolver;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;

import app.ui3.BaseViewBindingFragment;
import app.ui3.DeferredFactory;
import app.ui3.ProviderFactory;

import app.list2.MultiViewAdapter;

import app.actions2.FlowObserver;

import bindings.FragmentGenericListBinding;

import lazy.LazyMode;
import lazy.LazyRef;
import lazy.LazyValue;

import strings.StringDecoder;

import tasks.ScrollRunnable;

import scheduling.Dispatcher;
import scheduling.IoScheduler;

import scopes.TaskScope;

/**
 * The type argument is the view model type that createBinding returns and that getViewModel gives
 * the rest of the class.
 */
public final class GenericListFragment extends BaseViewBindingFragment<LibraryViewModel> {

    public static final KeyResolver DEFAULT_PAGE_SIZE;

    /**
     * This is declared as Object but holds what FormatStrings.lazy returns, and createBinding
     * casts it to kotlin.Lazy, so it must stay a Lazy.
     */
    public final Object viewModelLazy;
    /**
     * onViewCreated calls getValue once for each stream it observes and casts each result to
     * UpdateState.
     */
    public final LazyValue uiStateLazy;
    /**
     * This is non-null only from onCreateView until onDestroyView, and every read of it in this
     * class dereferences it without a check.
     */
    public FragmentGenericListBinding binding;
    /**
     * A new adapter replaces this one on each onViewCreated, so it never outlives the view it was
     * set on.
     */
    public MultiViewAdapter adapter;
    /**
     * The handler of kind 5 is also invoked directly for shared files in onViewCreated, so both
     * paths end in the same handler.
     */
    public final CommandRunner primaryFlow;
    public final CommandRunner secondaryFlow;

    public final ComponentBridge itemClickListener;
    /**
     * Holds the last state passed to setFloatMenuVisible, whether or not its animation has
     * finished.
     */
    public boolean floatMenuVisible;

    static {
        // The static block runs before any instance exists, so the decoder is prepared before the
        // decode calls in onCreateView and setFloatMenuVisible.
        StringDecoder.prepare(-76952444980394L);
        DEFAULT_PAGE_SIZE = new KeyResolver(12);
    }

    public GenericListFragment() {
        final FragmentSupplier ownerSupplier = new FragmentSupplier(this, 1);
        // The view model is built by ProviderFactory on the first getValue, which createBinding
        // performs.
        this.viewModelLazy = FormatStrings.lazy(LazyMode.NONE, new ProviderFactory(this, ownerSupplier, 7));
        final DeferredFactory uiStateFactory = new DeferredFactory(this, 2);
        this.uiStateLazy = new LazyValue(uiStateFactory);

        FormatStrings.lazy(LazyMode.SYNCHRONIZED, new FragmentSupplier(this, 0));

        final MainActionHandler primaryHandler = new MainActionHandler(this, 5);
        // Each flow pairs a CommandLine with a wrapped handler, and the handler's kind number
        // selects what is done with the flow's result.
        this.primaryFlow = this.createFlow(new CommandLine(3), new ListenerWrapper(primaryHandler));
        final MainActionHandler secondaryHandler = new MainActionHandler(this, 6);
        this.secondaryFlow = this.createFlow(new CommandLine(2), new ListenerWrapper(secondaryHandler));
        // The bridge is created once per fragment, so it survives view re-creation and is handed
        // to each new adapter.
        this.itemClickListener = new ComponentBridge(this, 24);
    }

    /**
     * Only FAST, SLOW and OFF are accepted; each is forwarded unchanged to the view model.
     */
    public void applySortOrder(final Mode mode) {
        if (mode.equals(ModeSet.FAST)) {
            this.getViewModel().setSortOrder(ModeSet.FAST);
        } else {
            if (mode.equals(ModeSet.SLOW)) {
                this.getViewModel().setSortOrder(ModeSet.SLOW);
            } else {
                if (!mode.equals(ModeSet.OFF)) {
                    // Any other mode throws here, before the view model or the list is touched.
                    throw new CryptoException();
                }
                this.getViewModel().setSortOrder(ModeSet.OFF);
            }
        }
        // The ScrollRunnable is posted on the RecyclerView to run 500 ms later, on the main
        // thread, so this call needs a live binding.
        final FragmentGenericListBinding currentBinding = this.binding;
        ((RecyclerView) currentBinding.recyclerView).postDelayed(new ScrollRunnable(this, 14), 500L);
    }

    @Override
    public void onDestroyView() {
        // super runs first, and then the binding is dropped so that later reads fail fast instead
        // of touching detached views.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter is built with the fragment-wide item bridge and the repository from
        // getRepository2.
        this.adapter = new MultiViewAdapter(this.itemClickListener, this.getRepository2());
        final FragmentGenericListBinding binding = this.binding;
        ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
        final FragmentGenericListBinding binding2 = this.binding;
        ((FloatingActionButton) binding2.fab).setOnClickListener(new FileManagerClickListener(this, 0));
        final FragmentGenericListBinding binding3 = this.binding;
        ((FrameLayout) binding3.floatMenuShadowLayout).setOnClickListener(new FileManagerClickListener(this, 1));
        final FragmentGenericListBinding binding4 = this.binding;
        ((MaterialButton) binding4.importApkFiles).setOnClickListener(new FileManagerClickListener(this, 2));
        // Each stream is observed with lifecycleOwner(), so callbacks stop with that owner; the
        // kind number picks the handler (11, 0, 1, 2 and 3 here).
        this.getViewModel().resultsLiveData.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 11), 8));
        this.getViewModel().loadingState.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 0), 8));
        this.getViewModel().errorState.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 1), 8));
        this.getViewModel().selectionState.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 2), 8));
        this.getViewModel().messageState.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 3), 8));
        // The four UpdateState streams go to handler kinds 7, 8, 9 and 10.
        final UpdateState uiState = (UpdateState) this.uiStateLazy.getValue();
        uiState.events.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 7), 8));
        final UpdateState uiState2 = (UpdateState) this.uiStateLazy.getValue();
        uiState2.status.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 8), 8));
        final UpdateState uiState3 = (UpdateState) this.uiStateLazy.getValue();
        uiState3.busy.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 9), 8));
        final UpdateState uiState4 = (UpdateState) this.uiStateLazy.getValue();
        uiState4.progress.observe(this.lifecycleOwner(), new FlowObserver(new MainActionHandler(this, 10), 8));
        // Files shared with the app (MainActivity.handleIntent) are imported by the first list shown, as picked ones are.
        if (requireActivity() instanceof MainActivity && ((MainActivity) requireActivity()).sharedFiles != null) {
            final MainActivity activity = (MainActivity) requireActivity();
            final java.util.List shared = activity.sharedFiles;
            // The field is cleared before the handler runs, so a later onViewCreated finds null
            // and does not import the same files twice.
            activity.sharedFiles = null;
            new MainActionHandler(this, 5).invoke(shared);
        }
    }

    // Inflates the layout and binds the child views; fails with the name of the first missing view.
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // attaches it.
        final View inflate = layoutInflater.inflate(R.layout.fragment_generic_list, viewGroup, false);
        // i always holds the id being checked. If btn_filter is missing, for example, the loop
        // stops with i set to R.id.btn_filter, and the thrown message ends with that resource
        // name.
        int i = R.id.btn_add;
        // btn_add, btn_filter, btn_options, btn_search, btn_sort and both empty-state TextViews
        // are only checked for presence and are not kept in the binding.
        if (((MaterialButton) FormatStrings.requireViewById(inflate, i)) != null) {
            i = R.id.btn_filter;
            if (((MaterialButton) FormatStrings.requireViewById(inflate, i)) != null) {
                i = R.id.btn_float_menu;
                final FloatingActionButton btnFloatMenu = (FloatingActionButton) FormatStrings.requireViewById(inflate, i);
                if (btnFloatMenu != null) {
                    i = R.id.btn_import_apk_files;
                    final MaterialButton importApkFiles = (MaterialButton) FormatStrings.requireViewById(inflate, i);
                    if (importApkFiles != null) {
                        i = R.id.btn_options;
                        if (((MaterialButton) FormatStrings.requireViewById(inflate, i)) != null) {
                            i = R.id.btn_search;
                            if (((MaterialButton) FormatStrings.requireViewById(inflate, i)) != null) {
                                i = R.id.btn_sort;
                                if (((MaterialButton) FormatStrings.requireViewById(inflate, i)) != null) {
                                    i = R.id.empty_layout;
                                    final LinearLayout emptyLayout = (LinearLayout) FormatStrings.requireViewById(inflate, i);
                                    if (emptyLayout != null) {
                                        i = R.id.float_menu_layout;
                                        final LinearLayout floatMenuLayout = (LinearLayout) FormatStrings.requireViewById(inflate, i);
                                        if (floatMenuLayout != null) {
                                            i = R.id.float_menu_shadow_layout;
                                            final FrameLayout floatMenuShadowLayout = (FrameLayout) FormatStrings.requireViewById(inflate, i);
                                            if (floatMenuShadowLayout != null) {
                                                i = R.id.recyclerView;
                                                final RecyclerView recyclerView2 = (RecyclerView) FormatStrings.requireViewById(inflate, i);
                                                if (recyclerView2 != null) {
                                                    i = R.id.tv_empty_caption;
                                                    if (((TextView) FormatStrings.requireViewById(inflate, i)) != null) {
                                                        i = R.id.tv_empty_title;
                                                        if (((TextView) FormatStrings.requireViewById(inflate, i)) != null) {
                                                            // The layout root must be a FrameLayout, or this
                                                            // cast throws ClassCastException.
                                                            final FrameLayout root = (FrameLayout) inflate;
                                                            // The binding keeps the root and the six looked-up
                                                            // views that the rest of the class uses.
                                                            this.binding = new FragmentGenericListBinding(root, btnFloatMenu, importApkFiles, emptyLayout, floatMenuLayout, floatMenuShadowLayout, recyclerView2, 3);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the decoded prefix is joined to
        // the resource name of the view that is missing.
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(-249966612565162L, StringDecoder.strings).concat(resourceName));
    }

    @Override
    public void startLoading() {
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the view goes away.
        super.startLoading();
        final LibraryViewModel viewModel = this.getViewModel();
        final kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        final kotlinx.coroutines.CoroutineDispatcher ioDispatcher = AppCoroutineScope.IO;
        CoroutineLauncher.launch(scope, IoScheduler.INSTANCE, null, new TeldaFenStepCoroutine(viewModel, null), 2);
    }

    @Override
    public LibraryViewModel createBinding() {
        // Despite its name, this returns the view model, and the first call creates it through the
        // lazy provider.
        return (LibraryViewModel) ((kotlin.Lazy) this.viewModelLazy).getValue();
    }

    public void setFloatMenuVisible(final boolean floatMenuVisible) {
        this.floatMenuVisible = floatMenuVisible;
        if (this.floatMenuVisible) {
            final FragmentGenericListBinding binding = this.binding;
            // The shadow fades in over 150 ms, while the menu slides over 100 ms.
            ViewTransitions.fadeIn$default((FrameLayout) binding.floatMenuShadowLayout, 150L, 4);
            final FragmentGenericListBinding binding2 = this.binding;
            final LinearLayout floatMenuLayout = (LinearLayout) binding2.floatMenuLayout;
            floatMenuLayout.setVisibility(View.VISIBLE);
            // The menu starts offset by its own height, so a 200 px tall menu begins 200 px down.
            // The pre-draw listener then runs a 100 ms slide just before the next frame is drawn.
            floatMenuLayout.setTranslationY((float) floatMenuLayout.getHeight());
            final ViewTreeObserver viewTreeObserver = floatMenuLayout.getViewTreeObserver();
            final PreDrawSlideAnimator onPreDrawListener = new PreDrawSlideAnimator(floatMenuLayout, 100L);
            viewTreeObserver.addOnPreDrawListener(onPreDrawListener);
        } else {
            final FragmentGenericListBinding binding3 = this.binding;
            final LinearLayout linearLayout = (LinearLayout) binding3.floatMenuLayout;
            // The decoded property animates from 0 to the menu's height over 100 ms, so a 180 px
            // menu moves by 180 px.
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, StringDecoder.decode(-190988121656490L, StringDecoder.strings), new float[] { 0.0f, (float) linearLayout.getHeight() });
            ofFloat.setDuration(100L);
            ofFloat.start();
            // The listener is added right after start(), which still counts because the animation
            // plays over later frames, so its end callback still fires.
            final ViewVisibilityListener onDragListener = new ViewVisibilityListener(linearLayout, 1);
            ofFloat.addListener(onDragListener);
            final FragmentGenericListBinding binding4 = this.binding;
            // The shadow fade-out lasts 150 ms, which outlasts the 100 ms menu animation.
            ViewTransitions.fadeOut$default((FrameLayout) binding4.floatMenuShadowLayout, 150L, 24);
        }
    }
}
