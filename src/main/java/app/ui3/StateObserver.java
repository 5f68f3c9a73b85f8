/*
 * Routes LiveData changes by the handler number fixed at construction, with proxy cast to the type
 * that handler needs. Handler 0 passes the value to a ViewBinder's UpdateViewModel; handler 1
 * ignores the value and replaces that view model's lastResult with a new object. Any other number
 * switches a DeviceFragment's sheet from its confirm button to its content layout.
 */
package app.ui3;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SheetBinding;
import checks.Checks;
import app.install.UpdateViewModel;
import text.StringDecoder;

public final class StateObserver implements Observer {
   /**
    * Selects the branch in onChanged. proxy must be a ViewBinder for 0 and 1 and a
    * ui.DeviceFragment otherwise, or the cast throws ClassCastException.
    */
   public final int handler;
   public final Object proxy;

   public StateObserver(Object proxy, int handler) {
      this.handler = handler;
      this.proxy = proxy;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.handler) {
      case 0:
         ((UpdateViewModel) ((ViewBinder) this.proxy).viewModelLazy.getValue()).setPendingValue(value);
         return;
      case 1:
         ((UpdateViewModel) ((ViewBinder) this.proxy).viewModelLazy.getValue()).lastResult = new Object();
         return;
      default: {
         ui.DeviceFragment host = (ui.DeviceFragment) this.proxy;
         ScreenBinding screen = host.binding;
         String[] strings = StringDecoder.strings;
         if (screen == null) {
            Checks.fail(StringDecoder.decode(-71824254028970L, strings));
            throw null;
         }
         ((SheetBinding) screen.secondaryButton).confirmButton.setVisibility(8);
         ScreenBinding screen2 = host.binding;
         if (screen2 == null) {
            Checks.fail(StringDecoder.decode(-71858613767338L, strings));
            throw null;
         }
         ((FrameLayout) ((SheetBinding) screen2.secondaryButton).contentLayout).setVisibility(0);
         return;
      }
      }
   }
}
