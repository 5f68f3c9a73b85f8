package storage;

import androidx.documentfile.provider.DocumentFile;

import app.icons.BaseHolder;

/**
 * Storage backed by a document from a document provider; the lock is the DocumentFile.
 */
public class DocumentStorage extends BaseHolder {
    public DocumentStorage(DocumentFile documentFile) {
        super(documentFile);
    }
}
