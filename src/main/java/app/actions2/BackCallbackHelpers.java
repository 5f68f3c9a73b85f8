/*
 * Static helpers for Android APIs that take a priority or a Class argument: registering a back
 * callback, casting a value to OnBackInvokedCallback, and reading a single Uri or a Uri list from
 * an Intent extra.
 */
package app.actions2;

import android.content.Intent;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import components.BackCallback;

import java.util.ArrayList;

public abstract class BackCallbackHelpers {

   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
      // The priority 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is
      // offered the back event ahead of callbacks at the default priority.
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }

   public static OnBackInvokedCallback asBackCallback(Object value) {
      return (OnBackInvokedCallback)value;
   }

   public static Object getUriExtra(Intent intent, String name) {
      // The Class-typed overloads of getParcelableExtra and getParcelableArrayListExtra exist only
      // from API 33, so callers must already be on that level.
      return intent.getParcelableExtra(name, Uri.class);
   }

   public static ArrayList getUriListExtra(Intent intent, String name) {
      return intent.getParcelableArrayListExtra(name, Uri.class);
   }
}
