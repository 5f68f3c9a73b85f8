package app.list2;

import app.icons.ResourceHelper;
import app.list.ListHolder;
import app.ui.binding.ItemViewHolder;
import app.ui.bridge.ComponentBridge;

/** Holds one library app row: its binding, the list screen's bridge and the resource helper. */
public final class DownloadJob extends ListHolder {
    public final ItemViewHolder binding;
    public final ComponentBridge bridge;
    public final ResourceHelper resources;

    public DownloadJob(ItemViewHolder binding, ComponentBridge bridge, ResourceHelper resources) {
        super(binding.container);
        this.binding = binding;
        this.bridge = bridge;
        this.resources = resources;
    }
}
