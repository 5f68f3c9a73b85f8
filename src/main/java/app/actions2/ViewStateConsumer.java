package app.actions2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import dev.valnono.adbappcontrol.R;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.ui.bridge.DownloadSession;

import app.actions3.ViewTransitions;
import app.ui3.WelcomeFragment;
import app.ui.binding.CardBinding;
import binding.HeaderBinding;
import databinding.MainBinding;

import strings.StringDecoder;
import runtime.Checks;

/**
 * LiveData observer with four reactions, chosen by kind. Kind 0 places a new WelcomeFragment into
 * fc_primary of the activity's download session. Kind 1 shows device details for a String value.
 * Kind 2 requests install permission whatever the value. Any other kind switches the navigation
 * card between its message and image views depending on whether the value is null, then stores the
 * value as pendingValue.
 */
public final class ViewStateConsumer implements Observer {

   public final int kind;
   public final MainActivity activity;

   public ViewStateConsumer(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      String details = null;
      int visible = 0;
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         int flags = MainActivity.DEFAULT_FLAGS;
         DownloadSession session = activity.getDownloadSession();
         String[] table = StringDecoder.TABLE;
         // The download session must exist at this point; a null one fails the check before a
         // fragment is created.
         Checks.checkNotNullValue(session, StringDecoder.decode(-154223201602730L, table));
         StringDecoder.decode(-84945379118250L, table);
         WelcomeFragment fragment = new WelcomeFragment();
         // The pending job is set before the fragment is handed to delayedAttachFragment, so the
         // fragment carries it from the moment it is passed on.
         fragment.pendingJob = new DispatchLambda(0, session, activity);
         ViewTransitions.delayedAttachFragment(session, R.id.fc_primary, fragment);
         break;
      case 1:
         int detailFlags = MainActivity.DEFAULT_FLAGS;
         // Any non-String value, null included, reaches showDeviceDetails as null.
         if(value instanceof String) {
            details = (String)value;
         }

         activity.showDeviceDetails(details);
         break;
      case 2:
         int installFlags = MainActivity.DEFAULT_FLAGS;
         activity.requestInstallPermission();
         break;
      default:
         MainBinding binding = activity.binding;
         String[] decodeTable = StringDecoder.TABLE;
         // Fails if the binding has not been assigned; the throw null only ends the branch.
         if(binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-144529460415658L, decodeTable));
            throw null;
         }

         TextView message = (TextView)((HeaderBinding)((CardBinding)binding.navigation).cardIcon).message;
         byte messageVisibility;
         // With a value the message is VISIBLE (0) and the image area GONE (8); with null it is
         // the reverse, so exactly one of the two is shown.
         if(value != null) {
            messageVisibility = 0;
         } else {
            messageVisibility = 8;
         }

         message.setVisibility(messageVisibility);
         // The binding is read and checked again before the second view is touched.
         binding = activity.binding;
         if(binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-144563820154026L, decodeTable));
            throw null;
         }

         LinearLayout content = (LinearLayout)((CardBinding)binding.navigation).cardImage;
         int contentVisibility;
         if(value != null) {
            contentVisibility = 8;
         } else {
            contentVisibility = visible;
         }

         content.setVisibility(contentVisibility);
         // The value is stored only after both visibilities are set, and null is stored as well.
         activity.getMainViewModel().pendingValue = value;
      }

   }
}
