package app.icons;

import android.content.Context;

/** Holds the application context for downloads (ServiceFactory id 25). */
public final class DownloadJob {
    public final Context context;

    public DownloadJob(Context context) {
        this.context = context;
    }
}
