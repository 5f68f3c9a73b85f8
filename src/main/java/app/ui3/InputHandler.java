/*
 * Handles results for GetProFragment according to type: type 0 takes a dialog result holding an
 * activation key and submits it, and any other type asks the fragment's view model to refresh. For
 * a key, the raw text is stored on the fragment, then trimmed and upper-cased. If its length fits,
 * it is sent by an ActivationTask launched on a background scope, with a ResultHandler built from
 * the activator and a SwitchTask on the container.
 */
package app.ui3;

import app.activation.KeyActivator;
import app.async.Builders;
import app.async.Dispatchers;
import app.async.pool.Dispatcher;
import app.async.pool.DispatcherPool;
import app.data.KeyService;
import app.activation.ActivationTask;
import app.functions.Callback;
import app.handlers.ResultHandler;
import app.install.AdbServiceContainer;
import kotlin.Lazy;
import app.lang.Unit;
import app.messagebox.DialogResult;
import app.strings.StringDecoder;
import sqlite.SwitchTask;
import app.text.TextUtils2;
import app.text.compat.TextCompatUtils;

import java.util.Locale;

public final class InputHandler implements Callback {
   public final int type;
   public final GetProFragment presenter;

   public InputHandler(GetProFragment presenter, int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object input) {
      Object unit = Unit.INSTANCE;
      GetProFragment presenter = this.presenter;
      switch(this.type) {
      case 0: {
         DialogResult result = (DialogResult)input;
         String[] strings = StringDecoder.strings;
         StringDecoder.decode(-97263345323178L, strings);
         // Results that are not of the special type, and those with null text, are ignored and
         // only Unit is returned.
         if (TextCompatUtils.isSpecialType(result)) {
            String text = result.text;
            if (text != null) {
               // The untrimmed text is kept on the fragment, and only the submitted copy is
               // normalized.
               presenter.activationKey = text;
               AdbServiceContainer container = presenter.createBinding();
               String key = result.text;
               StringDecoder.decode(-66146307263658L, strings);
               String normalized = TextUtils2.trim(key).toString().toUpperCase(Locale.ROOT);
               StringDecoder.decode(-66335285824682L, strings);
               SwitchTask onDone = new SwitchTask(container, 11);
               KeyActivator activator = container.activator;
               StringDecoder.decode(-168040111393962L, strings);
               StringDecoder.decode(-168022931524778L, strings);
               int length = normalized.length();
               // Only keys of 19 to 200 characters are submitted
               if (19 <= length && length < 201) {
                  KeyService service = (KeyService)((Lazy)activator.service).getValue();
                  ResultHandler handler = new ResultHandler(15, activator, onDone);
                  String[] moreStrings = StringDecoder.moreStrings;
                  StringDecoder.decode(-28629767933098L, moreStrings);
                  StringDecoder.decode(-28857401199786L, moreStrings);
                  kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                  // The task is launched from a scope built over the background pool rather than a
                  // lifecycle scope, and this method returns without waiting for it.
                  Builders.launch(Builders.scopeOf(DispatcherPool.BACKGROUND), null, null, new ActivationTask(service, normalized, handler, null), 3);
               } else {
                  // Keys that are too short or too long go to the activator's invalid-input path
                  // and never reach the service.
                  activator.onInvalidInput();
               }
            }
         }
         return unit;
      }
      default:
         // Every type other than 0 ends here, and the input is ignored.
         presenter.getViewModel().refresh();
         return unit;
      }
   }
}
