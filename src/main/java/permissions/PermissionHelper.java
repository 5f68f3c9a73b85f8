package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.app.ActivityCompat (see app.permissions.PermissionHelper), with checkSelfPermission under the name its caller uses. */
public class PermissionHelper extends app.permissions.PermissionHelper {

    protected PermissionHelper() {
    }

    /** ContextCompat.checkSelfPermission(context, permission). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
