/*
 * Data access over Room's DBUtil: it reads and writes version rows, blocking or suspending, and
 * loadRelations fills caller-supplied lists of AppInfo rows keyed by group value. perform decides
 * from its read-only flag that writes run inside a transaction and reads outside one.
 * loadRelations binds every key of the map as a query parameter and appends each returned row to
 * the list stored under its group column value. Maps above 999 keys are split into chunks so that
 * each query stays within that parameter count. Rows are read by column position, so column order
 * must match the constructors' argument order.
 */
package app.database.callback;

import app.invalidation.CacheEntry;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.AppInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Loads the related rows for a map of group keys and adds them to each key's list.
 * Maps with more than 999 keys are handled in chunks of 999.
 */
public final class RelationLoader {
   /**
    * Passed to DBUtil as the database on which every block runs.
    */
   public final CacheEntry database;
   /**
    * In insertVersion, firstColumns writes the app row and secondColumns writes the version row,
    * while cache handles the app between those two steps.
    */
   public final AccountInfoBuilder firstColumns;
   public final AccountInfoBuilder secondColumns;
   public final AuthInfoBuilder cache;

   public RelationLoader(CacheEntry database) {
      Strings.StringDecoder.decode(-85138652646570L, Strings.StringDecoder.strings);
      this.database = database;
      this.firstColumns = new AccountInfoBuilder(0);
      this.secondColumns = new AccountInfoBuilder(1);
      this.cache = new AuthInfoBuilder(0);
   }

   /**
    * Keeps an imported version: its app is added once (later imports renew it), the version is added or
    * replaced. Like each method below, it suspends on the given continuation while Room runs it off the
    * caller's thread, or blocks when there is none.
    */
   public final Object insertVersion(model.AuthInfoBuilder app, model.AppRecord version, Continuation continuation) {
      return perform(false, connection -> {
         // The app is written before its version inside one write transaction, so an exception in
         // any step rolls back all three.
         firstColumns.insert(connection, app);
         cache.handle(connection, app);
         secondColumns.insert(connection, version);
         return Unit.INSTANCE;
      }, continuation);
   }

   /** What then makes of the kept version with this key (null when there is none). */
   public final Object findVersion(String key, Function1<model.AppRecord, Object> then, Continuation continuation) {
      return perform(true, connection -> {
         // The key is bound to the placeholder rather than spliced into the SQL; only the first
         // match is passed on, or null when none match.
         List<model.AppRecord> versions = queryVersions(connection, " WHERE `" + keyColumn() + "` = ?", key);
         return then.invoke(versions.isEmpty() ? null : versions.get(0));
      }, continuation);
   }

   /** Every kept version, in the order they were added. */
   public final List<model.AppRecord> allVersions() {
      // A null continuation makes perform block on the caller's thread; the cast is needed because
      // perform returns Object.
      return (List<model.AppRecord>) perform(true, connection -> queryVersions(connection, "", null), null);
   }

   /** Drops the version with this key. */
   public final Object deleteVersion(String key, Continuation continuation) {
      // Built once, outside the block; a key with no row deletes nothing and raises no error.
      String sql = "DELETE FROM `" + versionsTable() + "` WHERE `" + keyColumn() + "` = ?";
      return perform(false, connection -> {
         SQLiteStatement statement = connection.prepare(sql);
         try {
            statement.bindText(1, key);
            statement.step();
         } finally {
            statement.close();
         }
         return Unit.INSTANCE;
      }, continuation);
   }

   private Object perform(boolean readOnly, Function1<SQLiteConnection, Object> block, Continuation continuation) {
      // readOnly picks the connection kind, and its negation asks for a transaction, so every
      // write is atomic and reads run without one.
      return continuation == null ? DBUtil.performBlocking(database, readOnly, !readOnly, block)
            : DBUtil.performSuspending(database, readOnly, !readOnly, block, continuation);
   }

   // The versions table and its key column are hidden strings (those DatabaseCallback validates).
   private static String versionsTable() {
      return app.strings.StringDecoder.decode(-82793600502954L, app.strings.StringDecoder.keys);
   }

   private static String keyColumn() {
      return app.strings.StringDecoder.decode(-58703128939690L, app.strings.StringDecoder.keys);
   }

   // Reads the versions table's rows, columns in table order, as AppRecord fields.
   private static List<model.AppRecord> queryVersions(SQLiteConnection connection, String where, String key) {
      // An empty where clause selects the whole table.
      SQLiteStatement statement = connection.prepare("SELECT * FROM `" + versionsTable() + "`" + where);
      try {
         // Binds only when a key is given, since the empty where clause has no placeholder to
         // fill.
         if (key != null) {
            statement.bindText(1, key);
         }
         List<model.AppRecord> versions = new ArrayList<>();
         while (statement.step()) {
            // Positions 0 through 14 map, in order, to the AppRecord constructor; the text and
            // number helpers read the nullable columns.
            versions.add(new model.AppRecord(statement.getText(0), statement.getText(1), statement.getText(2),
                  statement.getText(3), statement.getLong(4), statement.getText(5), statement.getText(6),
                  text(statement, 7), statement.getLong(8), number(statement, 9), number(statement, 10),
                  text(statement, 11), text(statement, 12), statement.getLong(13), text(statement, 14)));
         }
         return versions;
      } finally {
         statement.close();
      }
   }

   private static String text(SQLiteStatement statement, int column) {
      return statement.isNull(column) ? null : statement.getText(column);
   }

   private static Integer number(SQLiteStatement statement, int column) {
      // The long is narrowed by a cast, so a value outside the int range keeps only its low 32
      // bits.
      return statement.isNull(column) ? null : Integer.valueOf((int) statement.getLong(column));
   }

   public final void loadRelations(Sql.SqlConnection connection, Maps.RowMap rowMap) throws Exception {
      // The key set is taken once and later drives the binding order, giving one parameter per
      // distinct key.
      java.util.Set keys = rowMap.keySet();
      Maps.RowMap keyMap = rowMap;
      // An empty map runs no query at all.
      if (!keyMap.isEmpty()) {
         // 999 matches SQLite's classic default limit on bound parameters; 2500 keys, for example,
         // are processed as chunks of 999, 999 and 502.
         if (rowMap.size() > 999) {
            // One chunk map is reused for every batch and holds each key together with the value
            // taken from rowMap.
            Maps.RowMap chunk = new Maps.RowMap(999);
            int size = rowMap.size();
            int index = 0;
            int chunkCount = 0;

            while (index < size) {
               chunk.put(rowMap.keyAt(index), rowMap.valueAt(index));
               index++;
               // A full chunk has exactly 999 keys, which is not above the limit, so the recursive
               // call takes the query branch instead of splitting again.
               if (++chunkCount == 999) {
                  Strings.StringDecoder.decode(-71626685533354L, Strings.StringDecoder.strings);
                  loadRelations(connection, chunk);
                  // Cleared so that the next batch starts empty; the count is reset with it.
                  chunk.clear();
                  chunkCount = 0;
               }
            }

            // Sends the leftover keys, such as the last 502 of 2500.
            if (chunkCount > 0) {
               Strings.StringDecoder.decode(-71626685533354L, Strings.StringDecoder.strings);
               loadRelations(connection, chunk);
            }

         } else {
            StringBuilder builder = new StringBuilder();
            builder.append(Strings.StringDecoder.decode(-84082090691754L, Strings.StringDecoder.strings));
            int count = keyMap.size();

            // Writes one placeholder per key, with commas only between them: a count of 3 gives
            // "?,?,?".
            for (int index = 0; index < count; index++) {
               builder.append("?");
               if (index < count - 1) {
                  builder.append(",");
               }
            }

            String sql = builder.append(Strings.StringDecoder.decode(-73993212513450L, Strings.StringDecoder.strings)).toString();
            Validation.Checks.checkNotNullExpressionValue(sql, Strings.StringDecoder.decode(-73984622578858L, Strings.StringDecoder.strings));
            Sql.SqlStatement stmt = connection.prepare(sql);
            Iterator keysIterator = keys.iterator();
            // SQLite parameter indexes start at 1, and each key takes the next one, so the binds
            // match the placeholders one for one.
            int bindIndex = 1;

            while (keysIterator.hasNext()) {
               stmt.bindString(bindIndex, (String) keysIterator.next());
               bindIndex++;
            }

            try {
               String sqlColName = Strings.StringDecoder.decode(-74199370943658L, Strings.StringDecoder.strings);
               Validation.Checks.checkNotNullParameter(stmt, "stmt");
               int colIndex = Cursors.StatementColumns.findColumn(stmt, sqlColName);
               // If the result has no such column, the method returns early, and the finally block
               // still closes the statement.
               if (colIndex == -1) {
                  return;
               }

               while (stmt.next()) {
                  // Rows whose group value has no list in the map are skipped.
                  List list = (List) rowMap.get(stmt.getString(colIndex));
                  if (list != null) {
                     String column0 = stmt.getString(0);
                     String column1 = stmt.getString(1);
                     String column2 = stmt.getString(2);
                     String column3 = stmt.getString(3);
                     long column4 = stmt.getLong(4);
                     String column5 = stmt.getString(5);
                     String column6 = stmt.getString(6);
                     boolean column7Null = stmt.isNull(7);
                     // Stays null unless column 14 holds a value.
                     String column14 = null;
                     String column7 = column7Null ? null : stmt.getString(7);
                     long column8 = stmt.getLong(8);
                     Integer column9 = stmt.isNull(9) ? null : Integer.valueOf((int) stmt.getLong(9));
                     Integer column10 = stmt.isNull(10) ? null : Integer.valueOf((int) stmt.getLong(10));
                     String column11 = stmt.isNull(11) ? null : stmt.getString(11);
                     String column12 = stmt.isNull(12) ? null : stmt.getString(12);
                     long column13 = stmt.getLong(13);
                     if (!stmt.isNull(14)) {
                        column14 = stmt.getString(14);
                     }
                     // Appends to the list held in the map, so the caller sees the rows through
                     // its own map after the call.
                     list.add(new AppInfo(column0, column1, column2, column3, column4, column5, column6, column7,
                           column8, column9, column10, column11, column12, column13, column14));
                  }
               }
            } finally {
               stmt.close();
            }

         }
      }
   }
}
