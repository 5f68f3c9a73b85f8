/*
 * Builds the screen that compares the free and pro feature sets and offers activation and
 * purchase. onCreateView inflates the layout and looks up each required child, throwing if any is
 * absent. onViewCreated then fills the comparison table, sets the panel title, wires five clicks
 * through ViewClickListener, and observes the view model's state. The binding field is the shared
 * state that links these steps, so it must be assigned by onCreateView before anything reads it.
 * showActivationDialog asks for a license key and prefills it from activationKey or from stored
 * preferences.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import dev.valnono.adbappcontrol.R;

import app.actions2.ServiceProvider;
import app.install.AdbServiceContainer;
import app.invalidation.FormatStrings;
import app.icons.ScreenController;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.prefs.PrefsStore;
import app.util2.ContentTypes;
import app.ui4.TableRowBuilder;
import app.ui4.StatusKindValues;
import app.ui4.CellSpec;
import bindings.GetProBinding;
import intrinsics.Checks;
import strings.StringDecoder;
import kotlin.Lazy;
import runtime.LazyMode;

public final class GetProFragment extends BaseViewBindingFragment<AdbServiceContainer> {

    /**
     * Built on first access by ProviderFactory, which receives this fragment and the
     * ServiceProvider extras producer; createBinding is the only reader here.
     */
    public final Object viewModelLazy;
    public boolean activated;

    public GetProFragment() {
        final ServiceProvider extrasProducer = new ServiceProvider(this, 5);
        this.viewModelLazy = FormatStrings.lazy(LazyMode.NONE,
                new ProviderFactory(this, extrasProducer, 3)
        );
    }

    /**
     * When non-null as the view is created, the activation dialog opens at once and shows this
     * value instead of the stored license key.
     */
    public String activationKey;
    /**
     * Assigned only in onCreateView after every child view is found; each later read checks it for
     * null and fails if the view was never built.
     */
    public GetProBinding binding;

    @Override
    public final AdbServiceContainer createBinding() {
        // Despite its name, this returns the lazily created view model rather than a view binding;
        // the first call constructs it and later calls return the same instance.
        return (AdbServiceContainer) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringDecoder.decode(-97568288001194L, StringDecoder.table));
        // Inflated with no parent and without attaching, so this method only builds the tree; the
        // caller adds the returned root to the screen.
        View inflate = inflater.inflate(R.layout.fragment_get_pro, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first child that was not found.
        int i = R.id.btn_activate;
        MaterialButton btnActivate = (MaterialButton) FormatStrings.findChildView(inflate, R.id.btn_activate);
        if (btnActivate != null) {
            i = R.id.btn_buy;
            MaterialButton btnBuy = (MaterialButton) FormatStrings.findChildView(inflate, R.id.btn_buy);
            if (btnBuy != null) {
                i = R.id.iv_qr;
                ShapeableImageView ivQr = (ShapeableImageView) FormatStrings.findChildView(inflate, R.id.iv_qr);
                if (ivQr != null) {
                    i = R.id.pro_features_comparison;
                    TableLayout tableLayout = (TableLayout) FormatStrings.findChildView(inflate, R.id.pro_features_comparison);
                    if (tableLayout != null) {
                        i = R.id.top_panel;
                        View findChildView = FormatStrings.findChildView(inflate, R.id.top_panel);
                        if (findChildView != null) {
                            ScreenController topPanel = ScreenController.bind(findChildView);
                            i = R.id.tv_site_url;
                            TextView siteUrl = (TextView) FormatStrings.findChildView(inflate, R.id.tv_site_url);
                            if (siteUrl != null) {
                                // Reached only when all six children exist; the root itself is
                                // cast to LinearLayout.
                                this.binding = new GetProBinding((LinearLayout) inflate, btnActivate, btnBuy, ivQr, tableLayout, topPanel, siteUrl);
                                StringDecoder.decode(-97460913818794L, StringDecoder.table);
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                Checks.checkExpressionValueIsNotNull(linearLayout, StringDecoder.decode(-97714316889258L, StringDecoder.table));
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tv_site_url is missing, i is
        // R.id.tv_site_url and its resource name is appended to the message.
        throw new NullPointerException(StringDecoder.decode(-259999656168618L, StringDecoder.table).concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, StringDecoder.decode(-97589762837674L, StringDecoder.table));
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        StringDecoder.decode(-97637007477930L, StringDecoder.table);
        TableRowBuilder rowBuilder = new TableRowBuilder(requireContext);
        GetProBinding getProBinding = this.binding;
        if (getProBinding == null) {
            // The throw null that follows makes sure this branch can never fall through to use a
            // null binding.
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-97825986038954L, StringDecoder.table));
            throw null;
        }
        TableLayout proFeaturesComparison = (TableLayout) getProBinding.comparisonTable;
        StringDecoder.decode(-97722906823850L, StringDecoder.table);
        StringDecoder.decode(-119884938071210L, StringDecoder.table);
        // prepare is called before every addRow, and rows are added in call order: a header row
        // first, then one row per feature.
        rowBuilder.prepare();
        // The header row pairs a decoded label with the pro version name; its second cell uses 18
        // where the feature labels use 14.
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(StringDecoder.decode(-120065326697642L, StringDecoder.table), null, 14), new CellSpec(rowBuilder.resolveString(R.string.version_pro), null, 18));
        rowBuilder.prepare();
        CellSpec compatOnly = new CellSpec(rowBuilder.resolveString(R.string.pro_feat_all_free), null, 14);
        // The next five rows put the passed status mark in their second cell.
        StatusKindValues statusKindValues = StatusKindValues.passed;
        rowBuilder.addRow(proFeaturesComparison, compatOnly, TableRowBuilder.specForKind(rowBuilder, statusKindValues));
        rowBuilder.prepare();
        // Unlike its neighbours, this row's second cell is a decoded text cell with 30 as its
        // third argument rather than a status mark.
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_device_connected), null, 14), new CellSpec(StringDecoder.decode(-120061031730346L, StringDecoder.table), null, 30));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_qr_pair), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_multiselect), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_user_manager), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_console_full), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues));
        rowBuilder.prepare();
        CellSpec proOnly2 = new CellSpec(rowBuilder.resolveString(R.string.pro_feat_multi_install), null, 14);
        // The remaining five rows use the tool status mark instead of passed.
        StatusKindValues statusKindValues2 = StatusKindValues.tool;
        rowBuilder.addRow(proFeaturesComparison, proOnly2, TableRowBuilder.specForKind(rowBuilder, statusKindValues2));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_preset_management), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues2));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_advanced_app_monitor), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues2));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_permissions_manager), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues2));
        rowBuilder.prepare();
        rowBuilder.addRow(proFeaturesComparison, new CellSpec(rowBuilder.resolveString(R.string.pro_feat_process_manager), null, 14), TableRowBuilder.specForKind(rowBuilder, statusKindValues2));
        GetProBinding getProBinding2 = this.binding;
        if (getProBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-96988467416234L, StringDecoder.table));
            throw null;
        }
        ((TextView) ((ScreenController) getProBinding2.topPanel).fourth).setText(getString(R.string.get_pro));
        GetProBinding getProBinding3 = this.binding;
        if (getProBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-97022827154602L, StringDecoder.table));
            throw null;
        }
        ((MaterialButton) ((ScreenController) getProBinding3.topPanel).first).setOnClickListener(new ViewClickListener(this, 0));
        GetProBinding getProBinding4 = this.binding;
        if (getProBinding4 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-96919747939498L, StringDecoder.table));
            throw null;
        }
        ((MaterialButton) getProBinding4.btnActivate).setOnClickListener(new ViewClickListener(this, 1));
        GetProBinding getProBinding5 = this.binding;
        if (getProBinding5 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-96954107677866L, StringDecoder.table));
            throw null;
        }
        ((MaterialButton) getProBinding5.btnBuy).setOnClickListener(new ViewClickListener(this, 2));
        GetProBinding getProBinding6 = this.binding;
        if (getProBinding6 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-97125906369706L, StringDecoder.table));
            throw null;
        }
        ((ShapeableImageView) getProBinding6.qrImage).setOnClickListener(new ViewClickListener(this, 3));
        GetProBinding getProBinding7 = this.binding;
        if (getProBinding7 == null) {
            Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(-97160266108074L, StringDecoder.table));
            throw null;
        }
        ((TextView) getProBinding7.siteUrl).setOnClickListener(new ViewClickListener(this, 4));
        // The observer is tied to the view lifecycle owner rather than the fragment, so updates
        // are delivered only while this view exists.
        createBinding().stateFlow.observe(getViewLifecycleOwner(), new DelegatingObserver(new InputHandler(this, 1)));
        if (this.activationKey != null) {
            showActivationDialog();
        }
    }

    public final void showActivationDialog() {
        // The prefilled text is the pending activationKey if set, otherwise the license key read
        // from PrefsStore; InputHandler(this, 0) receives the dialog outcome.
        DialogParams dp = new DialogParams(
                null,
                getString(R.string.msg_activation_enter_key_title),
                DialogTypes.KIND_INFO,
                DialogTypes.STYLE_OK_CANCEL,
                this.activationKey == null
                        ? ((PrefsStore) createBinding().connectionHost.prefs).getLicenseKey()
                        : this.activationKey,
                null,
                new InputHandler(this, 0),
                73
        );
        ContentTypes.showDialog(this, dp);
    }
}
