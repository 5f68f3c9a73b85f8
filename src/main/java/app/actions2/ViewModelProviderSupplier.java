/*
 * Factory whose kind chooses what create returns for the activity. Kinds 0, 1 and 2 resolve
 * ResourceHelper, WeakDocumentRef and AppInventoryTag directly from the activity's AppComponents
 * scope. Any other kind resolves ThemeViewModel through the activity's ViewModelStore and creation
 * extras. Nothing is cached here, so each call repeats the lookup.
 */
package app.actions2;

import app.invalidation.ViewsKt;

import androidx.lifecycle.ViewModelStore;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.install.ThemeViewModel;
import app.di2.AppComponents;
import app.icons.ResourceHelper;
import app.icons.WeakDocumentRef;
import app.icons.AppInventoryTag;
import app.extras.core.MutableCreationExtras;
import callbacks.Factory;
import components.ActivityBase;
import scopes.SessionEntry;
import runtime.ClassKeys;

public final class ViewModelProviderSupplier implements Factory {

   public final int kind;
   public final MainActivity activity;

   public ViewModelProviderSupplier(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object create() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               ActivityBase owner = this.activity;
               ViewModelStore store = owner.getStore();
               MutableCreationExtras extras = owner.getCreationExtras();
               SessionEntry scope = AppComponents.getScope(owner);
               // Unlike the other kinds, this one goes through the activity's ViewModelStore,
               // binding the resolved view model to that store rather than taking it straight from
               // the scope.
               return ViewsKt.resolveViewModel(ClassKeys.of(ThemeViewModel.class), store, extras, scope, null);
            } else {
               return AppComponents.getScope(this.activity).resolve(null, null, ClassKeys.of(AppInventoryTag.class));
            }
         } else {
            return AppComponents.getScope(this.activity).resolve(null, null, ClassKeys.of(WeakDocumentRef.class));
         }
      } else {
         return AppComponents.getScope(this.activity).resolve(null, null, ClassKeys.of(ResourceHelper.class));
      }
   }
}
