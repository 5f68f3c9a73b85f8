package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.CardBinding;

/**
 * Binding of the layout activity_main. MainActivity finds the views in onCreate and builds this
 * only once every required view is there.
 */
public final class MainBinding {
    /** The layout's root. */
    public final ConstraintLayout root;
    /** dl_main, the drawer that holds the screens and the navigation. */
    public final DrawerLayout drawerLayout;
    /** fc_egg, the frame the seasonal shimmer draws in. */
    public final FrameLayout container;
    /** fl_global_loading, the overlay shown while loading. */
    public final FrameLayout loadingLayer;
    /** iv_new_year, shown in the new-year window only. */
    public final ImageView newYearImage;
    /** The views of navigation_layout. */
    public final CardBinding navigation;
    /** tv_global_loading, the text of the loading overlay. */
    public final TextView statusText;

    /**
     * The last argument is the layout tag the caller passes (2 for activity_main); nothing reads
     * it.
     */
    public MainBinding(ConstraintLayout root, DrawerLayout drawerLayout, FrameLayout container, FrameLayout loadingLayer, ImageView newYearImage, CardBinding navigation, TextView statusText, int layoutTag) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.container = container;
        this.loadingLayer = loadingLayer;
        this.newYearImage = newYearImage;
        this.navigation = navigation;
        this.statusText = statusText;
    }
}
