/*
 * Parcelable base for saved view state that wraps a superState. The Parcel constructor replaces a
 * missing value with the shared EMPTY_STATE, and the Parcelable constructor stores EMPTY_STATE as
 * null. writeToParcel writes only superState, which the Parcel constructor reads back first.
 */
package app.state2;

import app.navigation.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final Parcelable.Creator<SavedStateBase> CREATOR;
    public static final EmptySavedState EMPTY_STATE;
    public final Parcelable superState;

    static {
        EMPTY_STATE = new EmptySavedState();
        CREATOR = new ParcelCreatorFactory(10);
    }

    public SavedStateBase() {
        super();
        // Only the no-argument constructor leaves superState null without checking; EMPTY_STATE is
        // built this way.
        this.superState = null;
    }

    public SavedStateBase(Parcel parcel, ClassLoader loader) {
        super();
        Parcelable parcelable = parcel.readParcelable(loader);
        if(parcelable == null) {
            // A state read back from a Parcel never holds null here.
            parcelable = SavedStateBase.EMPTY_STATE;
        }

        this.superState = parcelable;
    }

    public SavedStateBase(Parcelable parcelable) {
        super();
        if(parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }

        // The empty marker state is stored as null
        Object state = parcelable == SavedStateBase.EMPTY_STATE ? null : parcelable;
        this.superState = ((Parcelable)state);
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // EMPTY_STATE is stored as null and written as null, so reading it back yields EMPTY_STATE
        // again, which completes the round trip.
        parcel.writeParcelable(this.superState, flags);
    }
}
