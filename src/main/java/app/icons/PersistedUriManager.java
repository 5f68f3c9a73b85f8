/*
 * Manages tree URIs for which the app holds persisted permissions. getPersistedDocumentFiles keeps
 * the ContentResolver's persisted permissions that grant read access and turns each into a
 * DocumentFile tree. It keeps the readable directories and wraps each one with the Context through
 * UriNameResolver.wrapDocument. releasePermission gives up the persisted grant for a tree URI
 * string.
 */
package app.icons;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import app.logging.ErrorLog;
import factory.UriNameResolver;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersistedUriManager {
    public final Context context;
    /**
     * 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION (1 | 2), the mode
     * passed when releasing.
     */
    public final int permissionFlags = 3;

    public PersistedUriManager(Context ctx) {
        StringDecoder.decode(-197117039987882L, StringDecoder.table);
        this.context = ctx;
    }

    public final ArrayList getPersistedDocumentFiles() {
        Iterable permissions = getContentResolver().getPersistedUriPermissions();
        ArrayList readable = new ArrayList<>();
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            Object permission = it.next();
            // Write-only grants are dropped here.
            if (((UriPermission) permission).isReadPermission()) {
                readable.add(permission);
            }
        }
        Context ctx = this.context;
        ArrayList documents = new ArrayList<>();
        for (Object permission : readable) {
            documents.add(DocumentFile.fromTreeUri(ctx, ((UriPermission) permission).getUri()));
        }
        ArrayList accessible = new ArrayList<>();
        Iterator it2 = documents.iterator();
        while (it2.hasNext()) {
            Object document = it2.next();
            // Trees that no longer resolve to a readable directory are dropped, so the result can
            // be shorter than the permission list.
            if (((DocumentFile) document).isDirectory() && ((DocumentFile) document).canRead()) {
                accessible.add(document);
            }
        }
        // Presizes the output to the filtered count.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accessible, 10));
        for (Object document : accessible) {
            result.add(UriNameResolver.wrapDocument((DocumentFile) document, ctx));
        }
        return result;
    }

    public final ContentResolver getContentResolver() {
        ContentResolver contentResolver = this.context.getContentResolver();
        return contentResolver;
    }

    public final void releasePermission(String uriStr) {
        StringDecoder.decode(-196657478487210L, StringDecoder.table);
        try {
            Uri uri = Uri.parse(uriStr);
            Uri treeUri = null;
            // A string that is not a tree URI turns the method into a no-op.
            if (!DocumentsContract.isTreeUri(uri)) {
                uri = null;
            }
            if (uri != null) {
                String treeDocId = DocumentsContract.getTreeDocumentId(uri);
                // Rebuilding from the authority and tree document id turns any URI inside the tree
                // into the tree-root form under which the permission was persisted.
                treeUri = DocumentsContract.buildTreeDocumentUri(uri.getAuthority(), treeDocId);
            }
            if (treeUri != null) {
                getContentResolver().releasePersistableUriPermission(treeUri, this.permissionFlags);
            }
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }
}
