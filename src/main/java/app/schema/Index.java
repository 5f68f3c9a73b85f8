package app.schema;

import java.util.List;

import androidx.room.util.TableInfo;

/** Stands for androidx.room.util.TableInfo.Index under the names its callers use. */
public class Index {
    /** The Room index this stands for. */
    public final TableInfo.Index index;

    public Index(String name, boolean unique, List columns, List orders) {
        this(new TableInfo.Index(name, unique, columns, orders));
    }

    public Index(TableInfo.Index index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Index && index.equals(((Index) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
