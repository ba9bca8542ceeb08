/*
 * Builds a ViewBundle from a Parcel in safe-parcel form by walking the fields between the object
 * header and the end it reports. Fields 1 and 2 are kept as binders and any other id is skipped.
 * newArray supplies the typed array that Parcelable.Creator requires.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ViewBundle as ViewBundle.writeToParcel writes it: an object header, then field 1 (the
 * view's binder) and field 2 (the view map's binder).
 */
public final class ViewBundleCreator implements Parcelable.Creator<ViewBundle> {
    @Override
    public ViewBundle createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        IBinder view = null;
        IBinder viewMap = null;
        // Fields may arrive in any order, and a field missing from the parcel leaves its binder
        // null.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                view = SafeParcelReader.readIBinder(in, header);
            } else if (id == 2) {
                viewMap = SafeParcelReader.readIBinder(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails the read unless the position is exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ViewBundle(view, viewMap);
    }

    @Override
    public ViewBundle[] newArray(int size) {
        return new ViewBundle[size];
    }
}
