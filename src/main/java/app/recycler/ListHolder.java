package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder under the names its callers use. */
public abstract class ListHolder extends RecyclerView.ViewHolder {

    public ListHolder(View itemView) {
        super(itemView);
    }
}
