/*
 * Rebuilds a ParcelableMessenger from a parcel by reading one strong binder and wrapping it;
 * newArray supplies typed arrays of the requested size for the Parcelable framework.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new ParcelableMessenger(readStrongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableMessenger[size];
    }
}
