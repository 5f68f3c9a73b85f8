package app.cleanup;

import android.view.View;

/**
 * A plain object: with no argument it serves as a shared marker (ThrowableUtils' locks,
 * DefaultSpanHolder's instance); ProfileInstallerImpl builds one for a view below API 30 and keeps
 * nothing of it.
 */
public final class TabIndicatorHelper {

   public TabIndicatorHelper() {
   }

   public TabIndicatorHelper(View view) {
   }
}
