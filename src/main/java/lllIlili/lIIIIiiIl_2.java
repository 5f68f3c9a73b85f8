package lllIlili;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.room.util.SQLiteStatementUtil under the names its callers use. */
public class lIIIIiiIl_2 {

    /** SQLiteStatementUtil.getColumnIndexOrThrow. */
    public static int IiiIllIlli(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
