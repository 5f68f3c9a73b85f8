package app.driver;

import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.sqlite.SQLiteStatement under the names its callers use. */
public interface SqlStatement extends SQLiteStatement {
    /** The text of column index of the current row (getText). */
    default String getString(int index) {
        return getText(index);
    }

    /** Steps to the next row; false when there is none (step). */
    default boolean next() {
        return step();
    }

    /** Binds text to parameter index, counted from 1 (bindText). */
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    /** The first column of the current row as a boolean. */
    default boolean getBoolean() {
        return getBoolean(0);
    }

    /** Gives a statement of the SQLite driver as a Sql.SqlStatement; one already is stays as it is. */
    static Sql.SqlStatement of(SQLiteStatement statement) {
        if (statement == null || statement instanceof Sql.SqlStatement) {
            return (Sql.SqlStatement) statement;
        }
        return new Adapter(statement);
    }

    /** Hands every call on to the driver's statement. */
    final class Adapter implements Sql.SqlStatement {
        public final SQLiteStatement statement;

        public Adapter(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            statement.bindText(index, value);
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public byte[] getBlob(int index) {
            return statement.getBlob(index);
        }

        @Override
        public double getDouble(int index) {
            return statement.getDouble(index);
        }

        @Override
        public long getLong(int index) {
            return statement.getLong(index);
        }

        @Override
        public String getText(int index) {
            return statement.getText(index);
        }

        @Override
        public boolean isNull(int index) {
            return statement.isNull(index);
        }

        @Override
        public int getColumnCount() {
            return statement.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return statement.getColumnName(index);
        }

        @Override
        public int getColumnType(int index) {
            return statement.getColumnType(index);
        }

        @Override
        public boolean step() {
            return statement.step();
        }

        @Override
        public void reset() {
            statement.reset();
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
