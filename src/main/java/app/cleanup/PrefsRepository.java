package app.cleanup;

import app.bridge2.CacheFileManager;
import app.continuation.SettingsKeys;
import app.prefs.PrefsStore;
import app.prefs2.ObjectPrefsWriter;
import app.transfer.SyncWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Writes settings through the preference writer it is built with (ObjectFactory id 28). */
public final class PrefsRepository {
   public final SyncWorker syncWorker;
   public final CacheFileManager cacheFileManager;
   public final ObjectPrefsWriter prefsWriter;

   public PrefsRepository(SyncWorker syncWorker, CacheFileManager cacheFileManager, ObjectPrefsWriter prefsWriter) {
      this.syncWorker = syncWorker;
      this.cacheFileManager = cacheFileManager;
      this.prefsWriter = prefsWriter;
   }

   /** Stores value under key (a SettingsKeys) in the preferences; returns Unit. */
   public final Object update(Object key, boolean value, Continuation<? super Unit> completion) {
      ((PrefsStore) prefsWriter.store).putObject((SettingsKeys) key, Boolean.valueOf(value));
      return Unit.INSTANCE;
   }
}
