package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

/** Another name for ListAdapter, whose rows are app.recycler.ListHolder; see lists.ListCallback. */
public abstract class ListCallback extends lists.ListCallback<ListHolder> {

    protected ListCallback(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
