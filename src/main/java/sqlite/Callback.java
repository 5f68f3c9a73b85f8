package sqlite;

import kotlin.jvm.functions.Function4;

/** Stands for kotlin.jvm.functions.Function4 as a cursor factory: invoke is newCursor(database, driver, editTable, query). */
public interface Callback extends Function4<Object, Object, Object, Object, Object> {
    Object newCursor(Object database, Object driver, Object editTable, Object query);

    @Override
    default Object invoke(Object database, Object driver, Object editTable, Object query) {
        return newCursor(database, driver, editTable, query);
    }
}
