package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration under the names its callers use. */
public abstract class Decoration extends RecyclerView.ItemDecoration {
}
