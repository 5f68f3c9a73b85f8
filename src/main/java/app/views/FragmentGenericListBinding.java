package app.views;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of the connection screen's pairing panel (panel_pairing). */
public final class FragmentGenericListBinding {
    /** The panel's root, a NestedScrollView. */
    public final View scrollView;
    /** et_code, the pairing code. */
    public final View input;
    /** iv_qr_code, the QR code image. */
    public final View iconImage;
    /** ll_qr_loading, shown while the QR code loads. */
    public final View placeholderCard;
    /** pairing_only_pro. */
    public final View primaryCard;
    /** pairing_result, zoomed in when pairing ends. */
    public final View zoomCard;
    /** qr_code_wrapper, shown with the QR code. */
    public final View qrWrapper;

    /** The last argument is the layout tag the caller passes; nothing reads it. */
    public FragmentGenericListBinding(NestedScrollView scrollView, TextInputEditText input, ShapeableImageView iconImage,
            CardView placeholderCard, CardView primaryCard, CardView zoomCard, View qrWrapper, int layoutTag) {
        this.scrollView = scrollView;
        this.input = input;
        this.iconImage = iconImage;
        this.placeholderCard = placeholderCard;
        this.primaryCard = primaryCard;
        this.zoomCard = zoomCard;
        this.qrWrapper = qrWrapper;
    }
}
