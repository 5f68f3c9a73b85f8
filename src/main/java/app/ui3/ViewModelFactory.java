/*
 * Supplies a view model for one of three fragments each time get is called. Each branch takes the
 * ViewModelStore from the owner held by ownerProducer, the default creation extras from the
 * fragment, and a SessionEntry that AppComponents.buildGraph builds from that fragment. It passes
 * these, the view model's class key and the parameters to FormatStrings.create. The fragment,
 * producer and parameters must have the types the variant expects, because each branch casts them
 * directly.
 */
package app.ui3;

import androidx.lifecycle.ViewModelStore;

import app.actions2.ServiceProvider;
import app.callbacks.Factory;
import app.di2.AppComponents;
import app.extras.core.MutableCreationExtras;
import app.extras.owner.ExtrasOwner;
import app.install.AppsViewModel;
import app.install.ConsoleViewModel;
import app.install.SetupViewModel;
import app.invalidation.FormatStrings;
import app.runtime.ClassKeys;
import app.session.SessionEntry;
import app.strings.StringDecoder;

public final class ViewModelFactory implements Factory {
    public final int variant;
    public final BaseViewBindingFragment fragment;
    /**
     * Cast to PipelineContinuation for variant 0 and to ServiceProvider otherwise; only its
     * owner's ViewModelStore is used.
     */
    public final Factory ownerProducer;
    /**
     * Cast to ScreenStateProvider, ConsoleLambda or ArgumentFactory depending on the variant, and
     * handed to FormatStrings.create unchanged.
     */
    public final Factory parameters;

    public ViewModelFactory(BaseViewBindingFragment baseViewBindingFragment, Factory ownerProducer, Factory parameters, int i) {
        this.variant = i;
        this.fragment = baseViewBindingFragment;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    // variant 0 builds the apps list model, 1 the console model, any other the setup model.
    @Override
    public final Object get() {
        // A fragment, producer or parameters object of the wrong type for the chosen branch throws
        // ClassCastException at its cast.
        switch (this.variant) {
            case 0:
                PipelineContinuation scoped = (PipelineContinuation) this.ownerProducer;
                // The store comes from the producer's owner, while the extras and graph below come
                // from the fragment field.
                ViewModelStore viewModelStore = scoped.owner.getViewModelStore();
                ExtrasOwner appListFragment = (AppListFragment) this.fragment;
                MutableCreationExtras defaultExtras = appListFragment.getDefaultExtras();
                StringDecoder.lookup(-85164422450346L, StringDecoder.strings);
                // buildGraph runs again on every get call, with the fragment field as its input.
                SessionEntry sessionEntry = AppComponents.buildGraph(appListFragment);
                return FormatStrings.create(ClassKeys.keyOf(AppsViewModel.class), viewModelStore, defaultExtras, sessionEntry, (ScreenStateProvider) this.parameters);
            case 1:
                ViewModelStore viewModelStore2 = ((ConsoleFragment) ((ServiceProvider) this.ownerProducer).owner).getViewModelStore();
                ExtrasOwner consoleFragment = (ConsoleFragment) this.fragment;
                MutableCreationExtras defaultExtras2 = consoleFragment.getDefaultExtras();
                StringDecoder.lookup(-102086593596586L, StringDecoder.strings);
                SessionEntry sessionEntry2 = AppComponents.buildGraph(consoleFragment);
                return FormatStrings.create(ClassKeys.keyOf(ConsoleViewModel.class), viewModelStore2, defaultExtras2, sessionEntry2, (ConsoleLambda) this.parameters);
            default:
                ViewModelStore viewModelStore3 = ((ui.DeviceFragment) ((ServiceProvider) this.ownerProducer).owner).getViewModelStore();
                ExtrasOwner installSetupFragment = (ui.DeviceFragment) this.fragment;
                MutableCreationExtras defaultExtras3 = installSetupFragment.getDefaultExtras();
                StringDecoder.lookup(-98427281460394L, StringDecoder.strings);
                SessionEntry sessionEntry3 = AppComponents.buildGraph(installSetupFragment);
                return FormatStrings.create(ClassKeys.keyOf(SetupViewModel.class), viewModelStore3, defaultExtras3, sessionEntry3, (ArgumentFactory) this.parameters);
        }
    }
}
