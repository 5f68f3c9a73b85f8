/*
 * Produces the view model for one screen, chosen by caseIndex, by resolving it in a ViewModelStore
 * through FormatStrings.resolveViewModel with a class key, creation extras and a session scope
 * taken from the owner. The provider is called on each request to supply the store. In most cases
 * its result is the store owner itself; in case 2 it is a host whose activity supplies both store
 * and extras, so that model is shared at activity level. Cases 3 and 6 and the default first cast
 * the owner to a specific fragment type, so any other owner there throws ClassCastException.
 */
package app.ui3;

import androidx.lifecycle.ViewModelStore;

import app.invalidation.FormatStrings;
import app.activity.HostActivity;
import app.teldafen.LibraryViewModel;
import app.di2.AppComponents;
import app.extras.core.MutableCreationExtras;
import app.functions.Factory;
import app.install.AdbServiceContainer;
import app.install.AppViewModel;
import app.install.ConnectViewModel;
import app.install.ControlViewModel;
import app.install.AppDetailViewModel;
import app.install.ProgressViewModel;
import app.install.ReaderViewModel;
import app.ui3.LibraryFragment;
import app.library.LibraryStoreProducer;
import app.session.SessionEntry;
import app.strings.StringDecoder;
import app.ui.bridge.HostContract;
import app.util.ClassKeys;

public final class ProviderFactory implements Factory {
   /**
    * Values 0 to 6 select a named case; any other value falls to the default, which resolves
    * LibraryViewModel.
    */
   public final int caseIndex;
   /**
    * The owner supplies the creation extras in every case except 2, and the session scope in every
    * case.
    */
   public final HostContract owner;
   /**
    * The provider is called once per createViewModel call, and its result is cast to the type each
    * case expects.
    */
   public final Factory provider;

   public ProviderFactory(HostContract owner, Factory provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.provider = provider;
   }

   // Resolves the view model of the screen selected by caseIndex
   @Override
   public final Object createViewModel() {
      switch (caseIndex) {
      case 0: {
         // The extras come from the owner while the store comes from the provider's result, which
         // need not be the same object.
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         HostContract fragment = this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-87079977864362L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(AppViewModel.class), store, extras, scope, null);
      }
      case 1: {
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         HostContract fragment = this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-54146168638634L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(ConnectViewModel.class), store, extras, scope, null);
      }
      case 2: {
         // Here both the store and the extras come from the host activity, so the ReaderViewModel
         // lives as long as that activity's store, while the scope still comes from the owner.
         HostActivity activity = ((HostContract) provider.invoke()).requireHostActivity();
         ViewModelStore store = activity.getViewModelStore();
         HostContract fragment = this.owner;
         MutableCreationExtras extras = activity.getCreationExtras();
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(ReaderViewModel.class), store, extras, scope, null);
      }
      case 3: {
         // Both the provider's result and the owner must be a GetProFragment.
         ViewModelStore store = ((GetProFragment) provider.invoke()).getViewModelStore();
         HostContract fragment = (GetProFragment)this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-53295765114026L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         // Resolves AdbServiceContainer, the same type that GetProFragment.createBinding returns
         // in InputHandler.
         return FormatStrings.resolveViewModel(ClassKeys.of(AdbServiceContainer.class), store, extras, scope, null);
      }
      case 4: {
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         HostContract fragment = this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-92762219596970L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(ProgressViewModel.class), store, extras, scope, null);
      }
      case 5: {
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         HostContract fragment = this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-99501023284394L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(AppDetailViewModel.class), store, extras, scope, null);
      }
      case 6: {
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         // The owner must be a SettingsWrapperFragment; ControlViewModel is the type that
         // SettingsFragment.viewModel() returns in the settings listeners.
         HostContract fragment = (SettingsWrapperFragment)this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-102266982223018L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(ControlViewModel.class), store, extras, scope, null);
      }
      default: {
         ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) provider.invoke()).getViewModelStore();
         // The owner must be a GenericListFragment, and any unlisted caseIndex, including a
         // negative one, ends here.
         HostContract fragment = (app.actions4.GenericListFragment)this.owner;
         MutableCreationExtras extras = fragment.getCreationExtras();
         StringDecoder.decode(-76183645834410L, StringDecoder.strings);
         SessionEntry scope = AppComponents.scopeOf(fragment);
         return FormatStrings.resolveViewModel(ClassKeys.of(LibraryViewModel.class), store, extras, scope, null);
      }
      }
   }
}
