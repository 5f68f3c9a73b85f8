/*
 * Carries a Bundle as saved view state through a Parcel, on top of the SavedStateBase data.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.state2.SavedStateBase;

public final class NavigationSavedState extends SavedStateBase {
    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new ParcelCreatorFactory(0);
    
    public Bundle bundle;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass state, in the same order that writeToParcel writes it.
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
