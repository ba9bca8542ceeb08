package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key and its value, written to and read from a Parcel (ParcelableFactory creates it).
 */
public final class ParcelableEntry implements Parcelable {
    public final String key;
    public final String value;

    public ParcelableEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    ParcelableEntry(Parcel in, Object unused) {
        this(in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(value);
    }
}
