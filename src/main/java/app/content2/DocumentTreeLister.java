/*
 * Builds a list of document entries from either a local directory or an Android document tree,
 * keeping only names whose extension is in an optional set. The public method normalizes the
 * extension set once, then branches on the kind of holder behind the file. A local directory goes
 * through a lazy chain of sequence steps that only runs when converted to a list. A document tree
 * is read by querying the content resolver for the children of each queued document id. Every row
 * that survives the MIME and extension checks becomes an entry.
 */
package app.content2;

import app.icons.BaseHolder;

import app.actions2.DispatchLambda;

import app.errors.CryptoException;

import app.util2.AbstractViewHelper;

import app.strings.StringDecoder;

import app.text.TextUtils2;

import app.collections.ArrayQueue;
import app.collections.EmptyLists;

import app.io.FileWalk;
import app.io.WalkDirection;

import app.lambdas.StatelessLambda;

import app.sequences.SequenceStep;
import app.sequences.Sequences;

import app.storage.DocumentEntry;
import app.storage.DocumentHolder;
import app.storage.FileHolder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the files of a local directory or of a document tree, optionally filtered by extension.
 */
public final class DocumentTreeLister {
    /**
     * Supplies the content resolver for tree queries and is handed to each entry created from a
     * tree row.
     */
    public final Context context;

    public DocumentTreeLister(Context context) {
        StringDecoder.decode(-199625300888746L, StringDecoder.table);
        this.context = context;
    }

    /**
     * A null or empty filter set leaves lowerFilters null, which disables extension filtering in
     * both branches. Each extension has a fixed prefix stripped if present and is lowercased with
     * Locale.ROOT, so "PDF" is stored as "pdf". Any holder other than a file or document holder
     * throws CryptoException.
     */
    public final List listDocuments(UniversalFile file, Set<String> filterExtensions) {
        StringDecoder.decode(-199797099580586L, StringDecoder.table);

        HashSet<String> lowerFilters = null;
        if (filterExtensions != null && !filterExtensions.isEmpty()) {
            lowerFilters = new HashSet<>();
            for (String extension : filterExtensions) {
                lowerFilters.add(TextUtils2.removePrefix(extension, StringDecoder.decode(-199835754286250L, StringDecoder.table))
                        .toLowerCase(Locale.ROOT));
            }
        }

        // The holder's lock carries the underlying object: a File for a file holder and a
        // DocumentFile for a document holder.
        BaseHolder storage = file.holder;
        if (storage instanceof FileHolder) {
            File directory = (File) storage.lock;
            // Walks the directory top-down, filters the entries and maps the rest through this lister.
            FileWalk walk = new FileWalk(directory, WalkDirection.TOP_DOWN, 1);
            SequenceStep files = new SequenceStep(walk, new StatelessLambda(23), 0);
            SequenceStep matching = new SequenceStep(files, new adb.pairing.DispatchLambda(lowerFilters, 13), 0);
            // Nothing is walked until Sequences.toList forces the chain, so filtering and mapping
            // happen entry by entry during that call.
            return Sequences.toList(new SequenceStep(matching, new adb.pairing.DispatchLambda(this, 14), 1));
        }
        if (!(storage instanceof DocumentHolder)) {
            throw new CryptoException();
        }

        // The DocumentFile's URI is used as the tree URI, together with the already normalized
        // filter set.
        return this.listDocuments(((DocumentFile) storage.lock).getUri(), lowerFilters);
    }

    /**
     * Returns EmptyLists.EMPTY when treeUri is not a tree URI; otherwise it collects entries into
     * a fresh ArrayList.
     */
    private List listDocuments(Uri treeUri, HashSet<String> lowerFilters) {
        Uri documentsUri = null;
        StringDecoder.decode(-221121612205226L, StringDecoder.table);
        if (DocumentsContract.isTreeUri(treeUri)) {
            String rootId = DocumentsContract.getTreeDocumentId(treeUri);
            // Rebuilds a tree document URI from the authority and the tree's root id; child
            // queries and document URIs are built on it.
            documentsUri = DocumentsContract.buildTreeDocumentUri(treeUri.getAuthority(), rootId);
        }

        if (documentsUri == null) {
            return EmptyLists.EMPTY;
        }

        // The first three columns are looked up with getColumnIndexOrThrow, so a provider without
        // them fails the query; the last two use getColumnIndex and may be -1.
        String[] projection = new String[]{StringDecoder.decode(-199414847491242L, StringDecoder.table),
                StringDecoder.decode(-199294588406954L, StringDecoder.table),
                StringDecoder.decode(-199509336771754L, StringDecoder.table),
                StringDecoder.decode(-199535106575530L, StringDecoder.table),
                StringDecoder.decode(-199440617295018L, StringDecoder.table)};
        List<DocumentEntry> results = new ArrayList<>();
        ArrayQueue dirQueue = new ArrayQueue();
        // The start document's id seeds the queue, so the first query lists that document's
        // children.
        String rootDocId = DocumentsContract.getDocumentId(treeUri);
        dirQueue.addLast(rootDocId);

        // Each id taken from the queue is queried once; the loop stops when the queue is empty.
        while (!dirQueue.isEmpty()) {
            String currentDocId = (String) dirQueue.removeFirst();
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(documentsUri, currentDocId);
            // A null cursor is skipped without error, so that id adds no entries.
            Cursor cursor = this.context.getContentResolver().query(childrenUri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int idIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(-198474249653418L, StringDecoder.table));
                    int nameIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(-198697587952810L, StringDecoder.table));
                    int mimeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(-198706177887402L, StringDecoder.table));
                    int sizeIndex = cursor.getColumnIndex(StringDecoder.decode(-198663228214442L, StringDecoder.table));
                    int timeIndex = cursor.getColumnIndex(StringDecoder.decode(-198637458410666L, StringDecoder.table));

                    while (cursor.moveToNext()) {
                        String docId = cursor.getString(idIndex);
                        String mimeType = cursor.getString(mimeIndex);
                        // A row with no MIME type gets a fixed default, which keeps the equals
                        // check below from failing on null.
                        if (mimeType == null) {
                            mimeType = StringDecoder.decode(-198852206775466L, StringDecoder.table);
                        }
                        // Rows whose MIME type equals one fixed value are skipped entirely, before
                        // any name or filter work.
                        if (!mimeType.equals(StringDecoder.decode(-198847911808170L, StringDecoder.table))) {
                            String name = cursor.getString(nameIndex);
                            // With no display name the document id stands in, so the extension is
                            // then taken from the id.
                            if (name == null) {
                                name = docId;
                            }

                            if (lowerFilters != null) {
                                // The text after the last dot, or a fixed default when there is no
                                // dot, is lowercased to match the stored filters: "Report.PDF"
                                // gives "pdf" and is kept if "pdf" was requested.
                                String extension = TextUtils2.substringAfterLast(name, '.',
                                        StringDecoder.decode(-198989645728938L, StringDecoder.table)).toLowerCase(Locale.ROOT);
                                if (!lowerFilters.contains(extension)) {
                                    continue;
                                }
                            }

                            // Building the URI under the tree keeps it covered by the permission
                            // granted on the tree.
                            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(documentsUri, docId);
                            // Size and last-modified columns are optional; their values are read but not kept.
                            if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                                cursor.getLong(sizeIndex);
                            }

                            if (timeIndex != -1 && !cursor.isNull(timeIndex)) {
                                cursor.getLong(timeIndex);
                            }

                            // The entry keeps only name and MIME type plus a lambda holding the
                            // document URI and context.
                            results.add(new DocumentEntry(name, mimeType, new DispatchLambda(5, docUri, this.context)));
                        }
                    }
                } catch (Throwable e) {
                    // On any failure the cursor is closed with the error attached as suppressed,
                    // then the error is rethrown; the normal path closes it after the loop.
                    AbstractViewHelper.closeWithSuppressed(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        }

        return results;
    }
}
