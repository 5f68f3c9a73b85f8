package app.database.callback;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.strings.StringDecoder;

import java.time.ZoneId;

import model.AppRecord;
import model.AuthInfoBuilder;

/**
 * The insertion adapter that RelationLoader keeps for each of its tables, chosen by kind: 0 adds an
 * imported app (model.AuthInfoBuilder) once, 1 adds or replaces one of its versions (model.AppRecord).
 * The table names are hidden strings (those that DatabaseCallback validates); the values are bound in
 * the tables' column order.
 */
public final class AccountInfoBuilder extends EntityInsertAdapter<Object> {
   public final int kind;

   public AccountInfoBuilder(int kind) {
      this.kind = kind;
   }

   @Override
   protected String createQuery() {
      if (kind == 0) {
         return "INSERT OR IGNORE INTO `" + StringDecoder.decode(-58411071163562L, StringDecoder.keys) + "` VALUES (?,?,?,?)";
      }
      return "INSERT OR REPLACE INTO `" + StringDecoder.decode(-82793600502954L, StringDecoder.keys)
            + "` VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   protected void bind(SQLiteStatement statement, Object entity) {
      if (kind == 0) {
         AuthInfoBuilder app = (AuthInfoBuilder) entity;
         statement.bindText(1, app.packageName);
         statement.bindText(2, app.label);
         bindText(statement, 3, app.detail == null ? null : String.valueOf(app.detail));
         statement.bindLong(4, millis(app));
         return;
      }
      AppRecord version = (AppRecord) entity;
      statement.bindText(1, version.mimeType);
      statement.bindText(2, version.packageName);
      statement.bindText(3, version.label);
      statement.bindText(4, version.versionName);
      statement.bindLong(5, version.versionCode);
      statement.bindText(6, version.extension);
      statement.bindText(7, version.displayName);
      bindText(statement, 8, version.sourceId);
      statement.bindLong(9, version.size);
      bindLong(statement, 10, version.minSdk);
      bindLong(statement, 11, version.targetSdk);
      bindText(statement, 12, version.abi);
      bindText(statement, 13, version.signature);
      statement.bindLong(14, version.importedAt);
      bindText(statement, 15, version.fileName);
   }

   /** When the app was last imported, in milliseconds since the epoch. */
   static long millis(AuthInfoBuilder app) {
      return app.updatedAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
   }

   private static void bindText(SQLiteStatement statement, int index, String value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindText(index, value);
      }
   }

   private static void bindLong(SQLiteStatement statement, int index, Integer value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindLong(index, value);
      }
   }
}
