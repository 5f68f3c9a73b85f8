package app.cleanup;

import app.continuation.Marker;
import app.library.EntryStore;
import text.StringDecoder;

public final class ServiceBundle {
   public final Marker repository;
   public final EntryStore dispatcher;

   public ServiceBundle(Marker repository, EntryStore dispatcher) {
      String[] strings = StringDecoder.strings;
      // Neither decoded string is kept; only the two references below are stored.
      StringDecoder.decode(-48055905012906L, strings);
      StringDecoder.decode(-48073084882090L, strings);
      this.repository = repository;
      this.dispatcher = dispatcher;
   }
}
