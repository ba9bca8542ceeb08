package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ViewBundle in the layout c4.d_2 writes: an object header, then field headers (id in the
 * low 16 bits, then the size) each followed by its binder.
 */
public final class ViewBundleCreator implements Parcelable.Creator<ViewBundle> {
    @Override
    public ViewBundle createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        IBinder view = null;
        IBinder viewMap = null;
        while (in.dataPosition() < end) {
            int id = in.readInt() & 0xFFFF;
            int next = in.readInt() + in.dataPosition();
            if (id == 1) {
                view = in.readStrongBinder();
            } else if (id == 2) {
                viewMap = in.readStrongBinder();
            }
            in.setDataPosition(next);
        }
        return new ViewBundle(view, viewMap);
    }

    @Override
    public ViewBundle[] newArray(int size) {
        return new ViewBundle[size];
    }
}
