package factory;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import app.content2.UniversalFile;

/** The shared platform helpers (app.platform.UriNameResolver) plus files and documents as UniversalFile. */
public class UriNameResolver extends app.platform.UriNameResolver {

    protected UriNameResolver() {
    }

    /** A plain file as a UniversalFile, held by a FileHolder (a FileStorage) over it. */
    public static UniversalFile wrapFile(File file, Context context) {
        return new UniversalFile(context, file, null, new app.storage.FileHolder(file), 4);
    }

    /** A document (SAF) as a UniversalFile, held by a DocumentHolder (a DocumentStorage) over it. */
    public static UniversalFile wrapDocument(DocumentFile document, Context context) {
        return new UniversalFile(context, null, document, new app.storage.DocumentHolder(document), 2);
    }

    /** Same as wrapFile. */
    public static UniversalFile resolveFile(File file, Context context) {
        return wrapFile(file, context);
    }

    /** Same as wrapDocument. */
    public static UniversalFile resolveFile(DocumentFile document, Context context) {
        return wrapDocument(document, context);
    }

    /**
     * A Uri as a UniversalFile: a file Uri as its File, a document tree as the tree's root document,
     * any other Uri as a single document.
     */
    public static UniversalFile fromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return wrapFile(new File(uri.getPath()), context);
        }
        DocumentFile document = DocumentsContract.isTreeUri(uri)
                ? DocumentFile.fromTreeUri(context, uri)
                : DocumentFile.fromSingleUri(context, uri);
        return wrapDocument(document, context);
    }

    /** Same as fromUri. */
    public static UniversalFile resolveName(Context context, Uri uri) {
        return fromUri(context, uri);
    }

}
