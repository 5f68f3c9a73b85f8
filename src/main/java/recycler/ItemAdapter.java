package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.Adapter under the names its callers use. */
public abstract class ItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
