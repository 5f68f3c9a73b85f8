package app.list;

import android.view.View;

/** Another name for RecyclerView.ViewHolder; see app.recycler.ListHolder. */
public abstract class ListHolder extends app.recycler.ListHolder {

    public ListHolder(View itemView) {
        super(itemView);
    }
}
