package app.storage;

import androidx.documentfile.provider.DocumentFile;

import storage.DocumentStorage;

/**
 * A document holder for UniversalFile; it is also a DocumentStorage, so both checks accept it.
 */
public class DocumentHolder extends DocumentStorage {
    public DocumentHolder(DocumentFile documentFile) {
        super(documentFile);
    }
}
