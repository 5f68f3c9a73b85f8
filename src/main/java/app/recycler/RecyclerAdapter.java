package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemAdapter;

/** Another name for androidx.recyclerview.widget.RecyclerView.Adapter; see recycler.ItemAdapter. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends ItemAdapter<VH> {
}
