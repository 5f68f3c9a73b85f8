package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * The item callback that the list adapters give to ListAdapter (DiffUtil.ItemCallback), built
 * with the kind of list: 0 the app list, 2 the notification popup rows, 3 the library rows. The
 * rows of every kind are value objects, so two rows are the same item, with the same contents,
 * when they are equal.
 */
public class ListConfig extends DiffUtil.ItemCallback<Object> {

    public final int kind;

    public ListConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
