/*
 * Handles clicks for several controls of an AppListFragment and picks the behaviour by the action
 * code given at construction. Codes 0 and 1 need the fragment's SheetBinding and throw when it is
 * null. Code 0 inflates the filter menu into a themed popup anchored on the action button, and
 * code 1 shows the sort menu from the close button. Code 2 resets the install form while it is
 * submitting and otherwise focuses and shows it. Code 3 submits the binding, code 4 resets it, and
 * any other code applies FlagSet.FIRST.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import adb.pairing.DispatchLambda;
import app.actions3.ViewTransitions;
import app.compat.MenuModel;
import app.compat.PopupHelper;
import app.listeners.MenuListenerAdapter;
import app.menu.MenuCompatHelper;
import app.model2.FlagSet;
import app.popup.PopupMenuCompat;
import app.text.StringDecoder;
import app.ui.binding.SheetBinding;
import app.util.Checks;
import app.view.MenuInflaterCompat;
import app.view.ThemedContext;

import dev.valnono.adbappcontrol.R;

public final class FilterMenuClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; values outside 0 to 4 fall through to the default branch.
    */
   public final int action;
   public final AppListFragment owner;

   public FilterMenuClickListener(AppListFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            AppListFragment fragment = this.owner;
            SheetBinding binding = fragment.binding;
            String[] table = StringDecoder.table;
            if (binding == null) {
               Checks.throwUninitialized(StringDecoder.decode(-89012713147562L, table));
               // Ends the branch even if throwUninitialized returns, so the code below only runs
               // with a non-null binding.
               throw null;
            }

            // Decoded values below are computed but not used
            StringDecoder.decode(-89047072885930L, table);
            View anchor = binding.actionButton;
            UiActionHandler handler = new UiActionHandler(fragment, 21);
            StringDecoder.decode(-192809187789994L, table);
            StringDecoder.decode(-192718993476778L, table);
            // Menu item clicks go through handler code 21, wrapped in a DispatchLambda that the
            // listener adapter set below calls.
            DispatchLambda menuAction = new DispatchLambda(handler, 21);
            StringDecoder.decode(-166158915718314L, table);
            StringDecoder.decode(-166137440881834L, table);
            Context context = anchor.getContext();
            // The popup and its inflater share a context themed with PopupPrimary, so the inflated
            // menu takes that style.
            ThemedContext themedContext = new ThemedContext(context, R.style.PopupPrimary);
            StringDecoder.decode(-166201865391274L, table);
            PopupMenuCompat popupMenu = new PopupMenuCompat(themedContext, anchor);
            MenuInflaterCompat inflater = new MenuInflaterCompat(themedContext);
            MenuModel menu = popupMenu.menu;
            inflater.inflate(R.menu.menu_filter, menu);
            StringDecoder.decode(-192920856939690L, table);
            if (menu != null) {
               menu.setOptionalIconsVisible(true);
            } else if (Build.VERSION.SDK_INT >= 28) {
               MenuCompatHelper.configureMenu(menu);
            }

            popupMenu.listener = new MenuListenerAdapter(menuAction, 2);
            PopupHelper helper = popupMenu.popupHelper;
            // Nothing happens if the popup is already showing, so repeated clicks don't open it
            // twice; a helper with no anchor view fails here instead.
            if (!helper.isShowing()) {
               if (helper.anchorView == null) {
                  throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
               }

               helper.showPopup(0, 0, false, false);
            }
            break;
         }
         case 1: {
            AppListFragment fragment = this.owner;
            SheetBinding binding = fragment.binding;
            String[] table = StringDecoder.table;
            if (binding == null) {
               Checks.throwUninitialized(StringDecoder.decode(-88991238311082L, table));
               throw null;
            }

            StringDecoder.decode(-88063525375146L, table);
            MaterialButton sortButton = binding.closeButton;
            UiActionHandler handler = new UiActionHandler(fragment, 23);
            StringDecoder.decode(-192757648182442L, table);
            StringDecoder.decode(-192736173345962L, table);
            // Sort choices dispatch through handler code 23, wrapped with dispatch code 20, and
            // the menu opens from the close button.
            ViewTransitions.showPopupMenu(sortButton, R.menu.menu_sort, null, new DispatchLambda(handler, 20));
            break;
         }
         case 2: {
            AppListFragment fragment = this.owner;
            // The same click toggles the form: it resets the form during a submit and otherwise
            // brings the form into focus.
            if (!fragment.installForm().submitting) {
               fragment.installForm().focusAndShow();
            } else {
               fragment.installForm().reset();
            }
            break;
         }
         case 3: {
            AppListFragment fragment = this.owner;
            fragment.createBinding().submit(new UiActionHandler(fragment, 22));
            break;
         }
         case 4:
            this.owner.createBinding().reset();
            break;
         default:
            this.owner.createBinding().applyFlag(FlagSet.FIRST);
      }
   }
}
