/*
 * Builds and runs a tabbed connection screen. onCreateView inflates the layout, checks that each
 * required child view exists and packs the found views into a ScreenBinding. onViewCreated then
 * wires click listeners, text watchers and a tab listener, and subscribes seven view-model streams
 * through PageStateAction instances numbered 0 to 6. The ConnectViewModel comes lazily through
 * createBinding and is shared by every lifecycle method. Its observers start at the end of
 * onViewCreated and are stopped in onDestroyView. A ResultHolder stays registered with the
 * activity host from onCreate to onDestroy, and the view helpers need binding to be set first.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.actions2.FlowObserver;
import app.actions2.ServiceProvider;
import app.checks.Checks;
import app.cleanup.DiscoveryListener;
import app.data.WrappedTask;
import app.events.LiveEvent;
import app.icons.ScreenController;
import app.install.ConnectViewModel;
import app.invalidation.FormatStrings;
import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.strings.StringDecoder;
import app.ui.binding.PanelBinding;
import app.ui.binding.ScreenBinding;
import app.ui.bridge.ComponentBridge;
import androidx.lifecycle.LifecycleOwner;
import app.views.FragmentGenericListBinding;

import dev.valnono.adbappcontrol.R;

/**
 * Extends BaseConsoleFragment with ConnectViewModel as its type argument; createBinding is the
 * override that returns that lazily built view model.
 */
public final class ConnectionTabsFragment extends BaseConsoleFragment<ConnectViewModel> {
    public WrappedTask devicesAdapter;
    /**
     * Set only on the success path of onCreateView; every other view method reads it and ends in
     * throwUninitialized while it is still null, so none of them may run before onCreateView has
     * returned.
     */
    public ScreenBinding binding;
    public final ComponentBridge eventHandler = new ComponentBridge(this, 17);
    public int tabIndex;
    /**
     * Typed as Object, but createBinding casts it to kotlin.Lazy, so createLazy must return one;
     * the ProviderFactory wrapped here, built around a ServiceProvider, is what produces the view
     * model on first access.
     */
    public final Object viewModelLazy;
    /**
     * Created once per fragment instance and added to the TabLayout in each onViewCreated, so
     * every new view gets this same listener object.
     */
    public final PageChangeListener tabSelectedListener;
    /**
     * Registered with the activity host's callbacks between onCreate and onDestroy, and null
     * outside that span.
     */
    private ResultHolder resultHolder;

    public ConnectionTabsFragment() {
        ServiceProvider provider = new ServiceProvider(this, 2);
        // Only the lazy wrapper is made here; the view model itself is not built until
        // createBinding first reads it.
        this.viewModelLazy = FormatStrings.createLazy(LazyMode.NONE, new ProviderFactory(this, provider, 1));
        this.tabSelectedListener = new PageChangeListener(this, 0);
    }

    /**
     * Shows the FrameLayout kept in binding.primaryButton, clearing the status text first, and
     * then closes the soft keyboard using that same view's window token.
     */
    public final void showLoading() {
        // Passing null empties the status TextView, so no earlier message stays on screen while
        // the frame is shown.
        setStatusMessage(null);
        final ScreenBinding screenBinding = this.binding;
        final String[] array = StringDecoder.TABLE;
        if (screenBinding == null) {
            // throwUninitialized reports the unset binding; the throw null after it ends the
            // branch even if that call were to return, so code below can treat binding as
            // non-null.
            Checks.throwUninitialized(StringDecoder.decode(-85855912185002L, array));
            throw null;
        }
        ((FrameLayout) screenBinding.primaryButton).setVisibility(0);
        final ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-85890271923370L, array));
            throw null;
        }
        StringDecoder.decode(-85787192708266L, array);
        final View view = (FrameLayout) screenBinding2.primaryButton;
        StringDecoder.decode(-164574072786090L, array);
        // The service is looked up from the view's context and then cast to InputMethodManager, so
        // the name passed here must select the input method service or the cast below fails with
        // ClassCastException.
        final Object systemService = view.getContext().getSystemService(StringDecoder.decode(-164552597949610L, array));
        // Fails at once if the service lookup returned null, before the cast and the keyboard
        // call.
        Checks.checkNotNull(systemService);
        ((InputMethodManager)systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onDestroyView() {
        // The view model lives in a fragment field and outlives this view, so the work tied to the
        // view is stopped here, before super.onDestroyView: the observers started at the end of
        // onViewCreated are stopped, and the jobs behind the pairing and tcpip observer handles
        // are cancelled with no cause.
        final ConnectViewModel binding = this.createBinding();
        binding.observers.stop();
        ((DiscoveryListener)binding.pairingObserver.handle).job.cancel(null);
        ((DiscoveryListener)binding.tcpipObserver.handle).job.cancel(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final String[] array = StringDecoder.TABLE;
        // Rejects a null view before any binding work starts.
        Checks.checkParameter(view, StringDecoder.decode(-87333380934826L, array));
        super.onViewCreated(view, bundle);
        // Each binding read below repeats the same null guard because binding is a mutable field;
        // all of them pass when onCreateView returned normally.
        final ScreenBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-87311906098346L, array));
            throw null;
        }
        ((TextView)((ScreenController)screenBinding.subtitleView).fourth).setText(this.getString(R.string.connection));
        final ScreenBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86315473685674L, array));
            throw null;
        }
        ((RecyclerView)((PanelBinding)screenBinding2.checkBox).list).setVisibility(0);
        final ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86349833424042L, array));
            throw null;
        }
        ((MaterialButton)((ScreenController)screenBinding3.buttonTwo).second).setOnClickListener(new FormClickListener(this, 0));
        final ScreenBinding screenBinding4 = this.binding;
        if (screenBinding4 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86521632115882L, array));
            throw null;
        }
        ((MaterialButton)((ScreenController)screenBinding4.subtitleView).first).setOnClickListener(new FormClickListener(this, 1));
        final ScreenBinding screenBinding5 = this.binding;
        if (screenBinding5 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86555991854250L, array));
            throw null;
        }
        // Three text fields get FieldWatcher instances numbered 1, 2 and 0: the third and fourth
        // views of the buttonTwo controller here and next, and the input of the thirdButton
        // binding further down.
        final TextView textView = ((TextInputEditText)((ScreenController)screenBinding5.buttonTwo).third);
        StringDecoder.decode(-86452912639146L, array);
        textView.addTextChangedListener(new FieldWatcher(this, 1));
        final ScreenBinding screenBinding6 = this.binding;
        if (screenBinding6 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86500157279402L, array));
            throw null;
        }
        final TextView textView2 = ((TextInputEditText)((ScreenController)screenBinding6.buttonTwo).fourth);
        StringDecoder.decode(-86671955971242L, array);
        textView2.addTextChangedListener(new FieldWatcher(this, 2));
        // The listener has to be added on each new view because a recreated view holds a new
        // TabLayout; the listener object itself is kept from the constructor.
        final ScreenBinding screenBinding7 = this.binding;
        if (screenBinding7 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86710610676906L, array));
            throw null;
        }
        ((TabLayout)screenBinding7.iconView).addOnTabSelectedListener(this.tabSelectedListener);
        final ScreenBinding screenBinding8 = this.binding;
        if (screenBinding8 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86607531461802L, array));
            throw null;
        }
        final TextView textView3 = ((TextInputEditText)((FragmentGenericListBinding)screenBinding8.thirdButton).input);
        StringDecoder.decode(-86641891200170L, array);
        textView3.addTextChangedListener(new FieldWatcher(this, 0));
        // Each of the seven streams below is observed with the view lifecycle owner, so
        // observation ends when this view is destroyed and a recreated view does not pile up
        // duplicate observers. Each gets its own PageStateAction index, 0 through 6, wrapped in a
        // FlowObserver with argument 2.
        final androidx.lifecycle.MutableLiveData connectionState = this.createBinding().loadingValue;
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction = new PageStateAction(this, 0);
        connectionState.observe(lifecycleOwner, new FlowObserver(pageStateAction, 2));
        final androidx.lifecycle.MutableLiveData messageState = this.createBinding().candidates;
        final LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction2 = new PageStateAction(this, 1);
        messageState.observe(lifecycleOwner2, new FlowObserver(pageStateAction2, 2));
        final androidx.lifecycle.MutableLiveData devicesState = this.createBinding().messageValue;
        final LifecycleOwner lifecycleOwner3 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction3 = new PageStateAction(this, 2);
        devicesState.observe(lifecycleOwner3, new FlowObserver(pageStateAction3, 2));
        final androidx.lifecycle.MutableLiveData qrState = this.createBinding().addressValue;
        final LifecycleOwner lifecycleOwner4 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction4 = new PageStateAction(this, 3);
        qrState.observe(lifecycleOwner4, new FlowObserver(pageStateAction4, 2));
        final androidx.lifecycle.MutableLiveData pairingState = this.createBinding().checkingValue;
        final LifecycleOwner lifecycleOwner5 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction5 = new PageStateAction(this, 4);
        pairingState.observe(lifecycleOwner5, new FlowObserver(pageStateAction5, 2));
        // liveEvent follows the same pattern with index 5, though its type is liveevents.LiveEvent
        // rather than MutableLiveData.
        final liveevents.LiveEvent events = this.createBinding().liveEvent;
        final LifecycleOwner lifecycleOwner6 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction6 = new PageStateAction(this, 5);
        events.observe(lifecycleOwner6, new FlowObserver(pageStateAction6, 2));
        final androidx.lifecycle.MutableLiveData accessState = this.createBinding().iconValue;
        final LifecycleOwner lifecycleOwner7 = this.getViewLifecycleOwner();
        final PageStateAction pageStateAction7 = new PageStateAction(this, 6);
        accessState.observe(lifecycleOwner7, new FlowObserver(pageStateAction7, 2));
        // A newly created view therefore starts with the primaryButton frame gone until
        // showLoading is called.
        this.hideLoading();
        // Started last, after every observer above is registered; onDestroyView stops what this
        // starts.
        this.createBinding().startObservers();
    }

    // Binds the layout's views; a missing child view throws with its resource name.
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup) {
        final String[] array = StringDecoder.TABLE;
        Checks.checkParameter(inflater, StringDecoder.decode(-87243186621610L, array));
        // attachToRoot is false because the fragment host adds the returned view to its container
        // itself.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_connection_tabs, viewGroup, false);
        // missingId holds the id of the top-level child being checked; a failed check at this
        // level breaks out of the missing block, and the throw at the end reports that id's
        // resource name. For example, if panel_advanced_connection is absent, missingId was set to
        // it just before the lookup and the message ends with its name.
        int missingId = R.id.fc_content;
        missing: {
            // fc_content is only checked for presence; it is not stored in the binding.
            if ((FrameLayout) FormatStrings.findChildView(view, R.id.fc_content) != null) {
                missingId = R.id.loadingLayout;
                FrameLayout loadingLayout = (FrameLayout) FormatStrings.findChildView(view, R.id.loadingLayout);
                if (loadingLayout != null) {
                    missingId = R.id.panel_advanced_connection;
                    View advancedPanel = FormatStrings.findChildView(view, R.id.panel_advanced_connection);
                    if (advancedPanel != null) {
                        // missingPanelId names the failing child for the advanced and pairing
                        // panels, and missingFieldId names single fields. A failure inside a panel
                        // throws with that panel's own resources instead of reaching the final
                        // throw.
                        int missingPanelId = R.id.app_detail_flags;
                        if ((FlexboxLayout) FormatStrings.findChildView(advancedPanel, R.id.app_detail_flags) != null) {
                            int missingFieldId = R.id.btn_connect;
                            MaterialButton connectButton = (MaterialButton) FormatStrings.findChildView(advancedPanel,
                                    R.id.btn_connect);
                            if (connectButton != null) {
                                missingFieldId = R.id.et_ip;
                                TextInputEditText ipInput = (TextInputEditText) FormatStrings.findChildView(advancedPanel,
                                        R.id.et_ip);
                                if (ipInput != null) {
                                    missingFieldId = R.id.et_port;
                                    TextInputEditText portInput = (TextInputEditText) FormatStrings.findChildView(advancedPanel,
                                            R.id.et_port);
                                    if (portInput != null) {
                                        missingFieldId = R.id.ll_top_layout;
                                        if ((LinearLayout) FormatStrings.findChildView(advancedPanel, R.id.ll_top_layout)
                                                != null) {
                                            // The advanced panel must itself be a LinearLayout, or
                                            // this cast throws ClassCastException.
                                            ScreenController advancedBinding = new ScreenController((LinearLayout) advancedPanel,
                                                    connectButton, ipInput, portInput);
                                            // No id is recorded before this lookup; a null pairing
                                            // panel skips this branch and reaches the code that
                                            // sets missingId to panel_pairing before breaking out.
                                            View pairingPanel = FormatStrings.findChildView(view, R.id.panel_pairing);
                                            if (pairingPanel != null) {
                                                // missingPanelId still holds app_detail_flags from
                                                // the advanced panel check, so if the pairing panel
                                                // lacks that child, the pairing throw reports
                                                // app_detail_flags without the id being set again.
                                                if ((FlexboxLayout) FormatStrings.findChildView(pairingPanel,
                                                        R.id.app_detail_flags) != null) {
                                                    missingPanelId = R.id.btn_pair;
                                                    if ((MaterialButton) FormatStrings.findChildView(pairingPanel,
                                                            R.id.btn_pair) != null) {
                                                        missingPanelId = R.id.et_code;
                                                        TextInputEditText codeInput = (TextInputEditText) FormatStrings.findChildView(pairingPanel,
                                                                R.id.et_code);
                                                        if (codeInput != null) {
                                                            missingPanelId = R.id.iv_qr_code;
                                                            ShapeableImageView qrImage = (ShapeableImageView) FormatStrings.findChildView(pairingPanel,
                                                                    R.id.iv_qr_code);
                                                            if (qrImage != null) {
                                                                missingPanelId = R.id.ll_qr_loading;
                                                                CardView qrLoading = (CardView) FormatStrings.findChildView(pairingPanel,
                                                                        R.id.ll_qr_loading);
                                                                if (qrLoading != null) {
                                                                    // The pairing panel root must be a NestedScrollView
                                                                    // for this cast to succeed.
                                                                    NestedScrollView pairingScroll = (NestedScrollView) pairingPanel;
                                                                    missingPanelId = R.id.pairing_only_pro;
                                                                    CardView proOnlyCard = (CardView) FormatStrings.findChildView(pairingPanel,
                                                                            R.id.pairing_only_pro);
                                                                    if (proOnlyCard != null) {
                                                                        missingPanelId = R.id.pairing_result;
                                                                        CardView resultCard = (CardView) FormatStrings.findChildView(pairingPanel,
                                                                                R.id.pairing_result);
                                                                        if (resultCard != null) {
                                                                            missingPanelId = R.id.qr_code_wrapper;
                                                                            FrameLayout qrWrapper = (FrameLayout) FormatStrings.findChildView(pairingPanel,
                                                                                    R.id.qr_code_wrapper);
                                                                            if (qrWrapper != null) {
                                                                                missingPanelId = R.id.tv_qr_pairing_result;
                                                                                if ((TextView) FormatStrings.findChildView(pairingPanel,
                                                                                        R.id.tv_qr_pairing_result) != null) {
                                                                                    // The pairing panel's flags row, pair button and
                                                                                    // tv_qr_pairing_result view are only checked. The
                                                                                    // binding keeps the scroll root, the code field, the
                                                                                    // QR image, the QR loading card, the
                                                                                    // pairing_only_pro card, the result card and the QR
                                                                                    // wrapper.
                                                                                    FragmentGenericListBinding pairingBinding = new FragmentGenericListBinding(pairingScroll,
                                                                                            codeInput, qrImage, qrLoading, proOnlyCard, resultCard,
                                                                                            qrWrapper, 4);
                                                                                    missingId = R.id.panel_simple_connection;
                                                                                    View simplePanel = FormatStrings.findChildView(view,
                                                                                            R.id.panel_simple_connection);
                                                                                    if (simplePanel != null) {
                                                                                        // missingRowId covers the two quick-connect rows; on
                                                                                        // a miss of either, the else branches copy it into
                                                                                        // missingFieldId so the simple-panel throw reports
                                                                                        // it.
                                                                                        int missingRowId = R.id.ll_quick_connect;
                                                                                        if ((LinearLayout) FormatStrings.findChildView(simplePanel,
                                                                                                R.id.ll_quick_connect) != null) {
                                                                                            missingRowId = R.id.ll_quick_connect_progress;
                                                                                            if ((LinearLayout) FormatStrings.findChildView(simplePanel,
                                                                                                    R.id.ll_quick_connect_progress) != null) {
                                                                                                // No id is assigned before this check:
                                                                                                // missingFieldId still holds ll_top_layout from the
                                                                                                // advanced panel, so a missing ll_top_layout here is
                                                                                                // reported with the right name.
                                                                                                if ((LinearLayout) FormatStrings.findChildView(simplePanel,
                                                                                                        R.id.ll_top_layout) != null) {
                                                                                                // Trace: if quick_connect_devices is absent,
                                                                                                // missingFieldId is that id, the block below is
                                                                                                // skipped, and control leaves the nested blocks and
                                                                                                // reaches the simple-panel throw.
                                                                                                missingFieldId = R.id.quick_connect_devices;
                                                                                                RecyclerView devicesList = (RecyclerView) FormatStrings.findChildView(simplePanel,
                                                                                                        R.id.quick_connect_devices);
                                                                                                if (devicesList != null) {
                                                                                                PanelBinding simpleBinding = new PanelBinding(0,
                                                                                                        (LinearLayout) simplePanel, devicesList);
                                                                                                // The inflated root must be a FrameLayout; it is
                                                                                                // passed to ScreenBinding in two positions.
                                                                                                FrameLayout root = (FrameLayout) view;
                                                                                                missingId = R.id.tabs_connection;
                                                                                                TabLayout tabs = (TabLayout) FormatStrings.findChildView(view,
                                                                                                        R.id.tabs_connection);
                                                                                                if (tabs != null) {
                                                                                                missingId = R.id.top_panel;
                                                                                                View topPanel = FormatStrings.findChildView(view,
                                                                                                        R.id.top_panel);
                                                                                                if (topPanel != null) {
                                                                                                // ScreenController.bind binds the top panel's own
                                                                                                // children; failures there are handled inside that
                                                                                                // call.
                                                                                                ScreenController topBinding = ScreenController.bind(topPanel);
                                                                                                missingId = R.id.tv_error;
                                                                                                TextView errorView = (TextView) FormatStrings.findChildView(view,
                                                                                                        R.id.tv_error);
                                                                                                if (errorView != null) {
                                                                                                ScreenBinding screenBinding = new ScreenBinding(root,
                                                                                                        loadingLayout, advancedBinding, pairingBinding, simpleBinding, root,
                                                                                                        tabs, topBinding, errorView);
                                                                                                StringDecoder.decode(-87204531915946L,
                                                                                                        array);
                                                                                                // binding is assigned only on this success path, so
                                                                                                // any lookup failure that throws leaves the previous
                                                                                                // value in place.
                                                                                                this.binding = screenBinding;
                                                                                                Checks.checkExpression(root,
                                                                                                        StringDecoder.decode(-87389215509674L,
                                                                                                        array));
                                                                                                return root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when tabs, top_panel or tv_error is
                                                                                                // absent; missingId was set to that id just before
                                                                                                // its lookup.
                                                                                                break missing;
                                                                                                }
                                                                                                }
                                                                                            } else {
                                                                                                // ll_quick_connect_progress is missing, so its id
                                                                                                // becomes the reported one.
                                                                                                missingFieldId = missingRowId;
                                                                                            }
                                                                                        } else {
                                                                                            // ll_quick_connect is missing, so its id becomes the
                                                                                            // reported one.
                                                                                            missingFieldId = missingRowId;
                                                                                        }
                                                                                        // Resolved through the simple panel's resources; the
                                                                                        // message is a fixed prefix from StringDecoder
                                                                                        // followed by the full resource name.
                                                                                        String resourceName = simplePanel.getResources()
                                                                                                .getResourceName(missingFieldId);
                                                                                        throw new NullPointerException(StringDecoder.decode(-250378929425578L,
                                                                                                array).concat(resourceName));
                                                                                    }
                                                                                    // Reached when the simple panel itself is absent;
                                                                                    // missingId is panel_simple_connection at this
                                                                                    // point.
                                                                                    break missing;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Example: with every pairing child present up to
                                                // et_code but no iv_qr_code, missingPanelId is
                                                // iv_qr_code and the message names it.
                                                String resourceName = pairingPanel.getResources().getResourceName(missingPanelId);
                                                throw new NullPointerException(StringDecoder.decode(-246590768270506L,
                                                        array).concat(resourceName));
                                            }
                                            // pairingPanel was null, so its id is recorded for the
                                            // final throw.
                                            missingId = R.id.panel_pairing;
                                            break missing;
                                        }
                                    }
                                }
                            }
                            // A field of the advanced panel failed, so its id replaces the
                            // panel-level one before the advanced-panel throw; if app_detail_flags
                            // was the one missing, this line is skipped and that id is reported.
                            missingPanelId = missingFieldId;
                        }
                        String resourceName = advancedPanel.getResources().getResourceName(missingPanelId);
                        throw new NullPointerException(StringDecoder.decode(-254562227571882L, array)
                                .concat(resourceName));
                    }
                }
            }
        }
        // Reached from each break out of the missing block; missingId is resolved through the root
        // view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(-247247898266794L, array).concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        int softInputMode = requireActivity().getWindow().getAttributes().softInputMode;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Created per fragment instance, not per view, so it stays registered across view
        // recreation.
        this.resultHolder = new ResultHolder(this);
        activityHost().callbacks.add(this.resultHolder);
    }

    @Override
    public final void onDestroy() {
        // The null check and the reset limit removal to one time per registration, even if this
        // runs with no holder present.
        if (this.resultHolder != null) {
            activityHost().callbacks.remove(this.resultHolder);
            this.resultHolder = null;
        }
        super.onDestroy();
    }

    @Override
    public final ConnectViewModel createBinding() {
        // kotlin.Lazy computes the value on the first getValue and returns the same instance
        // afterwards, so every caller shares one view model.
        return (ConnectViewModel)((kotlin.Lazy)this.viewModelLazy).getValue();
    }

    /**
     * 8 is View.GONE, so the frame takes no layout space while hidden; showLoading reverses this.
     */
    public final void hideLoading() {
        final ScreenBinding binding = this.binding;
        final String[] table = StringDecoder.TABLE;
        if (binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-86001941073066L, table));
            throw null;
        }
        ((FrameLayout)binding.primaryButton).setVisibility(8);
    }

    /**
     * Checks binding with a direct if instead of the guard-then-continue pattern, with the same
     * throw when it is unset; a null text clears the TextView.
     */
    public final void setStatusMessage(final String text) {
        final ScreenBinding binding = this.binding;
        if (binding != null) {
            binding.titleView.setText(text);
            return;
        }
        Checks.throwUninitialized(StringDecoder.decode(-86160854863018L, StringDecoder.TABLE));
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
