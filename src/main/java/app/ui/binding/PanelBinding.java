package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of a panel that holds one list; kind 0 is the connection screen's simple panel. */
public final class PanelBinding {
    public final int kind;
    public final View root;
    /** The panel's RecyclerView. */
    public final Object list;

    public PanelBinding(int kind, LinearLayout root, RecyclerView list) {
        this.kind = kind;
        this.root = root;
        this.list = list;
    }
}
