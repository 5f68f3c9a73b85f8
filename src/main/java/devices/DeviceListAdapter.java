package devices;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DeviceListener;

import app.icons.ResourceHelper;
import app.items.ActionButton;

import dev.valnono.adbappcontrol.R;

import lists.ListCallback;

/**
 * The drawer's list of devices. Each row shows the device's name and summary; the selected device's
 * name is drawn in the accent colour and an unsupported one's in the disabled colour. A tap on a row
 * goes to listener.onItemClick; with withMenu, each row also has an options button that goes to
 * listener.onMenuClick.
 */
public final class DeviceListAdapter extends ListCallback<DeviceListAdapter.DeviceHolder> {
    public final DeviceListener listener;
    public final ResourceHelper resources;
    public final boolean withMenu;

    public DeviceListAdapter(DeviceListener listener, ResourceHelper resources, boolean withMenu) {
        super(new SameDevice());
        this.listener = listener;
        this.resources = resources;
        this.withMenu = withMenu;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView title = new TextView(context);
        texts.addView(title);
        TextView summary = new TextView(context);
        texts.addView(summary);
        ImageButton menu = new ImageButton(context);
        menu.setImageResource(R.drawable.outline_settings_24);
        menu.setBackground(null);
        menu.setVisibility(withMenu ? View.VISIBLE : View.GONE);
        row.addView(menu);
        return new DeviceHolder(row, title, summary, menu);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        ActionButton device = (ActionButton) getItem(position);
        holder.title.setText(device.title);
        holder.summary.setText(device.summary);
        holder.summary.setVisibility(device.summary == null || device.summary.isEmpty() ? View.GONE : View.VISIBLE);
        Context context = resources.context;
        if (device.selected) {
            holder.title.setTextColor(context.getColor(R.color.accent_color));
        } else if (!device.supported) {
            holder.title.setTextColor(context.getColor(R.color.state_disabled));
        } else {
            holder.title.setTextColor(holder.summary.getTextColors());
        }
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, device.name, holder.getAdapterPosition()));
        holder.menu.setOnClickListener(view -> listener.onMenuClick(view, device.name));
    }

    /** The views of one row. */
    public static final class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView summary;
        public final ImageButton menu;

        public DeviceHolder(View itemView, TextView title, TextView summary, ImageButton menu) {
            super(itemView);
            this.title = title;
            this.summary = summary;
            this.menu = menu;
        }
    }

    /** Rows are the same device when their keys match, and unchanged when what they show matches. */
    private static final class SameDevice extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((ActionButton) oldItem).key.equals(((ActionButton) newItem).key);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ActionButton before = (ActionButton) oldItem;
            ActionButton after = (ActionButton) newItem;
            return java.util.Objects.equals(before.title, after.title)
                    && java.util.Objects.equals(before.summary, after.summary)
                    && before.supported == after.supported && before.selected == after.selected;
        }
    }
}
