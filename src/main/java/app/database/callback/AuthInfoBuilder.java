package app.database.callback;

/**
 * The relation rows' update adapter that RelationLoader keeps, chosen by kind. RelationLoader builds
 * it with kind 0 and makes no call on it.
 */
public final class AuthInfoBuilder {
   public final int kind;

   public AuthInfoBuilder(int kind) {
      this.kind = kind;
   }
}
