package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat under the names its callers use. */
public class PermissionHelper {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int IllIiIll(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
