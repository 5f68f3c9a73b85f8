/*
 * Parcelable saved state holding four drawer lock modes and an open drawer gravity on top of the
 * superclass state.
 */
package lill;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.ParcelCreatorFactory;

import app.state2.SavedStateBase;

public final class DrawerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<DrawerSavedState> CREATOR = new ParcelCreatorFactory(13);
    public int lockModeStart;
    public int lockModeEnd;
    public int lockModeLeft = 0;
    public int lockModeRight;
    public int openDrawerGravity;


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Write order is left, right, start, end, gravity, unlike the field order; the Parcel
        // constructor must read in exactly this order or values land in the wrong fields.
        parcel.writeInt(this.lockModeLeft);
        parcel.writeInt(this.lockModeRight);
        parcel.writeInt(this.lockModeStart);
        parcel.writeInt(this.lockModeEnd);
        parcel.writeInt(this.openDrawerGravity);
    }

    public DrawerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.lockModeLeft = parcel.readInt();
        this.lockModeRight = parcel.readInt();
        this.lockModeStart = parcel.readInt();
        this.lockModeEnd = parcel.readInt();
        this.openDrawerGravity = parcel.readInt();
    }

    public DrawerSavedState(Parcelable parcelable) {
        // All fields stay 0 here until the caller sets them.
        super(parcelable);
    }
}
