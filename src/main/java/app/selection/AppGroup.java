package app.selection;

import android.graphics.Bitmap;

import java.util.List;

import app.model2.MessageRecord;

/** A group of apps the list offers to uninstall together: the apps, their icon and the user count. */
public final class AppGroup {
    private final List<MessageRecord> apps;
    private final Bitmap icon;
    private final int count;

    public AppGroup(List<MessageRecord> apps, Bitmap icon, int count) {
        this.apps = apps;
        this.icon = icon;
        this.count = count;
    }

    public final List<MessageRecord> getApps() {
        return this.apps;
    }

    public final Bitmap getIcon() {
        return this.icon;
    }

    /** The number of users the apps are installed for. */
    public final int getCount() {
        return this.count;
    }
}
