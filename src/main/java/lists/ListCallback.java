package lists;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stands for androidx.recyclerview.widget.ListAdapter under the names its callers use. */
public abstract class ListCallback<VH extends RecyclerView.ViewHolder> extends ListAdapter<Object, VH> {
    /** The entries shown, kept in step with the current list. */
    public final ListState listState = new ListState();
    /** Edits the shown list. */
    public final Updater updater = new Updater();

    protected ListCallback(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** ListAdapter.submitList. */
    public void onItemsChanged(List<Object> list) {
        submitList(list);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        listState.items.clear();
        listState.items.addAll(currentList);
    }

    /** Submits the current list without count entries from index (item is the first of them). */
    public final class Updater {
        public void remove(Object item, int index, int count) {
            ArrayList<Object> list = new ArrayList<>(getCurrentList());
            list.subList(index, index + count).clear();
            submitList(list);
        }
    }
}
