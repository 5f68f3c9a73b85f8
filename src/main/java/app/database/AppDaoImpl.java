package app.database;

import Maps.RowMap;
import Sql.SqlConnection;

import androidx.sqlite.SQLiteConnection;

import app.database.callback.RelationLoader;
import app.invalidation.CacheEntry;

import java.util.Map;

/** The library DAO: its database, and the relation loader that fills each group's items. */
public final class AppDaoImpl {
    public final CacheEntry db;
    public final RelationLoader relations;

    public AppDaoImpl(CacheEntry db) {
        this.db = db;
        this.relations = new RelationLoader(db);
    }

    /** Adds the related rows to the list each key of groups maps to. */
    public final void fetchItems(SQLiteConnection connection, Map groups) {
        RowMap rows = new RowMap(groups.size());
        rows.putAll(groups);
        try {
            relations.loadRelations(SqlConnection.of(connection), rows);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
