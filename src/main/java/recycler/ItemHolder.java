package recycler;

import android.view.View;

import app.recycler.ListHolder;

/** Another name for RecyclerView.ViewHolder; see app.recycler.ListHolder. */
public abstract class ItemHolder extends ListHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
