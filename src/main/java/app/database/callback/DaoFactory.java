/*
 * Supplies objects for the coroutine callbacks, building a fresh one over the same database on
 * every create call, with the kind fixed at construction deciding its type.
 */
package app.database.callback;

import dev.valnono.adbappcontrol.data.services.local.AppLibraryDatabase_Impl;

public final class DaoFactory implements CoroutineCallbacks.Factory {
   public final int kind; public final AppLibraryDatabase_Impl database;
   public DaoFactory(AppLibraryDatabase_Impl database, int kind) {
      this.kind = kind;
      this.database = database;
   }
   /**
    * Kind 0 creates a RelationLoader; every other value creates a SessionClient.
    */
   @Override
   public final Object create() {
      switch (kind) {
         case 0:
            return new RelationLoader(database);
         default:
            return new SessionClient(database);
      }
   }
}
