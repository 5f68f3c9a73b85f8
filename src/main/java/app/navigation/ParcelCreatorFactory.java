package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.SavedStateBase;
import lill.DrawerSavedState;

/**
 * Parcelable creator built with a kind number: 0 NavigationSavedState, 10 SavedStateBase (its
 * EMPTY_STATE) and 13 DrawerSavedState. Without a class loader the saved states read with none.
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return new NavigationSavedState(parcel, loader);
            case 10:
                // Only the empty state is written with no super state, so a non-null one is an error.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return SavedStateBase.EMPTY_STATE;
            case 13:
                return new DrawerSavedState(parcel, loader);
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new NavigationSavedState[size];
            case 10:
                return new SavedStateBase[size];
            case 13:
                return new DrawerSavedState[size];
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
