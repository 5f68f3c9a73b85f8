package library;

import app.apkinfo.FileResolver;
import app.content2.UniversalFile;
import app.library.RecordRepository;
import app.records.FileRecord;

/** The library's stored files by record id, as LibraryFileShareProvider hands them out. */
public final class LibraryFiles {
    public final RecordRepository records;
    public final FileResolver resolver;

    public LibraryFiles(RecordRepository records, FileResolver resolver) {
        this.records = records;
        this.resolver = resolver;
    }

    /** The file of the record with this id, or null when there is no such record or file. */
    public final UniversalFile find(String id) {
        return (UniversalFile) find(id, null);
    }

    /** The same, suspending on the continuation while the library database works (blocking without one). */
    public final Object find(String id, kotlin.coroutines.Continuation continuation) {
        return records.dao.findVersion(id, version -> {
            FileRecord record = RecordRepository.fileRecord(version);
            return record == null ? null : resolver.resolve(record.path);
        }, continuation);
    }
}
