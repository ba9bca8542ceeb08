package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates ParcelableEntry objects from parcels, and ParcelableEntry arrays of the requested size.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
