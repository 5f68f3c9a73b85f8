/*
 * Shows a list of apps in a RecyclerView with pull-to-refresh, a search field, a details panel, a
 * bottom tip and a multi-select panel, driven by an AppsViewModel and a PageViewModel. onCreate
 * restores the package name and search query from saved state or, on first creation, from the
 * fragment arguments. onCreateView then resolves every view by id, builds SheetBinding and a fresh
 * AppListAdapter, and registers click listeners, flow collectors and LiveData observers;
 * onViewCreated attaches that adapter and starts coroutines that need a finished view. Helpers and
 * view models sit behind lazy holders built in the constructor, so none is created until first
 * read, and onDestroy closes a Koin scope keyed by the package name.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.actions2.DispatchLambda;
import app.actions2.FlowObserver;
import app.actions3.MessagePoster;
import app.actions3.PreDrawListener;
import app.actions3.ViewVisibilityListener;
import app.callbacks.RefreshCallback;
import app.compat.StringDecoder;
import app.di2.KoinUtils;
import app.events.LiveEvent;
import app.icons.ScreenController;
import app.install.AppsViewModel;
import app.install.PageViewModel;
import app.invalidation.FormatStrings;
import app.keyset.holder.MultiPurposeHolder;
import app.lifecycle.tasks.LaunchBlockAction;
import app.lifecycle.tasks.LifecycleAwaitCoroutine;
import app.list2.AppListAdapter;
import app.locale.ErrorLog;
import kotlinx.coroutines.flow.Flow;
import app.scopes.ScopeTable;
import app.sessions.SessionEntry;
import sqlite.SwitchTask;
import app.ui.binding.MainBinding;
import app.ui.binding.SheetBinding;
import app.ui.bridge.CommandRunner;
import androidx.lifecycle.LifecycleOwner;
import app.ui2.InstallFormController;
import app.ui2.ItemViewHolder;
import app.ui2.LayoutHolder;
import app.util2.ContentTypes;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound to AppsViewModel through BaseFragment's type parameter. createBinding is the override that
 * hands out that view model, and it is the only reader of viewModelLazy, so every method here
 * reaches the view model through it.
 */
public final class AppListFragment extends BaseFragment<AppsViewModel> {

	/**
	 * Set on every onCreateView to the newly inflated views. Each read copies it to a local and
	 * throws UninitializedPropertyAccessException while it is still null, so onViewCreated and
	 * setSelectionState fail at once if they run before the first onCreateView.
	 */
	public SheetBinding binding;
	/**
	 * Non-null after onCreate, which throws if the bundle lacks it. onSaveInstanceState writes it
	 * back out, and onDestroy appends it to a fixed prefix to form the id of the Koin scope it
	 * closes.
	 */
	public String packageName;
	public boolean isLoaded;
	/**
	 * UnsafeLazyImpl keeps no lock: the value is built on the first getValue and cached from then
	 * on. It is meant to be read from one thread; two first reads racing on different threads
	 * could each build a value.
	 */
	public final kotlin.UnsafeLazyImpl bottomTipLazy;
	/**
	 * Read only by setSelectionState, which casts its value to the LayoutHolder that tracks
	 * whether the multi-select panel is expanded.
	 */
	public final kotlin.UnsafeLazyImpl multiSelectLazy;
	/**
	 * Replaced on every onCreateView, so each inflated RecyclerView gets an adapter built against
	 * the view model's current ScreenController. onViewCreated attaches it and throws if it is
	 * still null.
	 */
	public AppListAdapter appListAdapter;
	/**
	 * Resolves to the PageViewModel whose loading, selection and error states onCreateView
	 * observes. Its initializer is a DispatchLambda wrapping ScreenStateProvider index 3, built in
	 * the constructor.
	 */
	public final kotlin.UnsafeLazyImpl stateLazy;
	/**
	 * Declared as Object but holds a kotlin.Lazy, which createBinding casts back before calling
	 * getValue. It is created with LazyThreadSafetyMode.NONE, so like the unsafe lazies it does no
	 * locking on first access.
	 */
	public final Object viewModelLazy;
	public final kotlin.UnsafeLazyImpl detailsPanelLazy;

	/**
	 * A single FilterOwner for the fragment's whole life, so every AppListAdapter built across
	 * repeated onCreateView calls shares this same instance.
	 */
	public final FilterOwner appAdapterFactory;
	/**
	 * Restored next to packageName in onCreate and saved with it in onSaveInstanceState. Both
	 * methods throw when it is missing, so the bundle must carry a non-null value even when no
	 * query is set.
	 */
	public String searchQuery;
	/**
	 * Started by openFileManager with a one-element String array. Its results go to
	 * UiActionHandler index 16, given in the constructor.
	 */
	public final CommandRunner launcher;
	public final CommandRunner installLauncher;

	public final AtomicBoolean initialized;
	/**
	 * Only builds lazy holders and launchers. No view, view model or Koin lookup happens until a
	 * lifecycle callback first reads one of these holders, which keeps construction free of any
	 * work that needs a view.
	 */
	public AppListFragment() {
		// The index given to ScreenStateProvider selects what each lazy value builds. detailsPanelLazy
		// yields the InstallFormController, bottomTipLazy the bottom-tip ItemViewHolder and
		// multiSelectLazy the LayoutHolder of the multi-select panel.
		final ScreenStateProvider onVisibilityChanged2 = new ScreenStateProvider(this, 0);
		detailsPanelLazy = new kotlin.UnsafeLazyImpl(onVisibilityChanged2);
		final ScreenStateProvider onVisibilityChanged = new ScreenStateProvider(this, 1);
		bottomTipLazy = new kotlin.UnsafeLazyImpl(onVisibilityChanged);
		final ScreenStateProvider onVisibilityChanged3 = new ScreenStateProvider(this, 2);
		multiSelectLazy = new kotlin.UnsafeLazyImpl(onVisibilityChanged3);
		FormatStrings.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PipelineContinuation(this, 0));
		final ScreenStateProvider onVisibilityChanged4 = new ScreenStateProvider(this, 3);
		final String[] decodedStrings4 = app.compat.StringDecoder.strings;
		app.compat.StringDecoder.decode(-2786949713066L, decodedStrings4);
		app.compat.StringDecoder.decode(-3018877947050L, decodedStrings4);
		// The DispatchLambda at index 9 receives ScreenStateProvider 3 and becomes the initializer
		// of stateLazy. The PageViewModel lookup therefore runs on the first read of stateLazy,
		// which happens in onCreateView.
		final DispatchLambda onClick = new DispatchLambda(9, this, onVisibilityChanged4);
		stateLazy = new kotlin.UnsafeLazyImpl(onClick);
		final String[] decodedStrings5 = app.compat.StringDecoder.strings;
		app.compat.StringDecoder.decode(-3791972060330L, decodedStrings5);
		app.compat.StringDecoder.decode(-3817741864106L, decodedStrings5);
		final ScreenStateProvider onVisibilityChanged5 = new ScreenStateProvider(this, 4);
		final PipelineContinuation pipelineContinuation = new PipelineContinuation(this, 1);
		// ViewModelFactory combines PipelineContinuation 1 with ScreenStateProvider 4. Its result
		// is what createBinding returns, so hasActiveRequests, onCreateView and every other caller
		// of createBinding share the one instance it produces.
		viewModelLazy = FormatStrings.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, pipelineContinuation, onVisibilityChanged5, 0));
		appAdapterFactory = new FilterOwner(this);
		// Both launchers are created during construction, before any lifecycle callback, so they
		// already exist by the time openFileManager or the install menu asks them to start a
		// request.
		launcher = FormatStrings.createLauncher(this, new UiActionHandler(this, 16));
		// The install picker: the install menu's request launches it, and its result installs.
		installLauncher = FormatStrings.createLauncher(this, new UiActionHandler(this, 17));
		// Starts out false. onViewCreated reads this flag to decide whether to launch the initial
		// load.
		initialized = new AtomicBoolean(false);
	}

	/**
	 * Handles at most one pending state per call, checked in this order: a selected package, a
	 * busy flag, then a submitting install form. Each branch clears its own state and returns
	 * true; only when none applies does the superclass decide. Example: while hasSelection is
	 * true, the busy flag and the install form are not even looked at on that call.
	 */
	@Override
	public final boolean hasActiveRequests() {
		final AppsViewModel viewModel = createBinding();
		if (viewModel.hasSelection) {
			viewModel.clearSelectedPackage();
			return true;
		}
		// Intrinsics.areEqual tolerates a null LiveData value, so a busy flag that was never
		// posted counts as not busy and the check falls through.
		if (Intrinsics.areEqual(viewModel.busy.getValue(), Boolean.TRUE)) {
			viewModel.clearSelection();
			return true;
		}
		// installForm() builds the InstallFormController on first use, so this check may be what
		// creates it. reset runs only while submitting is true.
		if (installForm().submitting) {
			installForm().reset();
			return true;
		}
		return super.hasActiveRequests();
	}

	/**
	 * Asks the launcher to start with a single input string and returns at once on success.
	 * Failures never propagate to the caller: a missing handler activity and any other exception
	 * both end in the same no_file_manager_activity message, but only the general case is also
	 * written to ErrorLog.
	 */
	public final void openFileManager() {
		final String[] input = new String[1];
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		try {
			final CommandRunner launcher = this.launcher;
			input[0] = app.compat.StringDecoder.decode(-90859549084842L, decodedStrings);
			launcher.call(input);
			return;
		} catch (final ActivityNotFoundException ignored) {
			final Context requireContext = requireContext();
			app.compat.StringDecoder.decode(-90911088692394L, decodedStrings);
			new MessagePoster(requireContext).showMessage(getRepository2().getString(R.string.no_file_manager_activity), true);
		} catch (final Exception exception) {
			app.locale.ErrorLog.log(exception);
			final Context requireContext2 = requireContext();
			app.compat.StringDecoder.decode(-91100067253418L, decodedStrings);
			new MessagePoster(requireContext2).showMessage(getRepository2().getString(R.string.no_file_manager_activity), true);
		}
	}

	/**
	 * Depends on onCreateView having run, since binding and appListAdapter are both checked and a
	 * missing one throws. The coroutines here use the fragment's own lifecycle scope, not the
	 * view's, so they keep running across view recreation and are cancelled only when the fragment
	 * itself is destroyed.
	 */
	@Override
	public final void onViewCreated(final View view, final Bundle bundle) {
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		Intrinsics.checkNotNullParameter(view, app.compat.StringDecoder.decode(-91718542544042L, decodedStrings));
		super.onViewCreated(view, bundle);
		final SheetBinding mainActivity_binding = binding;
		if (mainActivity_binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90803714509994L, decodedStrings));
			throw null;
		}
		final AppListAdapter appListAdapter = this.appListAdapter;
		if (appListAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90838074248362L, decodedStrings));
			throw null;
		}
		((RecyclerView) mainActivity_binding.adapterHolder).setAdapter(appListAdapter);
		// The flag is checked on every onViewCreated, not only the first, so TipAnimationCoroutine
		// is launched for each new view while initialized is still false.
		if (!initialized.get()) {
			coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, new TipAnimationCoroutine(this, null), 3);
		}
		// Each new view starts with the bottom tip hidden and the install form reset. Both helpers
		// are fragment fields that outlive the view, so without this they would keep whatever
		// state the previous view left them in.
		hideBottomTip();
		installForm().reset();
		// DelayedBannerLoad is launched on every view creation with no guard, in the fragment's
		// lifecycle scope.
		coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, new DelayedBannerLoad(this, null), 3);
	}

	/**
	 * Resolves each required view in a fixed order before anything else runs; the first id that is
	 * absent is reported in a NullPointerException whose message ends with that view's full
	 * resource name. Only after every lookup succeeds does it build the bindings, the adapter and
	 * all listeners and observers, then return the root view.
	 */
	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		Intrinsics.checkNotNullParameter(layoutInflater, app.compat.StringDecoder.decode(-91559628754090L, decodedStrings));
		// Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
		// not resolved against a container. The root is the ConstraintLayout returned at the end.
		final View inflate = layoutInflater.inflate(R.layout.fragment_app_list, null, false);
		// id of the last looked-up view, reported when that view is missing
		int missingId = R.id.app_details;
		// The details panel is an included layout: its children are looked up inside viewById and
		// tracked in missingDetailId, while top-level views are looked up in the whole tree and
		// tracked in missingId.
		final View viewById = FormatStrings.findView(inflate, R.id.app_details);
		l1:
		{
			if (viewById != null) {
				// missingDetailId is reassigned before each child lookup so that, when a lookup
				// returns null, it already names that child. Example: if tv_app_detail_uid is
				// absent, the chain stops with missingDetailId equal to R.id.tv_app_detail_uid,
				// and the throw after the nested ifs reports that name.
				int missingDetailId = R.id.app_detail_flags;
				final FlexboxLayout flexboxLayout = (FlexboxLayout) FormatStrings.findView(viewById, R.id.app_detail_flags);
				if (flexboxLayout != null) {
					final ConstraintLayout constraintLayout = (ConstraintLayout) viewById;
					missingDetailId = R.id.app_detail_size_panel;
					// app_detail_size_panel, btn_star, ll_top_buttons_right and top_panel are only
					// tested for presence and are not kept, yet the layout must still contain them
					// or view creation fails.
					if ((LinearLayout) FormatStrings.findView(viewById, R.id.app_detail_size_panel) != null) {
						missingDetailId = R.id.app_details_panel;
						final LinearLayout linearLayout2 = (LinearLayout) FormatStrings.findView(viewById, R.id.app_details_panel);
						if (linearLayout2 != null) {
							missingDetailId = R.id.btn_advanced_options;
							final MaterialButton materialButton = (MaterialButton) FormatStrings.findView(viewById, R.id.btn_advanced_options);
							if (materialButton != null) {
								missingDetailId = R.id.btn_app_detail_size;
								final MaterialButton materialButton2 = (MaterialButton) FormatStrings.findView(viewById, R.id.btn_app_detail_size);
								if (materialButton2 != null) {
									missingDetailId = R.id.btn_back;
									final MaterialButton materialButton3 = (MaterialButton) FormatStrings.findView(viewById, R.id.btn_back);
									if (materialButton3 != null) {
										missingDetailId = R.id.btn_info;
										final MaterialButton materialButton4 = (MaterialButton) FormatStrings.findView(viewById, R.id.btn_info);
										if (materialButton4 != null) {
											missingDetailId = R.id.btn_star;
											if ((MaterialButton) FormatStrings.findView(viewById, R.id.btn_star) != null) {
												missingDetailId = R.id.cl_app_detail;
												final ConstraintLayout constraintLayout2 = (ConstraintLayout) FormatStrings.findView(viewById, R.id.cl_app_detail);
												if (constraintLayout2 != null) {
													missingDetailId = R.id.iv_app_detail_icon;
													final AppCompatImageView appCompatImageView = (AppCompatImageView) FormatStrings.findView(viewById, R.id.iv_app_detail_icon);
													if (appCompatImageView != null) {
														missingDetailId = R.id.iv_app_detail_installer_icon;
														final AppCompatImageView appCompatImageView2 = (AppCompatImageView) FormatStrings.findView(viewById, R.id.iv_app_detail_installer_icon);
														if (appCompatImageView2 != null) {
															missingDetailId = R.id.ll_app_detail_size;
															final LinearLayout linearLayout3 = (LinearLayout) FormatStrings.findView(viewById, R.id.ll_app_detail_size);
															if (linearLayout3 != null) {
																missingDetailId = R.id.ll_top_buttons_right;
																if ((LinearLayout) FormatStrings.findView(viewById, R.id.ll_top_buttons_right) != null) {
																	missingDetailId = R.id.top_panel;
																	if ((ConstraintLayout) FormatStrings.findView(viewById, R.id.top_panel) != null) {
																		missingDetailId = R.id.tv_app_detail_description;
																		final TextView textView = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_description);
																		if (textView != null) {
																			missingDetailId = R.id.tv_app_detail_installed;
																			final TextView textView2 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_installed);
																			if (textView2 != null) {
																				missingDetailId = R.id.tv_app_detail_label;
																				final TextView textView3 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_label);
																				if (textView3 != null) {
																					missingDetailId = R.id.tv_app_detail_package;
																					final TextView textView4 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_package);
																					if (textView4 != null) {
																						missingDetailId = R.id.tv_app_detail_size_apk;
																						final TextView textView5 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_size_apk);
																						if (textView5 != null) {
																							missingDetailId = R.id.tv_app_detail_size_cache;
																							final TextView textView6 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_size_cache);
																							if (textView6 != null) {
																								missingDetailId = R.id.tv_app_detail_size_data;
																								final TextView textView7 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_size_data);
																								if (textView7 != null) {
																									missingDetailId = R.id.tv_app_detail_uid;
																									final TextView textView8 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_uid);
																									if (textView8 != null) {
																										missingDetailId = R.id.tv_app_detail_version;
																										final TextView textView9 = (TextView) FormatStrings.findView(viewById, R.id.tv_app_detail_version);
																										if (textView9 != null) {
																											// Holds the nineteen details-panel views in this
																											// argument order, and is passed to SheetBinding as
																											// its only MainBinding.
																											final MainBinding detailsBinding = new MainBinding(flexboxLayout, linearLayout2, materialButton, materialButton2, materialButton3, materialButton4, constraintLayout2, appCompatImageView, appCompatImageView2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
																											// From here lookups search the whole inflated tree
																											// again, so the id reported on failure switches back
																											// to missingId.
																											missingId = R.id.bottom_tip;
																											final FrameLayout frameLayout = (FrameLayout) FormatStrings.findView(inflate, R.id.bottom_tip);
																											if (frameLayout != null) {
																												missingId = R.id.btn_filter;
																												final MaterialButton materialButton6 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_filter);
																												if (materialButton6 != null) {
																													missingId = R.id.btn_multi_selection_close;
																													final MaterialButton materialButton7 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_multi_selection_close);
																													if (materialButton7 != null) {
																														missingId = R.id.btn_multi_show_selected;
																														final MaterialButton materialButton8 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_multi_show_selected);
																														if (materialButton8 != null) {
																															missingId = R.id.btn_search;
																															final MaterialButton materialButton9 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_search);
																															if (materialButton9 != null) {
																																missingId = R.id.btn_sort;
																																final MaterialButton materialButton10 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_sort);
																																if (materialButton10 != null) {
																																	missingId = R.id.btn_user;
																																	final MaterialButton materialButton11 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_user);
																																	if (materialButton11 != null) {
																																		missingId = R.id.fc_details_portrait;
																																		// fc_details_portrait, ll_connecting and
																																		// pg_connecting are likewise required only to exist;
																																		// none of them reaches the binding.
																																		if ((FragmentContainerView) FormatStrings.findView(inflate, R.id.fc_details_portrait) != null) {
																																			missingId = R.id.fc_loading;
																																			final FragmentContainerView fragmentContainerView = (FragmentContainerView) FormatStrings.findView(inflate, R.id.fc_loading);
																																			if (fragmentContainerView != null) {
																																				missingId = R.id.ll_bottom_menu;
																																				final LinearLayout linearLayout5 = (LinearLayout) FormatStrings.findView(inflate, R.id.ll_bottom_menu);
																																				if (linearLayout5 != null) {
																																					missingId = R.id.ll_connecting;
																																					if ((LinearLayout) FormatStrings.findView(inflate, R.id.ll_connecting) != null) {
																																						missingId = R.id.multi_select_panel;
																																						final LinearLayout linearLayout6 = (LinearLayout) FormatStrings.findView(inflate, R.id.multi_select_panel);
																																						if (linearLayout6 != null) {
																																							missingId = R.id.pg_connecting;
																																							if ((ProgressBar) FormatStrings.findView(inflate, R.id.pg_connecting) != null) {
																																								missingId = R.id.rv_app_list;
																																								final RecyclerView recyclerView = (RecyclerView) FormatStrings.findView(inflate, R.id.rv_app_list);
																																								if (recyclerView != null) {
																																									missingId = R.id.search_layout;
																																									final View viewById2 = FormatStrings.findView(inflate, R.id.search_layout);
																																									if (viewById2 != null) {
																																										// MultiPurposeHolder.bind wraps the included search
																																										// layout. Its secondary view is the EditText that
																																										// receives the text watcher further down.
																																										final MultiPurposeHolder multiPurposeHolder = MultiPurposeHolder.bind(viewById2);
																																										missingId = R.id.swipe_app_list;
																																										final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) FormatStrings.findView(inflate, R.id.swipe_app_list);
																																										if (swipeRefreshLayout != null) {
																																											missingId = R.id.tv_apps_count;
																																											final TextView textView10 = (TextView) FormatStrings.findView(inflate, R.id.tv_apps_count);
																																											if (textView10 != null) {
																																												missingId = R.id.tv_bottom_tip;
																																												final TextView textView11 = (TextView) FormatStrings.findView(inflate, R.id.tv_bottom_tip);
																																												if (textView11 != null) {
																																													// The inflated root is assumed to be a
																																													// ConstraintLayout; any other root type would throw
																																													// ClassCastException here, after all id lookups had
																																													// passed.
																																													final ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
																																													// The casts that follow show where each view lands:
																																													// adapterHolder is the RecyclerView, titleText the
																																													// SwipeRefreshLayout, refreshLayout the search
																																													// MultiPurposeHolder, headerView the details
																																													// MainBinding and rootView the root
																																													// ConstraintLayout.
																																													binding = new SheetBinding(constraintLayout4, detailsBinding, frameLayout, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, materialButton11, fragmentContainerView, linearLayout5, linearLayout6, recyclerView, multiPurposeHolder, swipeRefreshLayout, textView10, textView11);
																																													app.compat.StringDecoder.decode(-91589693525162L, decodedStrings);
																																													// If nothing earlier asked for it, this call builds
																																													// the AppsViewModel; its ScreenController is handed
																																													// to the new adapter.
																																													final AppsViewModel ensureViewModel = createBinding();
																																													final ScreenController screenController = ensureViewModel.screenController;
																																													final FilterOwner appAdapterFactory = this.appAdapterFactory;
																																													// A new adapter is built for every created view and
																																													// replaces the previous one. onViewCreated attaches
																																													// whichever adapter is current.
																																													appListAdapter = new AppListAdapter(appAdapterFactory, screenController);
																																													final SheetBinding binding = this.binding;
																																													if (binding == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90172354317482L, decodedStrings));
																																														throw null;
																																													}
																																													((MainBinding) binding.headerView).rootLayout.setVisibility(8);
																																													final SheetBinding binding2 = this.binding;
																																													if (binding2 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90206714055850L, decodedStrings));
																																														throw null;
																																													}
																																													// One decoration is added per created view; because
																																													// the RecyclerView is freshly inflated each time,
																																													// decorations do not pile up on a single list.
																																													final SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
																																													((RecyclerView) binding2.adapterHolder).addItemDecoration(spacingItemDecoration);
																																													final SheetBinding binding3 = this.binding;
																																													if (binding3 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90378512747690L, decodedStrings));
																																														throw null;
																																													}
																																													((SwipeRefreshLayout) binding3.titleText).setDistanceToTriggerSync(500);
																																													final SheetBinding binding4 = this.binding;
																																													if (binding4 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90412872486058L, decodedStrings));
																																														throw null;
																																													}
																																													// RefreshCallback index 7 receives each
																																													// pull-to-refresh signal from the swipe layout.
																																													final RefreshCallback onRefreshListener = new RefreshCallback(this, 7);
																																													((SwipeRefreshLayout) binding4.titleText).setOnRefreshListener(onRefreshListener);
																																													final SheetBinding binding5 = this.binding;
																																													if (binding5 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90309793270954L, decodedStrings));
																																														throw null;
																																													}
																																													// One FilterMenuClickListener class serves six
																																													// buttons; the index, 0 to 5 in order of
																																													// registration, selects which action a click on that
																																													// button performs.
																																													final FilterMenuClickListener onClickListener = new FilterMenuClickListener(this, 0);
																																													binding5.actionButton.setOnClickListener(onClickListener);
																																													final SheetBinding binding6 = this.binding;
																																													if (binding6 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90344153009322L, decodedStrings));
																																														throw null;
																																													}
																																													final FilterMenuClickListener onClickListener2 = new FilterMenuClickListener(this, 1);
																																													binding6.closeButton.setOnClickListener(onClickListener2);
																																													final SheetBinding binding7 = this.binding;
																																													if (binding7 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90515951701162L, decodedStrings));
																																														throw null;
																																													}
																																													final FilterMenuClickListener onClickListener3 = new FilterMenuClickListener(this, 2);
																																													binding7.retryButton.setOnClickListener(onClickListener3);
																																													final SheetBinding binding8 = this.binding;
																																													if (binding8 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90550311439530L, decodedStrings));
																																														throw null;
																																													}
																																													// Scroll position changes of the list go to
																																													// ScrollChangeListener, which keeps a reference to
																																													// the fragment for its callbacks.
																																													final ScrollChangeListener onScrollChangeListener = new ScrollChangeListener(this);
																																													((RecyclerView) binding8.adapterHolder).setOnScrollChangeListener(onScrollChangeListener);
																																													// The search action is tied to the fragment's
																																													// lifecycle scope, while the text watcher that
																																													// triggers it belongs to this view's EditText.
																																													final androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
																																													final UiActionHandler onVisibilityChanged6 = new UiActionHandler(this, 25);
																																													app.compat.StringDecoder.decode(-153261128928426L, decodedStrings);
																																													app.compat.StringDecoder.decode(-153299783634090L, decodedStrings);
																																													// ObjectRef is a mutable box shared with
																																													// LaunchBlockAction, so whatever the action stores
																																													// in it survives from one text change to the next.
																																													// The action also receives the scope, the value 400L
																																													// and UiActionHandler 25.
																																													final kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
																																													final LaunchBlockAction launchBlockAction = new LaunchBlockAction(ref, lifecycleScope, 400L, onVisibilityChanged6);
																																													final SheetBinding binding9 = this.binding;
																																													if (binding9 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90447232224426L, decodedStrings));
																																														throw null;
																																													}
																																													final EditText editText = (EditText) ((MultiPurposeHolder) binding9.refreshLayout).secondary;
																																													app.compat.StringDecoder.decode(-90481591962794L, decodedStrings);
																																													// Every edit to the search field calls
																																													// launchBlockAction through InputTextWatcher index
																																													// 0.
																																													editText.addTextChangedListener(new InputTextWatcher(launchBlockAction, 0));
																																													final SheetBinding binding10 = this.binding;
																																													if (binding10 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90649095687338L, decodedStrings));
																																														throw null;
																																													}
																																													final FilterMenuClickListener onClickListener4 = new FilterMenuClickListener(this, 3);
																																													binding10.moreButton.setOnClickListener(onClickListener4);
																																													final SheetBinding binding11 = this.binding;
																																													if (binding11 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90683455425706L, decodedStrings));
																																														throw null;
																																													}
																																													final FilterMenuClickListener onClickListener5 = new FilterMenuClickListener(this, 4);
																																													binding11.cancelButton.setOnClickListener(onClickListener5);
																																													final SheetBinding binding12 = this.binding;
																																													if (binding12 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90580376210602L, decodedStrings));
																																														throw null;
																																													}
																																													final FilterMenuClickListener onClickListener6 = new FilterMenuClickListener(this, 5);
																																													binding12.confirmButton.setOnClickListener(onClickListener6);
																																													// UpdateState is obtained through DeferredFactory
																																													// index 2; only its events flow is kept and passed
																																													// on to the collector below.
																																													final Flow state = ((app.teldafen.UpdateState) new DeferredFactory(this, 2).IllIiIll()).events.flow;
																																													final UiActionHandler onVisibilityChanged7 = new UiActionHandler(this, 0);
																																													app.compat.StringDecoder.decode(-128049670900906L, decodedStrings);
																																													Intrinsics.checkNotNullParameter(state, app.compat.StringDecoder.decode(-128088325606570L, decodedStrings));
																																													app.compat.StringDecoder.decode(-128066850770090L, decodedStrings);
																																													// Collected in the view lifecycle's scope, so
																																													// collection ends when the view is destroyed and
																																													// starts again with the next onCreateView. Each
																																													// emitted value reaches UiActionHandler 0.
																																													coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new LifecycleAwaitCoroutine(this, state, onVisibilityChanged7, null), 3);
																																													// Three PageViewModel states are observed against
																																													// the view lifecycle owner with handlers 18, 19 and
																																													// 20; stateLazy.getValue builds the PageViewModel on
																																													// the first of these reads and returns the cached
																																													// one after.
																																													final kotlin.UnsafeLazyImpl pageLazy = stateLazy;
																																													ContentTypes.observe(getViewLifecycleOwner(), ((PageViewModel) pageLazy.getValue()).loadingState, new UiActionHandler(this, 18));
																																													ContentTypes.observe(getViewLifecycleOwner(), ((PageViewModel) pageLazy.getValue()).selectionState, new UiActionHandler(this, 19));
																																													ContentTypes.observe(getViewLifecycleOwner(), ((PageViewModel) pageLazy.getValue()).errorState, new UiActionHandler(this, 20));
																																													// StartupCoroutine and ShowFragmentCoroutine run in
																																													// the view lifecycle's scope, so unlike the
																																													// coroutines launched in onViewCreated they are
																																													// cancelled together with the view.
																																													coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new StartupCoroutine(this, null), 3);
																																													coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ShowFragmentCoroutine(this, null), 3);
																																													// Every createBinding call returns the same lazily
																																													// built AppsViewModel. Each LiveData or LiveEvent
																																													// below is paired with a UiActionHandler through
																																													// FlowObserver argument 1: busy 1, errors 7,
																																													// lastResult 8, progress 9, messages 10, done 11,
																																													// navigationEvents 12, intentEvents 13, dialogState
																																													// 14, actionEvents 15, filterEvents 2,
																																													// packageSelected 3, refreshRequests 4, userState 5,
																																													// launchEvents 6.
																																													final androidx.lifecycle.MutableLiveData busyData = createBinding().busy;
																																													final LifecycleOwner onVisibilityChanged11 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged12 = new UiActionHandler(this, 1);
																																													// Observing with the view lifecycle owner removes
																																													// these observers when the view is destroyed. A
																																													// MutableLiveData also hands its latest value to a
																																													// newly added observer, so after recreation the
																																													// handlers run for values posted before this view
																																													// existed.
																																													busyData.observe(onVisibilityChanged11, new FlowObserver(onVisibilityChanged12, 1));
																																													final androidx.lifecycle.MutableLiveData errorsData = createBinding().errors;
																																													final LifecycleOwner onVisibilityChanged13 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged14 = new UiActionHandler(this, 7);
																																													errorsData.observe(onVisibilityChanged13, new FlowObserver(onVisibilityChanged14, 1));
																																													final androidx.lifecycle.MutableLiveData lastResultData = createBinding().lastResult;
																																													final LifecycleOwner onVisibilityChanged15 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged16 = new UiActionHandler(this, 8);
																																													lastResultData.observe(onVisibilityChanged15, new FlowObserver(onVisibilityChanged16, 1));
																																													final androidx.lifecycle.MutableLiveData progressData = createBinding().progress;
																																													final LifecycleOwner onVisibilityChanged17 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged18 = new UiActionHandler(this, 9);
																																													progressData.observe(onVisibilityChanged17, new FlowObserver(onVisibilityChanged18, 1));
																																													final androidx.lifecycle.MutableLiveData messagesData = createBinding().messages;
																																													final LifecycleOwner onVisibilityChanged19 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged20 = new UiActionHandler(this, 10);
																																													messagesData.observe(onVisibilityChanged19, new FlowObserver(onVisibilityChanged20, 1));
																																													final androidx.lifecycle.MutableLiveData doneData = createBinding().done;
																																													final LifecycleOwner onVisibilityChanged21 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged22 = new UiActionHandler(this, 11);
																																													doneData.observe(onVisibilityChanged21, new FlowObserver(onVisibilityChanged22, 1));
																																													final LiveEvent navigationEvent = createBinding().navigationEvents;
																																													final LifecycleOwner onVisibilityChanged23 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged24 = new UiActionHandler(this, 12);
																																													navigationEvent.observe(onVisibilityChanged23, new FlowObserver(onVisibilityChanged24, 1));
																																													final androidx.lifecycle.MutableLiveData intentData = createBinding().intentEvents;
																																													final LifecycleOwner onVisibilityChanged25 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged26 = new UiActionHandler(this, 13);
																																													intentData.observe(onVisibilityChanged25, new FlowObserver(onVisibilityChanged26, 1));
																																													final androidx.lifecycle.MutableLiveData dialogData = createBinding().dialogState;
																																													final LifecycleOwner onVisibilityChanged27 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged28 = new UiActionHandler(this, 14);
																																													dialogData.observe(onVisibilityChanged27, new FlowObserver(onVisibilityChanged28, 1));
																																													final LiveEvent actionEvent = createBinding().actionEvents;
																																													final LifecycleOwner onVisibilityChanged29 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged30 = new UiActionHandler(this, 15);
																																													actionEvent.observe(onVisibilityChanged29, new FlowObserver(onVisibilityChanged30, 1));
																																													final LiveEvent filterEvent = createBinding().filterEvents;
																																													final LifecycleOwner onVisibilityChanged31 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged32 = new UiActionHandler(this, 2);
																																													filterEvent.observe(onVisibilityChanged31, new FlowObserver(onVisibilityChanged32, 1));
																																													final LiveEvent packageSelectedEvent = createBinding().packageSelected;
																																													final LifecycleOwner onVisibilityChanged33 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged34 = new UiActionHandler(this, 3);
																																													packageSelectedEvent.observe(onVisibilityChanged33, new FlowObserver(onVisibilityChanged34, 1));
																																													final androidx.lifecycle.MutableLiveData refreshData = createBinding().refreshRequests;
																																													final LifecycleOwner onVisibilityChanged35 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged36 = new UiActionHandler(this, 4);
																																													refreshData.observe(onVisibilityChanged35, new FlowObserver(onVisibilityChanged36, 1));
																																													final LiveEvent userStateEvent = createBinding().userState;
																																													final LifecycleOwner onVisibilityChanged37 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged38 = new UiActionHandler(this, 5);
																																													userStateEvent.observe(onVisibilityChanged37, new FlowObserver(onVisibilityChanged38, 1));
																																													final LiveEvent launchEvent = createBinding().launchEvents;
																																													final LifecycleOwner onVisibilityChanged39 = getViewLifecycleOwner();
																																													final UiActionHandler onVisibilityChanged40 = new UiActionHandler(this, 6);
																																													launchEvent.observe(onVisibilityChanged39, new FlowObserver(onVisibilityChanged40, 1));
																																													final SheetBinding binding13 = this.binding;
																																													if (binding13 == null) {
																																														Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-91808736857258L, decodedStrings));
																																														throw null;
																																													}
																																													// Returns the root ConstraintLayout after one more
																																													// null check on the binding's rootView.
																																													final String decode2 = app.compat.StringDecoder.decode(-91705657642154L, decodedStrings);
																																													final ConstraintLayout constraintLayout5 = (ConstraintLayout) binding13.rootView;
																																													Intrinsics.checkNotNullExpressionValue(constraintLayout5, decode2);
																																													return constraintLayout5;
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
																															}
																														}
																													}
																												}
																											}
																											// Leaves block l1 when the details panel was
																											// complete but a top-level view was missing,
																											// skipping the detail-id throw so that missingId is
																											// reported instead.
																											break l1;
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
				// Reached only when app_details exists but one of its children is missing.
				// getResourceName yields the package:type/entry form, for example a name ending in
				// id/btn_back, which is appended to a fixed prefix.
				final String resourceName = viewById.getResources().getResourceName(missingDetailId);
				final String decode3 = app.compat.StringDecoder.decode(-260313188781226L, decodedStrings);
				throw new NullPointerException(decode3.concat(resourceName));
			}
		}
		// Reached when app_details itself is absent, with missingId still R.id.app_details, or
		// through the break above. Example: a missing tv_bottom_tip leaves missingId at
		// R.id.tv_bottom_tip, so the message ends with that view's resource name.
		final String resourceName2 = inflate.getResources().getResourceName(missingId);
		final String decode4 = app.compat.StringDecoder.decode(-247110459313322L, decodedStrings);
		throw new NullPointerException(decode4.concat(resourceName2));
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	/**
	 * A null bundle means first creation, so the fragment arguments are read; otherwise the saved
	 * state is read in place of the arguments. Both string entries must be present, because
	 * Intrinsics.checkNotNull throws NullPointerException and stops creation when either is
	 * missing.
	 */
	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		Bundle bundle2;
		if (bundle == null) {
			bundle2 = getArguments();
			app.compat.StringDecoder.decode(-92225348684970L, decodedStrings);
		} else {
			bundle2 = bundle;
		}
		final String string = bundle2.getString(app.compat.StringDecoder.decode(-91374945160362L, decodedStrings));
		Intrinsics.checkNotNull(string);
		packageName = string;
		final String string2 = bundle2.getString(app.compat.StringDecoder.decode(-91267570977962L, decodedStrings));
		Intrinsics.checkNotNull(string2);
		searchQuery = string2;
	}

	/**
	 * Always drops the ItemViewHolder's selection, but animates only while the tip is marked
	 * selected. selected is cleared before the animation, so repeated calls start at most one
	 * animation until something sets selected again.
	 */
	public final void hideBottomTip() {
		final ItemViewHolder itemViewHolder = (ItemViewHolder) bottomTipLazy.getValue();
		itemViewHolder.selection = null;
		if (itemViewHolder.selected) {
			itemViewHolder.selected = false;
			final View panel = ((MainBinding) itemViewHolder.item.headerView).rootLayout;
			final String[] decodedStrings = app.compat.StringDecoder.strings;
			app.compat.StringDecoder.decode(-193410483211434L, decodedStrings);
			app.compat.StringDecoder.decode(-190803438062762L, decodedStrings);
			// The panel's property runs from 0 to its current height over 300 ms; for a 240 px
			// panel that is 0 to 240. getHeight is read now, so a panel not yet laid out gives a 0
			// to 0 animation.
			final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(panel, app.compat.StringDecoder.decode(-190988121656490L, decodedStrings), new float[]{0.0f, panel.getHeight()});
			ofFloat.setDuration(300L);
			ofFloat.start();
			// The listener is added after start but still gets the end callback, because the
			// animator advances on later frames. ViewVisibilityListener mode 1 acts on the panel
			// when the animation ends.
			ofFloat.addListener(new ViewVisibilityListener(panel, 1));
		}
	}

	/**
	 * packageName must already be set, which onCreate ensures. The scope id is a fixed prefix
	 * followed by that name, for example the prefix plus com.example.app. A scope not found in the
	 * ScopeTable is skipped without error, and super.onDestroy runs last in both cases.
	 */
	@Override
	public final void onDestroy() {
		final String s = this.packageName;
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		if (s == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90734995033258L, decodedStrings));
			throw null;
		}
		app.compat.StringDecoder.decode(-3761907289258L, decodedStrings);
		app.compat.StringDecoder.decode(-2825604418730L, decodedStrings);
		final io.ktor.client.engine.cio.Koin koin = KoinUtils.getKoin(this);
		final String decode = app.compat.StringDecoder.decode(-2855669189802L, decodedStrings);
		final String s2 = decode.concat(s);
		Intrinsics.checkNotNullParameter(s2, "scopeId");
		final SessionEntry scope = ((ScopeTable) koin.lIIIIiiIl).findScope(s2);
		// close the fragment's scope while holding its lock
		if (scope != null) {
			// SwitchTask index 3 performs the close. Running call inside synchronized(scope) keeps
			// any other code that locks the same scope object from working on it at the same time.
			final SwitchTask closeTask = new SwitchTask(scope, 3);
			synchronized (scope) {
				closeTask.call();
			}
		}
		super.onDestroy();
	}

	/**
	 * Writes both strings that onCreate requires when it later restores from this bundle. If
	 * either field was never set it throws instead of saving a partial state.
	 */
	@Override
	public final void onSaveInstanceState(final Bundle bundle) {
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		app.compat.StringDecoder.decode(-91495204244650L, decodedStrings);
		final String decode = app.compat.StringDecoder.decode(-91525269015722L, decodedStrings);
		final String packageName = this.packageName;
		if (packageName == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-91417894833322L, decodedStrings));
			throw null;
		}
		bundle.putString(decode, packageName);
		final String decode2 = app.compat.StringDecoder.decode(-91447959604394L, decodedStrings);
		final String searchQuery = this.searchQuery;
		if (searchQuery == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-91606873394346L, decodedStrings));
			throw null;
		}
		bundle.putString(decode2, searchQuery);
	}

	/**
	 * Only launches DelayedScrollToTop in the fragment's lifecycle scope and returns at once; the
	 * actual work happens later, when that coroutine runs.
	 */
	public final void loadAppList() {
		coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, new DelayedScrollToTop(this, null), 3);
	}

	/**
	 * i becomes the confirm button's text on every call, so 3 is shown as "3". The panel only
	 * animates when b differs from the holder's expanded flag, so repeated calls with the same b
	 * just update the count.
	 */
	public final void setSelectionState(final int i, final boolean b) {
		final SheetBinding binding = this.binding;
		final String[] decodedStrings = app.compat.StringDecoder.strings;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(app.compat.StringDecoder.decode(-90275433532586L, decodedStrings));
			throw null;
		}
		binding.confirmButton.setText(String.valueOf(i));
		final LayoutHolder layoutHolder = (LayoutHolder) multiSelectLazy.getValue();
		if (layoutHolder.expanded != b) {
			final LinearLayout linearLayout = layoutHolder.layout;
			if (!b) {
				layoutHolder.expanded = false;
				Intrinsics.checkNotNullParameter(linearLayout, app.compat.StringDecoder.decode(-190910812245162L, decodedStrings));
				// Hiding slides the panel from 0 to minus its height over 100 ms, such as 0 to
				// -120 for a 120 px panel. expanded is cleared before the animation, so a call
				// arriving mid-animation already sees the new state; ViewVisibilityListener mode 2
				// acts when it ends.
				final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, app.compat.StringDecoder.decode(-190958056885418L, decodedStrings), new float[]{0.0f, -(float) linearLayout.getHeight()});
				ofFloat.setDuration(100L);
				ofFloat.start();
				ofFloat.addListener(new ViewVisibilityListener(linearLayout, 2));
			} else {
				// Showing makes the panel visible, 0 being View.VISIBLE, and parks it one panel
				// height above its resting place before the next draw. PreDrawListener mode 0 then
				// handles the panel from that next pre-draw pass.
				layoutHolder.expanded = true;
				Intrinsics.checkNotNullParameter(linearLayout, app.compat.StringDecoder.decode(-190824912899242L, decodedStrings));
				linearLayout.setVisibility(0);
				linearLayout.setTranslationY(-(float) linearLayout.getHeight());
				linearLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(linearLayout, 0));
			}
		}
	}

	/**
	 * Every call returns the value cached by viewModelLazy; only the first call runs the
	 * ViewModelFactory built in the constructor.
	 */
	@Override
	public final AppsViewModel createBinding() {
		return (AppsViewModel) ((Lazy) viewModelLazy).getValue();
	}

	/**
	 * Returns the same controller on every call; only the first call runs ScreenStateProvider 0 to
	 * build it.
	 */
	public final InstallFormController installForm() {
		return (InstallFormController) detailsPanelLazy.getValue();
	}
}
