/*
 * Static helpers for screen transitions: alpha fades, a three-stage bounce, fragment switching
 * through a transaction wrapper, and a themed popup menu. The fade helpers take a bit mask that
 * picks between 0.7 and full alpha. Two fragment helpers defer their work by launching a
 * continuation in a new main-dispatcher scope, so the fragment change happens after the call
 * returns. showFragmentByTag builds one transaction that adds the fragment if it is missing, hides
 * the others, shows it and executes it immediately. The two singleton instances hold no state.
 */
package app.actions3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import dev.valnono.adbappcontrol.R;

import app.listeners.MenuDismissListener;
import app.strings.StringDecoder;
import app.ui3.ConsoleHandler;
import androidx.fragment.app.Fragment;
import app.ui.bridge.FragmentManagerHolder;
import illIlllii.IiliiilIll_2;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;

public final class ViewTransitions implements ActionMarker {
   public static final ViewTransitions INSTANCE;
   public static final ViewTransitions SECOND_INSTANCE;

   static {
      ViewTransitions first = new ViewTransitions();
      INSTANCE = first;
      ViewTransitions second = new ViewTransitions();
      SECOND_INSTANCE = second;
   }

   /**
    * Returns at once. ShowFragmentContinuation receives the manager and fragment and runs later on
    * the main dispatcher, so the fragment is not yet shown when this method returns.
    */
   public static void delayedShowFragment(final FragmentManagerHolder manager, final Fragment destFragment) {
      StringDecoder.decode(-177626478398634L, StringDecoder.strings);
      StringDecoder.decode(-177613593496746L, StringDecoder.strings);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(Dispatchers.getMain()), null, null, new ShowFragmentContinuation(manager, destFragment, null), 3);
   }

   /**
    * Alpha animates up from 0, so mask 8 gives a 0 to 1 fade and mask 0 a 0 to 0.7 fade. The view
    * is made visible before the animation starts so that the fade is seen from its first frame.
    */
   public static void fadeIn$default(View view, long duration, int mask) {
      // bit 8 of the mask selects full opacity
      float alpha;
      if ((mask & 8) == 0) {
         alpha = 0.7F;
      } else {
         alpha = 1.0F;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-190799143095466L, StringDecoder.strings));
      view.setVisibility(0);
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.0F, alpha});
      animator.setDuration(duration);
      animator.start();
   }

   /**
    * Alpha animates down to 0, from 1 when the mask has the 4 bit and otherwise from 0.7. For
    * example, mask 4 runs 1 to 0 over the given duration. The end of the animation is handled by
    * the listener attached after start.
    */
   public static void fadeOut$default(final View view, final long duration, final int mask) {
      // bit 4 of the mask selects full starting opacity
      final float alpha;
      if ((mask & 4) == 0) {
         alpha = 0.7F;
      } else {
         alpha = 1.0F;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-190777668258986L, StringDecoder.strings));
      final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha, 0.0F});
      animator.setDuration(duration);
      animator.start();
      animator.addListener(new ViewAnimatorListener(view, 0));
   }

   public static void showFragmentByTag(String tag, FragmentManagerHolder manager, int containerId, functions.Factory factory) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(-178335148002474L, StringDecoder.strings));
      StringDecoder.decode(-178386687610026L, StringDecoder.strings);
      StringDecoder.decode(-178373802708138L, StringDecoder.strings);
      app.ui.bridge.BackStackRecord transaction = new app.ui.bridge.BackStackRecord(manager);
      StringDecoder.decode(-177836931796138L, StringDecoder.strings);
      // fade transition
      transaction.transition = 4099;
      // Looking the fragment up by tag first makes repeated calls reuse the same fragment instead
      // of adding a duplicate under that tag.
      Fragment found = manager.findFragmentByTag(tag);
      Fragment fragment = found;
      if (found == null) {
         fragment = (Fragment)factory.IllIiIll();
         transaction.doAddOp(containerId, fragment, tag, 1);
      }

      Iterable fragments = manager.manager.getFragments();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(-178305083231402L, StringDecoder.strings));
      Iterator iterator = fragments.iterator();

      // hide every other added fragment
      while(iterator.hasNext()) {
         Fragment other = (Fragment)iterator.next();
         // Fragments sharing the tag, and fragments not added, are left alone, so the target
         // itself is never hidden here.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(other.getTag(), tag) && other.isAdded()) {
            androidx.fragment.app.FragmentManager otherManager = other.getParentFragmentManager();
            // A fragment owned by a different manager cannot be hidden through this transaction.
            // The method throws before anything is executed, and the message names the fragment.
            if (otherManager != null && otherManager != transaction.fragmentManager.manager) {
               StringBuilder message = new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ");
               message.append(other.toString());
               message.append(" is already attached to a FragmentManager.");
               throw new IllegalStateException(message.toString());
            }

            transaction.transaction.hide(other);
         }
      }

      // A fragment that is not yet added has no manager to compare, so a newly created target
      // always passes this check.
      androidx.fragment.app.FragmentManager fragmentManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
      if (fragmentManager != null && fragmentManager != transaction.fragmentManager.manager) {
         StringBuilder message = new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ");
         message.append(fragment.toString());
         message.append(" is already attached to a FragmentManager.");
         throw new IllegalStateException(message.toString());
      } else {
         transaction.transaction.show(fragment);
         // A transaction already marked for the back stack makes this throw. Otherwise back-stack
         // use is switched off and the transaction runs synchronously through execSingleAction
         // instead of being queued.
         if (transaction.addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
         } else {
            transaction.allowAddToBackStack = false;
            transaction.fragmentManager.execSingleAction(transaction, false);
         }
      }
   }

   /**
    * Plays three stages one after another, each animating two properties together. The stages run
    * 1.0 to 1.5 over 125 ms, then 1.2 to 0.8 over 100 ms, then 0.9 to 1.0 over 50 ms, for 275 ms
    * in all. The view ends at 1.0 on both properties.
    */
   public static void bounce(View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-191825640279210L, StringDecoder.strings));
      ObjectAnimator expandFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode(-191804165442730L, StringDecoder.strings), new float[]{1.0F, 1.5F});
      ObjectAnimator expandSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode(-191842820148394L, StringDecoder.strings), new float[]{1.0F, 1.5F});
      ObjectAnimator shrinkFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode(-191744035900586L, StringDecoder.strings), new float[]{1.2F, 0.8F});
      ObjectAnimator shrinkSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode(-191782690606250L, StringDecoder.strings), new float[]{1.2F, 0.8F});
      ObjectAnimator settleFirst = ObjectAnimator.ofFloat(view, StringDecoder.decode(-190859272637610L, StringDecoder.strings), new float[]{0.9F, 1.0F});
      ObjectAnimator settleSecond = ObjectAnimator.ofFloat(view, StringDecoder.decode(-190897927343274L, StringDecoder.strings), new float[]{0.9F, 1.0F});
      expandFirst.setDuration(125L);
      expandSecond.setDuration(125L);
      shrinkFirst.setDuration(100L);
      shrinkSecond.setDuration(100L);
      settleFirst.setDuration(50L);
      settleSecond.setDuration(50L);
      AnimatorSet sequence = new AnimatorSet();
      AnimatorSet expand = new AnimatorSet();
      expand.playTogether(expandFirst, expandSecond);
      AnimatorSet shrink = new AnimatorSet();
      shrink.playTogether(shrinkFirst, shrinkSecond);
      AnimatorSet settle = new AnimatorSet();
      settle.playTogether(settleFirst, settleSecond);
      sequence.playSequentially(expand, shrink, settle);
      sequence.start();
   }

   /**
    * Behaves like delayedShowFragment but launches DialogContinuation, which also receives the
    * container id. The method returns before the fragment is attached.
    */
   public static void delayedAttachFragment(final FragmentManagerHolder manager, final int containerId, final Fragment fragment) {
      StringDecoder.decode(-177678018006186L, StringDecoder.strings);
      StringDecoder.decode(-177596413627562L, StringDecoder.strings);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(Dispatchers.getMain()), null, null, new DialogContinuation(manager, containerId, fragment, null), 3);
   }

   /**
    * Inflates menuRes into a popup anchored to the view. The optional handler gets a chance to
    * adjust the menu before it is shown, and the callback is wrapped as the dismiss listener. If
    * the helper is already showing, nothing more happens.
    */
   public static void showPopupMenu(View view, int menuRes, final ConsoleHandler handler, final kotlin.jvm.functions.Function1 callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-166249110031530L, StringDecoder.strings));
      StringDecoder.decode(-166296354671786L, StringDecoder.strings);
      Context context = view.getContext();
      // The same themed context feeds both the popup and the inflater, so the menu items are
      // inflated under the PopupPrimaryNoDividers style.
      androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(context, R.style.PopupPrimaryNoDividers);
      StringDecoder.decode(-166201865391274L, StringDecoder.strings);
      IiliiilIll_2 popupMenu = new IiliiilIll_2(themedContext, view);
      (new androidx.appcompat.view.SupportMenuInflater(themedContext)).inflate(menuRes, popupMenu.IllIiIll);
      if (handler != null) {
         handler.onCreated(popupMenu);
      }

      popupMenu.iliIiIiiil = new MenuDismissListener(callback, 2);
      app.compat.PopupHelper helper = popupMenu.iIlIiilli;
      // already showing
      if (helper.isShowing()) {
         return;
      }
      // Without an anchor view the helper has nothing to position the popup against, so the method
      // throws instead of showing.
      if (helper.anchorView == null) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
      helper.showPopup(0, 0, false, false);
   }
}
