package app.selection;

import android.graphics.Bitmap;

import java.util.List;

import app.model2.MessageRecord;

/** A group of apps the list offers to uninstall together: the apps, their icon and the list's user. */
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

    /** The id of the user whose list offers the apps (the sheet's per-user button names it). */
    public final int getCount() {
        return this.count;
    }

    /** What whoever offers the group runs when the user confirms (with the checkbox state) or cancels; null runs nothing. */
    public kotlin.jvm.functions.Function1<Boolean, ?> confirmAction;
    public kotlin.jvm.functions.Function0<?> cancelAction;

    public final void onConfirm(boolean checked) {
        if (this.confirmAction != null) {
            this.confirmAction.invoke(checked);
        }
    }

    public final void onCancel() {
        if (this.cancelAction != null) {
            this.cancelAction.invoke();
        }
    }
}
