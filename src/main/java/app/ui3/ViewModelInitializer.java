package app.ui3;

import androidx.lifecycle.ViewModelStoreOwner;

import app.di2.AppComponents;
import app.functions.Factory;
import app.install.ReaderViewModel;
import app.invalidation.FormatStrings;
import app.util.ClassKeys;

/**
 * Makes a screen's view model, chosen by kind; kind 4 is the setup screen's ReaderViewModel, kept
 * in the store of the owner the producer gives, with the screen's creation extras and scope.
 */
public final class ViewModelInitializer implements Factory {
    public final InitialSetupFragment fragment;
    public final Factory ownerProducer;
    public final int kind;

    public ViewModelInitializer(InitialSetupFragment fragment, Factory ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        return FormatStrings.resolveViewModel(ClassKeys.of(ReaderViewModel.class), owner.getViewModelStore(),
                this.fragment.getCreationExtras(), AppComponents.scopeOf(this.fragment), null);
    }
}
