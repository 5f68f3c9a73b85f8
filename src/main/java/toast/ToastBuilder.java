package toast;

import android.content.Context;

/** Another name for androidx.core.app.NotificationManagerCompat (see data.Repository), with cancel under the name its caller uses. */
public class ToastBuilder extends data.Repository {
    public ToastBuilder(Context context) {
        super(context);
    }

    /** cancel(id): takes the posted notification with this id away. */
    public final void show(int id) {
        cancel(id);
    }
}
