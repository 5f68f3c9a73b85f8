package app.prefs2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Whether this app may read usage stats, as last read from the system. */
public final class UsageStatsRepository {
    public final Tracker tracker;

    public UsageStatsRepository(Context context) {
        this.tracker = new Tracker(context);
    }

    /** Reads the usage stats permission again on each refresh. */
    public static final class Tracker {
        public final Context context;
        public boolean granted;

        public Tracker(Context context) {
            this.context = context;
        }

        public final void refresh() {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            granted = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
    }
}
