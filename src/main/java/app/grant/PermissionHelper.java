package app.grant;

/** Stands for androidx.core.app.ActivityCompat (requestPermissions) under the name its callers use. */
public class PermissionHelper extends app.permissions.PermissionHelper {

    protected PermissionHelper() {
    }
}
