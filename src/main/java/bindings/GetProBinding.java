package bindings;

import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.icons.ScreenController;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the layout fragment_get_pro. GetProFragment finds the views in onCreateView and builds
 * this once every required view is there.
 */
public final class GetProBinding {
    /** The layout's root. */
    public final LinearLayout root;
    /** btn_activate. */
    public final MaterialButton btnActivate;
    /** btn_buy. */
    public final MaterialButton btnBuy;
    /** iv_qr, the QR code image. */
    public final ShapeableImageView qrImage;
    /** pro_features_comparison, the feature table. */
    public final TableLayout comparisonTable;
    /** top_panel, the included top panel. */
    public final ScreenController topPanel;
    /** tv_site_url. */
    public final TextView siteUrl;

    public GetProBinding(LinearLayout root, MaterialButton btnActivate, MaterialButton btnBuy, ShapeableImageView qrImage,
            TableLayout comparisonTable, ScreenController topPanel, TextView siteUrl) {
        this.root = root;
        this.btnActivate = btnActivate;
        this.btnBuy = btnBuy;
        this.qrImage = qrImage;
        this.comparisonTable = comparisonTable;
        this.topPanel = topPanel;
        this.siteUrl = siteUrl;
    }
}
