// Stand-in for Google Play services' AbstractSafeParcelable.
package c4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
