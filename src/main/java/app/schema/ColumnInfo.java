package app.schema;

import androidx.room.util.TableInfo;

/** Stands for androidx.room.util.TableInfo.Column under the names its callers use. */
public class ColumnInfo {
    /** The Room column this stands for. */
    public final TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this(new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom));
    }

    public ColumnInfo(TableInfo.Column column) {
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnInfo && column.equals(((ColumnInfo) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
