package app.schema;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands for androidx.room.util.TableInfo under the names its callers use: a table's expected or
 * found schema, compared by equals.
 */
public class TableInfo {
    /** The Room table info this stands for. */
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this(new androidx.room.util.TableInfo(name, columnsOf(columns), foreignKeysOf(foreignKeys), indicesOf(indices)));
    }

    /** Wraps a table info Room read from the database (TableInfo.Companion.read). */
    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    private static Map<String, androidx.room.util.TableInfo.Column> columnsOf(Map<String, ColumnInfo> columns) {
        Map<String, androidx.room.util.TableInfo.Column> map = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            map.put(entry.getKey(), entry.getValue().column);
        }
        return map;
    }

    private static Set<androidx.room.util.TableInfo.ForeignKey> foreignKeysOf(Set<ForeignKey> foreignKeys) {
        Set<androidx.room.util.TableInfo.ForeignKey> set = new LinkedHashSet<>();
        for (ForeignKey foreignKey : foreignKeys) {
            set.add(foreignKey.foreignKey);
        }
        return set;
    }

    private static Set<androidx.room.util.TableInfo.Index> indicesOf(Set<Index> indices) {
        Set<androidx.room.util.TableInfo.Index> set = new LinkedHashSet<>();
        for (Index index : indices) {
            set.add(index.index);
        }
        return set;
    }
}
