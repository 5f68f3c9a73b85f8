package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.RecyclerView.State under the names its callers use. */
public class ListState extends RecyclerView.State {
}
