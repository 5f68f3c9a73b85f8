package app.database.callback;

import app.invalidation.CacheEntry;

/**
 * The app info DAO: holds the database its queries and observed flows run on.
 */
public final class SessionClient {
   public final CacheEntry database;

   public SessionClient(CacheEntry database) {
      this.database = database;
   }
}
