package app.library;

import app.database.callback.RelationLoader;
import app.records.FileRecord;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import model.AppRecord;
import model.AuthInfoBuilder;
import model.Entry;
import model.Group;

/** Keeps the library's imported app records in the library database (AppLibraryDatabase), through its DAO. */
public final class RecordRepository {
    public final RelationLoader dao;

    public RecordRepository(RelationLoader dao) {
        this.dao = dao;
    }

    /** One group per record, each holding the record's file entry. */
    public ArrayList getList() {
        ArrayList groups = new ArrayList();
        for (AppRecord record : dao.allVersions()) {
            Entry entry = new Entry();
            entry.id = record.mimeType;
            entry.name = record.fileName;
            entry.location = record.sourceId;
            entry.extension = record.extension;
            groups.add(new Group(Collections.singletonList(entry)));
        }
        return groups;
    }

    /** Drops the record whose file is gone. */
    public Object fetch(String id, String location, Continuation continuation) {
        return dao.deleteVersion(id, continuation);
    }

    /** The record (AppRecord) for a key, or null. Like the calls below, it suspends on the continuation while the database works. */
    public Object findRecordFor(String key, Continuation continuation) {
        return dao.findVersion(key, record -> record, continuation);
    }

    public Object updateRecord(AuthInfoBuilder entry, AppRecord record, Continuation continuation) {
        return dao.insertVersion(entry, record, continuation);
    }

    /** The file record for a key, or null when there is none. */
    public Object loadRecord(String key, Continuation continuation) {
        return dao.findVersion(key, RecordRepository::fileRecord, continuation);
    }

    /** The file record of a kept version, or null for none. */
    public static FileRecord fileRecord(AppRecord record) {
        if (record == null) {
            return null;
        }
        FileRecord file = new FileRecord();
        file.id = record.mimeType;
        file.path = record.fileName;
        file.fileName = record.fileName;
        file.displayName = record.displayName;
        file.extension = record.extension;
        return file;
    }
}
