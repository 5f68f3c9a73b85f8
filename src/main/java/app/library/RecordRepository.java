package app.library;

import app.database.callback.RelationLoader;
import app.records.FileRecord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.AppRecord;
import model.AuthInfoBuilder;
import model.Entry;
import model.Group;

/** Keeps the library's imported app records by key, next to the library DAO it is built with. */
public final class RecordRepository {
    public final RelationLoader dao;
    private final Map<String, AppRecord> records = new LinkedHashMap<>();

    public RecordRepository(RelationLoader dao) {
        this.dao = dao;
    }

    /** One group per record, each holding the record's file entry. */
    public synchronized ArrayList getList() {
        ArrayList groups = new ArrayList();
        for (AppRecord record : records.values()) {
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
    public synchronized Object fetch(String id, String location, Continuation continuation) {
        records.remove(id);
        return Unit.INSTANCE;
    }

    public synchronized Object findRecordFor(String key, Continuation continuation) {
        return records.get(key);
    }

    public synchronized Object updateRecord(AuthInfoBuilder entry, AppRecord record, Continuation continuation) {
        records.put(record.mimeType, record);
        return Unit.INSTANCE;
    }

    /** The file record for a key, or null when there is none. */
    public synchronized Object loadRecord(String key, Continuation continuation) {
        AppRecord record = records.get(key);
        if (record == null) {
            return null;
        }
        FileRecord file = new FileRecord();
        file.id = key;
        file.path = record.fileName;
        file.fileName = record.fileName;
        file.displayName = record.displayName;
        file.extension = record.extension;
        return file;
    }
}
