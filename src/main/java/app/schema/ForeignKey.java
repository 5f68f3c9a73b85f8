package app.schema;

import java.util.List;

import androidx.room.util.TableInfo;

/** Stands for androidx.room.util.TableInfo.ForeignKey under the names its callers use. */
public class ForeignKey {
    /** The Room foreign key this stands for. */
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this(new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames));
    }

    public ForeignKey(TableInfo.ForeignKey foreignKey) {
        this.foreignKey = foreignKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForeignKey && foreignKey.equals(((ForeignKey) other).foreignKey);
    }

    @Override
    public int hashCode() {
        return foreignKey.hashCode();
    }

    @Override
    public String toString() {
        return foreignKey.toString();
    }
}
