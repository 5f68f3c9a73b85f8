/*
 * Finds a named, existing file inside a storage folder. resolve asks the UriDocumentSource for the
 * persisted folder and falls back to an external folder from that source's file store. It then
 * makes sure the folder exists and looks up the key within it.
 */
package app.apkinfo;

import app.actions.BitmapConverter;

import catalog.PathResolver;

import checks.Checks;

import app.content2.ContextHolder;

import app.content2.UniversalFile;

import decoder.StringDecoder;

import app.headers.Marker;

import app.storage.FileStore;

import java.io.File;

public final class FileResolver implements PathResolver, app.records.FileLoader, model.ImportStorage {

    public final Marker uriSource;

    public final FileStore fileFactory;

    public final BitmapConverter documentProvider;

    public final ContextHolder fileSystem;

    static {
        StringDecoder.init(-69006755482794L);
    }

    public FileResolver(Marker uriSource, FileStore fileFactory, BitmapConverter documentProvider, ContextHolder fileSystem) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-69582281100458L, strings);
        StringDecoder.decode(-69788439530666L, strings);
        StringDecoder.decode(-69732604955818L, strings);
        StringDecoder.decode(-68852136660138L, strings);
        this.uriSource = uriSource;
        this.fileFactory = fileFactory;
        this.documentProvider = documentProvider;
        this.fileSystem = fileSystem;
    }

    public final UniversalFile resolve(String key) {
        String[] strings = StringDecoder.strings;
        Checks.checkParameterIsNotNull(key, StringDecoder.decode(-68731877575850L, strings));
        // uriSource must be a UriDocumentSource; any other Marker makes this cast throw
        // ClassCastException.
        UriDocumentSource api = (UriDocumentSource) this.uriSource;
        StringDecoder.decode(-69431957245098L, strings);
        UniversalFile file = api.findPersistedFile();
        // Without a usable persisted folder, fall back to a folder from the file store.
        if (file == null) {
            String externalPath = StringDecoder.decode(-69462022016170L, strings);
            // The fallback uses the source's fileFactory and fileSystem rather than the fields
            // held here.
            File new_file = api.fileFactory.getExternalFile(externalPath);
            ContextHolder os = api.fileSystem;
            file = os.openFile(new_file);
        }
        // A missing plain File folder is created with mkdirs; for a document-backed folder only
        // exists() is queried and nothing is created.
        if (!file.exists()) {
            File filepath = file.file;
            if (filepath != null) {
                filepath.mkdirs();
            } else {
                androidx.documentfile.provider.DocumentFile documentfile = file.documentFile;
                if (documentfile != null) {
                    documentfile.exists();
                }
            }
        }
        UniversalFile result = file.findFile(key);
        // A key that is absent or does not exist gives null, so callers get either an existing
        // file or null.
        if (result == null || !result.exists()) {
            result = null;
        }
        return result;
    }
}
