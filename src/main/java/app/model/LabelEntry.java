/*
 * Immutable entry holding a title, subtitle, optional url and a timestamp. A null title or
 * subtitle throws before any field is set, while url may be null.
 */
package app.model;

import checks.Checks;
import strings.StringDecoder;

public final class LabelEntry {
   public final String title;
   public final String subtitle;
   public final String url;
   public final long timestamp;

   public LabelEntry(final String title, final String subtitle, final String url, final long timestamp) {
      String[] strings = StringDecoder.STRINGS;
      Checks.requireNonNull(
         title, StringDecoder.decode(-26460809448618L, strings)
      );
      Checks.requireNonNull(
         subtitle, StringDecoder.decode(-26409269841066L, strings)
      );
      this.title = title;
      this.subtitle = subtitle;
      this.url = url;
      this.timestamp = timestamp;
   }
}
