/*
 * Executes the stored SQL and turns each result row into an EntryGroup that pairs a LabelEntry
 * with the AppInfo list of that row's group. It reads the statement twice. The first pass collects
 * the distinct group keys into a map of empty lists, relationLoader then fills those lists in one
 * call, and after a reset the second pass builds the groups. The kind set at construction selects
 * which set of column names the branch looks up, and both branches take the same steps. Any
 * throwable leaves through rethrow$, and the statement is closed however execute ends.
 */
package app.database.callback;

import app.model.AppInfo;
import app.model.EntryGroup;
import app.model.LabelEntry;
import java.util.ArrayList;
import java.util.List;
import util.CollectionsUtil;

/** Runs a grouped query and attaches the related rows that {@link RelationLoader} loads for each group. */
public final class AppRowQuery implements CoroutineCallbacks.Callback {
   /**
    * Throws t unchanged; the unchecked cast to T lets a checked exception leave execute without a
    * throws clause, and the RuntimeException return type only lets callers write throw
    * rethrow$(t).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T) t; }
   /**
    * kind picks the switch branch in execute, sql is prepared afresh on each call, and
    * relationLoader fills the per-group lists between the two passes.
    */
   public final int kind; public final String sql; public final RelationLoader relationLoader;
   public AppRowQuery(String sql, RelationLoader relationLoader, int kind) {
      this.kind = kind;
      this.sql = sql;
      this.relationLoader = relationLoader;
   }
   @Override
   public final Object execute(Object sqlConnection) {
      try {
         switch (kind) {
            case 0: {
               RelationLoader loader = relationLoader;
               Sql.SqlConnection conn = Sql.SqlConnection.of(sqlConnection);
               Validation.Checks.checkNotNullParameter(conn, Strings.StringDecoder.decode(-73164283825322L, Strings.StringDecoder.strings));
               Sql.SqlStatement stmt = conn.prepare(sql);
               try {
                  // Indexes are looked up by name once, before any row is read, so the select list
                  // of sql may order these columns freely.
                  int groupIdx    = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73387622124714L, Strings.StringDecoder.strings));
                  int nameIdx     = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73263068073130L, Strings.StringDecoder.strings));
                  int exportIdx   = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73482111405226L, Strings.StringDecoder.strings));
                  int lastUpdIdx  = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73516471143594L, Strings.StringDecoder.strings));
                  // Maps each group value to a single list, however many rows carry that value.
                  Maps.RowMap groupMap = new Maps.RowMap(0);
                  while (stmt.next()) {
                     String key = stmt.getString(groupIdx);
                     // Keeps the first list for a repeated key: rows with groups A, B, A create
                     // two entries, not three.
                     if (!groupMap.containsKey(key))
                        groupMap.put(key, new ArrayList<>());
                  }
                  // Rewinds the statement so the second loop sees the same rows; without it that
                  // loop would start on an exhausted statement.
                  stmt.reset();
                  // Must run between the passes, because the loader needs every collected key and
                  // the lists must be filled before rows are paired with them.
                  loader.loadRelations(conn, groupMap);
                  List<EntryGroup> result = new ArrayList<>();
                  while (stmt.next()) {
                     String gName   = stmt.getString(groupIdx);
                     String eName   = stmt.getString(nameIdx);
                     // A null export value stays null rather than being read as text.
                     String eId     = stmt.isNull(exportIdx) ? null : stmt.getString(exportIdx);
                     long   eTime   = stmt.getLong(lastUpdIdx);
                     LabelEntry label = new LabelEntry(gName, eName, eId, eTime);
                     // The lookup uses the same row's group value, so it finds the list stored for
                     // that key in the first pass, and the check below asserts that.
                     Object value = CollectionsUtil.getList(groupMap, stmt.getString(groupIdx));
                     Validation.Checks.checkNotNullExpressionValue(value,
                           Strings.StringDecoder.decode(-73400507026602L, Strings.StringDecoder.strings));
                     List<AppInfo> children = (List<AppInfo>) value;
                     // One entry is added per row, not per group: rows A, B, A give three
                     // EntryGroup objects, two of them for A.
                     result.add(new EntryGroup(label, children));
                  }
                  return result;
               } finally {
                  // Runs on return and on any exception, so the statement never outlives execute.
                  stmt.close();
               }
            }
            // Any kind other than 0 lands here and takes the same steps, reading its column names
            // through its own string keys.
            default: {
               RelationLoader loader = relationLoader;
               Sql.SqlConnection conn = Sql.SqlConnection.of(sqlConnection);
               Validation.Checks.checkNotNullParameter(conn, Strings.StringDecoder.decode(-73615255391402L, Strings.StringDecoder.strings));
               Sql.SqlStatement stmt = conn.prepare(sql);
               try {
                  int groupIdx   = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73563715783850L, Strings.StringDecoder.strings));
                  int nameIdx    = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-73576600685738L, Strings.StringDecoder.strings));
                  int exportIdx  = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-72696132390058L, Strings.StringDecoder.strings));
                  int lastUpdIdx = Cursors.StatementColumns.getColumnIndex(stmt, Strings.StringDecoder.decode(-72593053174954L, Strings.StringDecoder.strings));
                  Maps.RowMap groupMap = new Maps.RowMap(0);
                  while (stmt.next()) {
                     String key = stmt.getString(groupIdx);
                     if (!groupMap.containsKey(key))
                        groupMap.put(key, new ArrayList<>());
                  }
                  stmt.reset();
                  loader.loadRelations(conn, groupMap);
                  List<EntryGroup> result = new ArrayList<>();
                  while (stmt.next()) {
                     String gName   = stmt.getString(groupIdx);
                     String eName   = stmt.getString(nameIdx);
                     String eId     = stmt.isNull(exportIdx) ? null : stmt.getString(exportIdx);
                     long   eTime   = stmt.getLong(lastUpdIdx);
                     LabelEntry label = new LabelEntry(gName, eName, eId, eTime);
                     Object value = CollectionsUtil.getList(groupMap, stmt.getString(groupIdx));
                     Validation.Checks.checkNotNullExpressionValue(value,
                           Strings.StringDecoder.decode(-72614528011434L, Strings.StringDecoder.strings));
                     List<AppInfo> children = (List<AppInfo>) value;
                     result.add(new EntryGroup(label, children));
                  }
                  return result;
               } finally {
                  stmt.close();
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever was caught, checked or not, without wrapping it.
         throw rethrow$(thrown);
      }
   }
}
