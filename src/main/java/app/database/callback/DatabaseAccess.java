package app.database.callback;

import android.content.Context;

import androidx.room.Room;

import dev.valnono.adbappcontrol.data.services.local.AppLibraryDatabase;

/** Opens the app's library database once; every later open returns the same database. */
public final class DatabaseAccess {
   public static final DatabaseAccess instance = new DatabaseAccess();
   private AppLibraryDatabase database;

   private DatabaseAccess() {
   }

   public synchronized AppLibraryDatabase open(Context context) {
      if (database == null) {
         // The file is named after the database class.
         database = Room.databaseBuilder(context.getApplicationContext(), AppLibraryDatabase.class,
               AppLibraryDatabase.class.getSimpleName()).build();
      }
      return database;
   }
}
