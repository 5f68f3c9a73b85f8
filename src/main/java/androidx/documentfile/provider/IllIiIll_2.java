package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

/** Stands for androidx.documentfile.provider.DocumentFile under the names its callers use. */
public abstract class IllIiIll_2 extends DocumentFile {

    IllIiIll_2(DocumentFile parent) {
        super(parent);
    }

    /** DocumentFile.fromTreeUri: the document of a tree URI granted by the system picker. */
    public static DocumentFile illiilll(Context context, Uri treeUri) {
        return DocumentFile.fromTreeUri(context, treeUri);
    }
}
