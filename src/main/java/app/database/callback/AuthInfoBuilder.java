package app.database.callback;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.strings.StringDecoder;

/**
 * The update adapter that RelationLoader keeps for its apps table (kind 0): a new import of an app
 * already kept renews its label and the time it was last imported. Table and column names are the
 * hidden strings DatabaseCallback validates.
 */
public final class AuthInfoBuilder extends EntityDeleteOrUpdateAdapter<Object> {
   public final int kind;

   public AuthInfoBuilder(int kind) {
      this.kind = kind;
   }

   @Override
   protected String createQuery() {
      String[] keys = StringDecoder.keys;
      return "UPDATE `" + StringDecoder.decode(-58411071163562L, keys) + "` SET `" + StringDecoder.decode(-59188460244138L, keys)
            + "` = ?, `" + StringDecoder.decode(-59248589786282L, keys) + "` = ? WHERE `" + StringDecoder.decode(-59046726323370L, keys) + "` = ?";
   }

   @Override
   protected void bind(SQLiteStatement statement, Object entity) {
      model.AuthInfoBuilder app = (model.AuthInfoBuilder) entity;
      statement.bindText(1, app.label);
      statement.bindLong(2, AccountInfoBuilder.millis(app));
      statement.bindText(3, app.packageName);
   }
}
