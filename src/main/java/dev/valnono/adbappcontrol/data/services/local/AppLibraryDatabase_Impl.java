/*
 * Implements AppLibraryDatabase, creating its two DAOs through DaoFactory instances wrapped in
 * LazyValue holders. The remaining overrides supply setup pieces for the CacheEntry base: an empty
 * migration list and an invalidation tracker over three decoded names. They also supply an empty
 * spec set, a DatabaseCallback bound to this database, and a converter map keyed by DAO class.
 */
package dev.valnono.adbappcontrol.data.services.local;

import app.strings.StringDecoder;

import app.invalidation.InvalidationTracker;
import app.invalidation.SpanHolderParent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.runtime.ClassKeys;
import kotlin.reflect.KClass;

import app.collections.EmptyLists;

import app.lazy.LazyValue;

import app.database.callback.DaoFactory;
import app.database.callback.DatabaseCallback;
import app.database.callback.RelationLoader;
import app.database.callback.SessionClient;

public final class AppLibraryDatabase_Impl extends AppLibraryDatabase {
   public final LazyValue lazyLibraryDao;
   public final LazyValue lazyAppInfoDao;

   public AppLibraryDatabase_Impl() {
      // Each DaoFactory gets this database and a distinct index: 0 for the holder later cast to
      // RelationLoader, 1 for the one cast to SessionClient. The indices must stay paired with
      // those casts.
      DaoFactory libraryFactory = new DaoFactory(this, 0);
      this.lazyLibraryDao = new LazyValue(libraryFactory);
      DaoFactory appInfoFactory = new DaoFactory(this, 1);
      this.lazyAppInfoDao = new LazyValue(appInfoFactory);
   }

   @Override
   public final List createMigrations(LinkedHashMap map) {
      String[] strings = StringDecoder.databaseStrings;
      StringDecoder.decode(-56740328885418L, strings);
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are passed to the tracker empty; only the three names fill it.
      LinkedHashMap firstMap = new LinkedHashMap();
      LinkedHashMap secondMap = new LinkedHashMap();
      String[] names = new String[]{
         StringDecoder.decode(-66266566347946L, StringDecoder.databaseStrings),
         StringDecoder.decode(-66313810988202L, StringDecoder.databaseStrings),
         StringDecoder.decode(-66477019745450L, StringDecoder.databaseStrings)
      };
      return new InvalidationTracker(this, firstMap, secondMap, names);
   }

   @Override
   public final SessionClient appInfoDao() {
      return (SessionClient)this.lazyAppInfoDao.getValue();
   }

   @Override
   public final RelationLoader libraryDao() {
      return (RelationLoader)this.lazyLibraryDao.getValue();
   }

   @Override
   public final Set requiredSpecs() {
      // No required specs: a fresh empty set on each call.
      return new LinkedHashSet();
   }

   @Override
   public final SpanHolderParent createCallback() {
      return new DatabaseCallback(this);
   }

   // Each DAO type is mapped to an empty list
   @Override
   public final LinkedHashMap requiredConverters() {
      // Both keys share the single EmptyLists.INSTANCE rather than separate lists.
      LinkedHashMap map = new LinkedHashMap();
      KClass key = ClassKeys.keyOf(RelationLoader.class);
      List empty = EmptyLists.INSTANCE;
      map.put(key, empty);
      map.put(ClassKeys.keyOf(SessionClient.class), empty);
      return map;
   }
}
