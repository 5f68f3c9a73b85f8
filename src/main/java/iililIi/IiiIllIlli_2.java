package iililIi;

import compat.PermissionHelper;

/** Another name for androidx.core.content.ContextCompat; see compat.PermissionHelper. */
public class IiiIllIlli_2 extends PermissionHelper {
}
