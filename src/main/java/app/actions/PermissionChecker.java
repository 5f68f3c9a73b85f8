/*
 * Checks runtime permissions against the stored Context with ContextCompat.checkSelfPermission.
 */
package app.actions;

import android.content.Context;

import app.strings.StringDecoder;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    public final Context context;

    static {
        // Decoded once on class load; the results are not kept.
        StringDecoder.decodeRaw(-233293549522090L);
        StringDecoder.decodeRaw(-233594197232810L);
        StringDecoder.decodeRaw(-258968864017578L);
    }

    public PermissionChecker(Context context) {
        // A null context is rejected here rather than at the first permission check.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-233310729391274L, StringDecoder.cache));
        this.context = context;
    }

    /**
     * Returns false at the first result other than 0 (PERMISSION_GRANTED), so later permissions
     * are not checked. An empty argument list returns true.
     */
    public final boolean checkPermissions(String...permissions) {
        StringDecoder.decode(-233345089129642L, StringDecoder.cache);
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this.context, perm) != 0) {
                return false;
            }
        }
        return true;
    }
}
