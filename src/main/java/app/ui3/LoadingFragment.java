/*
 * Shows a loading screen. onCreateView inflates the layout, checks that each required child exists
 * and stores five of them in binding. onViewCreated fills the title, caption, progress bar and
 * cancel button from the state field and starts a repeating icon animation in a main-dispatcher
 * coroutine scope. The animation is cancelled when the view leaves the window and started again
 * when it is attached. state must be assigned before onViewCreated runs for its values to appear,
 * and onSaveInstanceState needs binding to be set.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding.HelloParams;
import app.checks.Checks;
import app.context.CoroutineContextHolder;
import app.coroutines.ContextHolders;
import app.coroutines.Coroutines;
import app.progress.ProgressState;
import app.strings.StringDecoder;
import app.tasks.TaskScope;
import app.ui.bridge.ComponentBridge;
import app.ui.bridge.HostContract;
import app.views.ViewLookup;
import dev.valnono.adbappcontrol.R;

public final class LoadingFragment extends HostContract {
   public final String captionKey;
   public final String titleKey;
   /**
    * Supplies the title, caption, loading flag, max and cancel action. It is read only in
    * onViewCreated, and null is allowed there.
    */
   public ProgressState state;
   /**
    * Stays null until onCreateView finds every child. onViewCreated returns early without it, and
    * onSaveInstanceState requires it to be non-null.
    */
   public HelloParams binding;
   public final kotlinx.coroutines.CoroutineScope viewModel;
   public final ComponentBridge onCancel;

   /**
    * The two keys name the saved title and caption in onSaveInstanceState. `viewModel` is a scope
    * on the main dispatcher, and the icon animation is launched in it.
    */
   public LoadingFragment() {
      String[] strings = StringDecoder.strings;
      this.titleKey = StringDecoder.decode(-94222508477610L, strings);
      this.captionKey = StringDecoder.decode(-94265458150570L, strings);
      kotlinx.coroutines.CoroutineDispatcher contextHolder = ContextHolders.INSTANCE;
      this.viewModel = Coroutines.createScope(kotlinx.coroutines.Dispatchers.getMain());
      this.onCancel = new ComponentBridge(this, 18);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
      String[] strings = StringDecoder.strings;
      Checks.checkNotNullParameter(inflater, StringDecoder.decode(-94162378935466L, strings));
      // attachToRoot is false because the fragment attaches the returned view to its container
      // itself.
      View view = inflater.inflate(R.layout.fragment_loading_screen, parent, false);
      // Remembers which child was looked up last, so a missing one can be named in the error.
      int missingId = R.id.btn_cancel;
      Button button = (Button) ViewLookup.findChildViewById(view, R.id.btn_cancel);
      if (button != null) {
         missingId = R.id.cv_loading;
         if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.cv_loading) != null) {
            missingId = R.id.fl_icon;
            if ((FrameLayout) ViewLookup.findChildViewById(view, R.id.fl_icon) != null) {
               missingId = R.id.iv_icon;
               ImageView icon = (ImageView) ViewLookup.findChildViewById(view, R.id.iv_icon);
               if (icon != null) {
                  missingId = R.id.loading_screen;
                  // cv_loading, fl_icon and loading_screen are only checked for presence. The
                  // binding keeps just the button, icon, progress bar, caption and title.
                  if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.loading_screen) != null) {
                     missingId = R.id.pg_progress;
                     LinearProgressIndicator progress = (LinearProgressIndicator) ViewLookup.findChildViewById(view,
                           R.id.pg_progress);
                     if (progress != null) {
                        missingId = R.id.tv_caption;
                        TextView caption = (TextView) ViewLookup.findChildViewById(view, R.id.tv_caption);
                        if (caption != null) {
                           missingId = R.id.tv_title;
                           TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.tv_title);
                           if (title != null) {
                              // The inflated root itself is returned, so the cast fails if the
                              // layout's root is not a FrameLayout.
                              FrameLayout root = (FrameLayout) view;
                              HelloParams params = new HelloParams();
                              params.button = button;
                              params.icon = icon;
                              params.progress = progress;
                              params.caption = caption;
                              params.title = title;
                              this.binding = params;
                              Checks.checkNotNullExpressionValue(root, StringDecoder.decode(-94192443706538L, strings));
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if iv_icon is absent, missingId was set to R.id.iv_icon just before its lookup,
      // so the exception message ends with that id's resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      String message = StringDecoder.decode(-246453329317034L, strings).concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      String[] strings = StringDecoder.strings;
      Checks.checkNotNullParameter(view, StringDecoder.decode(-94411487038634L, strings));
      HelloParams binding = this.binding;
      // With no binding from onCreateView, nothing here is set up, including the animation.
      if (binding == null) {
         return;
      }

      Checks.checkNotNull(binding);
      ProgressState state = this.state;
      // A null state gives setText a null value, which leaves the title and caption empty instead
      // of skipping them.
      String title = state != null ? state.title : null;
      ((TextView) binding.title).setText(title);
      binding = this.binding;
      Checks.checkNotNull(binding);
      state = this.state;
      String caption = state != null ? state.caption : null;
      ((TextView) binding.caption).setText(caption);
      state = this.state;
      // The progress bar is made VISIBLE (0) only for a loading state, with its max taken from
      // state.max cast to int. Otherwise its visibility stays as the layout defines it.
      if (state != null && state.loading) {
         binding = this.binding;
         Checks.checkNotNull(binding);
         ((LinearProgressIndicator) binding.progress).setVisibility(0);
         binding = this.binding;
         Checks.checkNotNull(binding);
         state = this.state;
         Checks.checkNotNull(state);
         int max = (int) state.max;
         ((LinearProgressIndicator) binding.progress).setMax(max);
      }

      state = this.state;
      // A cancel action gets a click listener. Without one, the button is set INVISIBLE (4), which
      // hides it but keeps its space in the layout.
      if (state != null && state.cancel != null) {
         binding = this.binding;
         Checks.checkNotNull(binding);
         app.listeners.ScreenClickListener cancelListener =
               new app.listeners.ScreenClickListener(this, 5);
         ((Button) binding.button).setOnClickListener(cancelListener);
      } else {
         binding = this.binding;
         Checks.checkNotNull(binding);
         ((Button) binding.button).setVisibility(4);
      }

      binding = this.binding;
      Checks.checkNotNull(binding);
      // Both holders animate toward 1.1. The duration is 400 ms, the repeat count is infinite (-1)
      // and the repeat mode is REVERSE (2), so each cycle runs to 1.1 and back.
      PropertyValuesHolder firstHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(-94351357496490L, strings), 1.1F);
      PropertyValuesHolder secondHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(-94321292725418L, strings), 1.1F);
      PropertyValuesHolder[] holders = new PropertyValuesHolder[]{firstHolder, secondHolder};
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((ImageView) binding.icon, holders);
      Checks.checkNotNullExpressionValue(animator, StringDecoder.decode(-94497386384554L, strings));
      animator.setDuration(400L);
      animator.setRepeatCount(-1);
      animator.setRepeatMode(2);
      AnimatorStartCoroutine startAnimation = new AnimatorStartCoroutine(animator, null);
      Coroutines.launch(this.viewModel, null, null, startAnimation, 3);
      // The pulse stops while the view is off the window and starts again when it is attached.
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
            // The isStarted guard stops a reattach from restarting an animator that is already
            // running.
            if (!animator.isStarted()) {
               animator.start();
            }
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            // cancel leaves the animator not started, so the next attach passes the guard above
            // and starts it again.
            animator.cancel();
         }
      });
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      StringDecoder.decode(-94390012202154L, StringDecoder.strings);
      HelloParams binding = this.binding;
      Checks.checkNotNull(binding);
      // Saves the texts as they are shown, not the state fields, so a screen shown without a state
      // saves empty strings.
      String title = ((TextView) binding.title).getText().toString();
      outState.putString(this.titleKey, title);
      binding = this.binding;
      Checks.checkNotNull(binding);
      String caption = ((TextView) binding.caption).getText().toString();
      outState.putString(this.captionKey, caption);
   }
}
