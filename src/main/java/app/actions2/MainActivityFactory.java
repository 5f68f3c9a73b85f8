/*
 * Supplies one of three things for the activity, chosen by kind on each create call. Kind 0 builds
 * a PopupNotifier from the lazily held ResourceHelper and the activity's navigator; kind 1 builds
 * a ShimmerState over the binding's container; any other kind calls persistState on the main view
 * model and returns Unit.
 */
package app.actions2;

import android.widget.FrameLayout;

import app.actions3.PopupNotifier;
import app.icons.ResourceHelper;
import app.shimmer.ShimmerState;
import base.LazyValue;
import base.Unit;
import databinding.MainBinding;
import callbacks.Factory;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import strings.StringDecoder;
import runtime.Checks;

public final class MainActivityFactory implements Factory, app.callbacks.Factory {

   public final int kind;
   public final MainActivity activity;

   public MainActivityFactory(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object create() {
      MainActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         int flags = MainActivity.DEFAULT_FLAGS;
         // storeHolder is a kotlin.Lazy, so getValue creates the ResourceHelper on first use and
         // returns the same one afterwards.
         ResourceHelper resources = (ResourceHelper)((kotlin.Lazy)activity.storeHolder).getValue();
         DeviceActionHandler navigator = activity.navigator;
         return new PopupNotifier(activity, resources, navigator);

      case 1:
         MainBinding binding = activity.binding;
         String[] table = StringDecoder.TABLE;
         // A null binding means the view binding has not been assigned yet; the throw null only
         // ends the branch after throwUninitialized.
         if(binding == null) {
            Checks.throwUninitialized(StringDecoder.decode(-143653287087274L, table));
            throw null;
         } else {
            StringDecoder.decode(-143687646825642L, table);
            FrameLayout container = (FrameLayout)binding.container;
            return new ShimmerState(activity, container);
         }

      default:
         int currentFlags = MainActivity.DEFAULT_FLAGS;
         // This kind is used for its side effect; the returned Unit carries no value.
         activity.getMainViewModel().persistState();
         return Unit.INSTANCE;
      }
   }
}
