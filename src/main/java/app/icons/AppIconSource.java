/*
 * Passes the given context straight to BaseHolder and adds no behaviour of its own.
 */
package app.icons;

import android.content.Context;

public final class AppIconSource extends BaseHolder {
   public AppIconSource(final Context context) {
      super(context);
   }
}
