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
        FileRecord record = (FileRecord) records.loadRecord(id, null);
        return record == null ? null : resolver.resolve(record.path);
    }
}
