/*
 * Abstract database built on CacheEntry that exposes two DAO accessors, libraryDao and appInfoDao.
 */
package dev.valnono.adbappcontrol.data.services.local;

import app.invalidation.CacheEntry;

import app.database.callback.RelationLoader;
import app.database.callback.SessionClient;

public abstract class AppLibraryDatabase extends CacheEntry {
   public abstract RelationLoader libraryDao();

   public abstract SessionClient appInfoDao();
}
