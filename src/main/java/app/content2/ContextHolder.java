/*
 * Wraps an Android Context so that a java.io.File can be opened as a UniversalFile whose storage
 * source is a FileHolder built around that same file.
 */
package app.content2;

import android.content.Context;

import storage.FileStorage;
import app.runtime.Checks;
import app.strings.StringDecoder;

import java.io.File;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      StringDecoder.decode(-195502132284586L, StringDecoder.keys);
      this.context = context;
   }

   /**
    * Rejects a null file, then passes the held context, the file and its FileHolder to
    * UniversalFile; the null and 4 are forwarded as given.
    */
   public final UniversalFile openFile(File file) {
      Checks.checkNotNullParameter(file, StringDecoder.decode(-195673930976426L, StringDecoder.keys));
      StringDecoder.decode(-9401199348906L, StringDecoder.fallbackKeys);
      FileStorage source = new app.storage.FileHolder(file);
      Context context = this.context;
      return new UniversalFile(context, file, null, source, 4);
   }
}
