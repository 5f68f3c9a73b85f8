package lists;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Stands for androidx.recyclerview.widget.ListAdapter under the names its callers use. */
public abstract class ListCallback<VH extends RecyclerView.ViewHolder> extends ListAdapter<Object, VH> {

    protected ListCallback(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** ListAdapter.submitList. */
    public void onItemsChanged(List<Object> list) {
        submitList(list);
    }
}
