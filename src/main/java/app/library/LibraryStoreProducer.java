package app.library;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.Factory;

/** Gives the owner whose ViewModelStore holds the library screen's view model. */
public final class LibraryStoreProducer implements Factory {
    public final ViewModelStoreOwner owner;

    public LibraryStoreProducer(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
