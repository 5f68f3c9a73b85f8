package app.permissions;

import androidx.core.app.ActivityCompat;

/** Stands for androidx.core.app.ActivityCompat (requestPermissions) under the name its callers use. */
public class PermissionHelper extends ActivityCompat {

    protected PermissionHelper() {
    }
}
