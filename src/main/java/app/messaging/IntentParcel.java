package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();

    public Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishObjectHeader after every field is
        // written, so the reader can find where this object's fields end.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 is the only id the creator reads back as the intent; a null intent is written
        // with no field, since the last flag is false.
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
