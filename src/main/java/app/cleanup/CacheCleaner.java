package app.cleanup;

import app.discovery.DiscoverySession;
import app.discovery.NsdHelper;
import text.StringDecoder;
import ui.CategoryModel;

public final class CacheCleaner {
   public final CategoryModel cache;

   public CacheCleaner(CategoryModel cache) {
      StringDecoder.decode(-44332168367274L, StringDecoder.strings);
      this.cache = cache;
   }

   /**
    * Clears both collections, then closes each session that is present. The references are kept,
    * so a second call closes the same sessions again.
    */
   public final void clear() {
      CategoryModel model = this.cache;
      model.apps.clear();
      model.pending.clear();
      NsdHelper helper = model.helper;
      DiscoverySession session = helper.primarySession;
      // Each of the three sessions may be absent and is checked on its own.
      if (session != null) {
         session.close();
      }

      session = helper.secondarySession;
      if (session != null) {
         session.close();
      }

      session = helper.activeSession;
      if (session != null) {
         session.close();
      }

   }
}
