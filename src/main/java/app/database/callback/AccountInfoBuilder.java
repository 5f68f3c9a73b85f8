package app.database.callback;

/**
 * The relation rows' insertion adapter that RelationLoader keeps, chosen by kind (0 first table,
 * 1 second table). RelationLoader makes no call on it.
 */
public final class AccountInfoBuilder {
   public final int kind;

   public AccountInfoBuilder(int kind) {
      this.kind = kind;
   }
}
