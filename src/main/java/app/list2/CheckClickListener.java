package app.list2;

import android.view.View;

/** Clicks on a row's checkbox (kind 0): the row's package joins or leaves the selection. */
public final class CheckClickListener implements View.OnClickListener {
    public final AppViewHolder holder;
    public final AppListAdapter adapter;
    public final String key;
    public final int kind;

    public CheckClickListener(AppViewHolder holder, AppListAdapter adapter, String key, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (holder.checkBox.isChecked()) {
            adapter.selectedPackages.add(key);
        } else {
            adapter.selectedPackages.remove(key);
        }
        // The card tint follows the checkbox state.
        holder.updateCardTint();
    }
}
