/*
 * Serves several controls of GetProFragment with one OnClickListener class, and the binder number
 * given at construction picks the action. Cases 0 and 1 go back or open the activation dialog.
 * Case 2 and the default launch token and session reset coroutines on the viewModelScope of the
 * object returned by host.createBinding. Case 3 toggles a zoom on the QR image. All state stays on
 * the host.
 */
package app.ui3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import async.Tasks;
import checks.Checks;
import com.google.android.material.imageview.ShapeableImageView;
import app.install.AdbServiceContainer;
import app.install.ResetSessionContinuation;
import app.install.ResetTokenContinuation;
import text.StringDecoder;
import bindings.GetProBinding;

public final class ViewClickListener implements View.OnClickListener {
   public final int binder;
   public final GetProFragment host;

   public ViewClickListener(GetProFragment host, int binder) {
      this.binder = binder;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch (this.binder) {
      case 0:
         this.host.navigator().goBack();
         return;
      case 1: {
         GetProFragment host = this.host;
         String activationKey = host.activationKey;
         host.showActivationDialog();
         return;
      }
      case 2: {
         // Each click gets the view model from createBinding and starts a new reset coroutine;
         // clicking twice quickly starts two.
         AdbServiceContainer viewModel = this.host.createBinding();
         Tasks.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
               new ResetTokenContinuation(viewModel, null), 3);
         return;
      }
      case 3: {
         // Toggles the zoom of the image.
         GetProFragment host = this.host;
         // activated holds the current zoom state. When it is false, the image scales to 1.5 over
         // 300 ms; when it is true, the image returns to 1.0.
         boolean activated = host.activated;
         String[] strings = StringDecoder.strings;
         if (!activated) {
            GetProBinding binding = host.binding;
            if (binding == null) {
               Checks.fail(StringDecoder.decode(-97057186892970L, strings));
               throw null;
            }
            ((ShapeableImageView) binding.qrImage).animate().scaleX(1.5F).scaleY(1.5F).setDuration(300L).start();
         } else {
            GetProBinding binding = host.binding;
            if (binding == null) {
               Checks.fail(StringDecoder.decode(-97091546631338L, strings));
               throw null;
            }
            ((ShapeableImageView) binding.qrImage).animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L).start();
         }
         // XOR with true flips the flag after the animation starts, so clicks alternate between
         // zooming in and out. A click during a running 300 ms animation starts the opposite one
         // from the current scale.
         host.activated ^= true;
         return;
      }
      // Any binder value other than 0 to 3 resets the session, just as case 2 resets the token.
      default: {
         AdbServiceContainer viewModel = this.host.createBinding();
         Tasks.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
               new ResetSessionContinuation(viewModel, null), 3);
         return;
      }
      }
   }
}
