/*
 * Gives screen fragments a ViewBinder that is built the first time it is used. The constructor
 * wraps a DeferredFactory in viewModelHolder, and getState, getRepository2 and onViewCreated all
 * go through that one binder. Subclasses supply their view model through createBinding.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;

import app.checks.Checks;
import app.core.LazyHolder;
import app.core.LazyValue;
import app.events.EventChannel;
import app.icons.ResourceHelper;
import app.install.UpdateViewModel;
import app.strings.StringDecoder;
import app.ui.bridge.HostContract;

public abstract class BaseViewBindingFragment<V extends UpdateViewModel> extends HostContract {
   public final LazyValue viewModelHolder;

   public BaseViewBindingFragment() {
      DeferredFactory provider = new DeferredFactory(this, 0);
      this.viewModelHolder = new LazyValue(provider);
   }

   public final ResourceHelper getRepository2() {
      // Resolves two lazy values in turn: the first call creates the ViewBinder, and then its
      // repository Lazy yields the ResourceHelper.
      return (ResourceHelper) ((kotlin.Lazy) ((ViewBinder) this.viewModelHolder.getValue()).repository).getValue();
   }

   public final state.ViewState getState() {
      return ((ViewBinder) this.viewModelHolder.getValue()).getState();
   }

   /** The state the activity shares with its screens (MainActivity observes its streams). */
   public final app.install.ReaderDefaults getHostState() {
      return ((app.actions2.BaseActivity) requireActivity()).getSettings();
   }

   public abstract UpdateViewModel createBinding();

   /** The screen's view model, the one createBinding returns, as the type the subclass names. */
   @SuppressWarnings("unchecked")
   public final V getViewModel() {
      // Calls createBinding on every use, so whether callers share one instance depends on the
      // subclass. The cast to V is unchecked.
      return (V) createBinding();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, StringDecoder.decode(-94243983314090L, StringDecoder.strings));
      ((ViewBinder) this.viewModelHolder.getValue()).bindViews(view);
   }
}
