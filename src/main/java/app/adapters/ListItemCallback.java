package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.icons.ResourceHelper;
import app.ui.bridge.ComponentBridge;
import app.ui3.ConnectionTabsFragment;
import discovery.Candidate;
import lists.ListCallback;

/**
 * The connection sheet's list of devices found on the network. Each row shows the device's label and
 * its address and port; a tap connects to it through the sheet held by the event handler. With
 * showName, the row also shows the device's service name.
 */
public final class ListItemCallback extends ListCallback<ListItemCallback.CandidateHolder> {
    public final ComponentBridge eventHandler;
    public final ResourceHelper resources;
    public final boolean showName;

    public ListItemCallback(ComponentBridge eventHandler, ResourceHelper resources, boolean showName) {
        super(new SameCandidate());
        this.eventHandler = eventHandler;
        this.resources = resources;
        this.showName = showName;
    }

    @Override
    public CandidateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        row.addView(title);
        TextView summary = new TextView(context);
        row.addView(summary);
        return new CandidateHolder(row, title, summary);
    }

    @Override
    public void onBindViewHolder(CandidateHolder holder, int position) {
        Candidate candidate = (Candidate) getItem(position);
        holder.title.setText(candidate.label);
        String address = candidate.address + ":" + candidate.code;
        holder.summary.setText(showName ? address + " " + candidate.name : address);
        holder.itemView.setOnClickListener(view ->
                ((ConnectionTabsFragment) eventHandler.target).createBinding().connect(candidate.code, candidate.address));
    }

    /** The views of one row. */
    public static final class CandidateHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView summary;

        public CandidateHolder(View itemView, TextView title, TextView summary) {
            super(itemView);
            this.title = title;
            this.summary = summary;
        }
    }

    /** Rows are the same device when address and port match, and unchanged when their labels match too. */
    private static final class SameCandidate extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Candidate before = (Candidate) oldItem;
            Candidate after = (Candidate) newItem;
            return Objects.equals(before.address, after.address) && before.code == after.code;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame(oldItem, newItem) && Objects.equals(((Candidate) oldItem).label, ((Candidate) newItem).label)
                    && Objects.equals(((Candidate) oldItem).name, ((Candidate) newItem).name);
        }
    }
}
