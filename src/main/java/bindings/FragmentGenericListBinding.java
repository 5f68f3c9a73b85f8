package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the layout fragment_generic_list. GenericListFragment finds the views in onCreateView
 * and builds this once every required view is there.
 */
public final class FragmentGenericListBinding {
    /** The layout's root. */
    public final FrameLayout content;
    /** btn_float_menu, which opens the floating menu. */
    public final FloatingActionButton fab;
    /** btn_import_apk_files. */
    public final MaterialButton importApkFiles;
    /** empty_layout, shown when the list is empty. */
    public final LinearLayout emptyState;
    /** float_menu_layout. */
    public final LinearLayout floatMenuLayout;
    /** float_menu_shadow_layout. */
    public final FrameLayout floatMenuShadowLayout;
    /** recyclerView, the list. */
    public final RecyclerView recyclerView;

    /**
     * The last argument is the layout tag the caller passes (3 for fragment_generic_list); nothing
     * reads it.
     */
    public FragmentGenericListBinding(FrameLayout content, FloatingActionButton fab, MaterialButton importApkFiles, LinearLayout emptyState, LinearLayout floatMenuLayout, FrameLayout floatMenuShadowLayout, RecyclerView recyclerView, int layoutTag) {
        this.content = content;
        this.fab = fab;
        this.importApkFiles = importApkFiles;
        this.emptyState = emptyState;
        this.floatMenuLayout = floatMenuLayout;
        this.floatMenuShadowLayout = floatMenuShadowLayout;
        this.recyclerView = recyclerView;
    }
}
