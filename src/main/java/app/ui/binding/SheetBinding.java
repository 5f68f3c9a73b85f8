package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.keyset.holder.MultiPurposeHolder;

/**
 * Two constructors fill the same fields from different layouts. A field's content and type
 * therefore depend on which constructor was used.
 */
public final class SheetBinding {
    public final MaterialButton actionButton;
    public final View adapterHolder;
    /** The device page's banner close button (ActionClickListener 6); null for the other layout. */
    public final MaterialButton bannerCloseButton;
    public final MaterialButton cancelButton;
    public final MaterialButton closeButton;
    public final MaterialButton confirmButton;
    public final View contentLayout;
    public final TextView detailText;
    public final FrameLayout frameContainer;
    /**
     * Typed Object because it holds either a MainBinding or a ProgressBar.
     */
    public final Object headerView;
    public final ViewGroup listLayout;
    public final MaterialButton moreButton;
    /** The device page's upgrade button (ActionClickListener 3, the pro request); null for the other layout. */
    public final MaterialButton optionsButton;
    public final LinearLayout recyclerList;
    /**
     * Typed Object because it holds either a RecyclerViewAdapterHolder or a TextView.
     */
    public final Object refreshLayout;
    public final MaterialButton retryButton;
    public final View rootView;
    public final TextView subtitleText;
    /** The device page's tab button (ActionClickListener 4); null for the other layout. */
    public final MaterialButton tabButton;
    public final View titleText;
    /** The device page's connection icon (ActionClickListener 5, the device check again); null for the other layout. */
    public final View upgradeButton;

    /**
     * Arguments map by position, and parameter names don't match the target fields. For example,
     * the TextView named refreshLayout goes to detailText, not to the refreshLayout field.
     */
    public SheetBinding(final ConstraintLayout constraintLayout, final MainBinding mainBinding, final FrameLayout frameLayout, final MaterialButton materialButton, final MaterialButton byteBuffer, final MaterialButton bidiFlags, final MaterialButton rootView, final MaterialButton borderColor, final MaterialButton dragHandle, final FragmentContainerView xOffset, final LinearLayout yOffset, final LinearLayout scaleX, final RecyclerView scaleY, final MultiPurposeHolder rotationZ, final SwipeRefreshLayout alpha, final TextView refreshLayout, final TextView visibility) {
        this.rootView = constraintLayout;
        this.headerView = mainBinding;
        this.frameContainer = frameLayout;
        this.actionButton = materialButton;
        this.cancelButton = byteBuffer;
        this.confirmButton = bidiFlags;
        this.retryButton = rootView;
        this.closeButton = borderColor;
        this.moreButton = dragHandle;
        this.contentLayout = xOffset;
        this.recyclerList = yOffset;
        this.listLayout = scaleX;
        this.adapterHolder = scaleY;
        this.refreshLayout = rotationZ;
        this.titleText = alpha;
        // The app list's tip text (tv_bottom_tip) is subtitleText, its count (tv_apps_count) detailText.
        this.subtitleText = visibility;
        this.detailText = refreshLayout;
        this.bannerCloseButton = null;
        this.optionsButton = null;
        this.tabButton = null;
        this.upgradeButton = null;
    }

    /**
     * Every argument is stored. The ImageView becomes rootView and the LinearProgressIndicator
     * becomes contentLayout.
     */
    public SheetBinding(final MaterialButton actionButton, final MaterialButton byteBuffer, final MaterialButton bidiFlags, final MaterialButton closeButton, final MaterialButton dragHandle, final MaterialButton refreshLayout, final ImageView xOffset, final LinearLayout adapterHolder, final ProgressBar yOffset, final FrameLayout armedLabel, final TextView armedModeBar, final LinearProgressIndicator actionButton2, final FrameLayout byteBuffer2, final TextView cancelButton, final TextView bidiFlags2, final TextView rootView, final TextView borderColor) {
        this.actionButton = actionButton;
        // The device page's buttons, each under the name its click listener's kind uses (DeviceFragment):
        // the drawer buttons open the drawer (0, 1), the options button shows the options menu (2).
        this.cancelButton = dragHandle;
        this.confirmButton = bidiFlags;
        this.retryButton = closeButton;
        this.closeButton = bidiFlags;
        this.moreButton = closeButton;
        this.tabButton = byteBuffer;
        this.optionsButton = refreshLayout;
        this.upgradeButton = xOffset;
        this.bannerCloseButton = actionButton;
        this.rootView = xOffset;
        this.recyclerList = adapterHolder;
        this.headerView = yOffset;
        this.frameContainer = armedLabel;
        this.subtitleText = armedModeBar;
        this.contentLayout = actionButton2;
        this.listLayout = byteBuffer2;
        this.detailText = cancelButton;
        this.adapterHolder = bidiFlags2;
        this.refreshLayout = rootView;
        this.titleText = borderColor;
    }
}
