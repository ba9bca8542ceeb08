// Stand-in for Google Play services' SafeParcelWriter: each field is written as a header (id in
// the low 16 bits, 0xFFFF above them), its byte size, and its value, inside an object header.
package c4;

import android.os.IBinder;
import android.os.Parcel;

public final class d_2 {
    private d_2() {
    }

    /** Begins a header for the given id and returns the position its size is counted from. */
    public static int i(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the binder as field id (the callers never pass null). */
    public static void c(Parcel out, int id, IBinder value, boolean allowNull) {
        int start = i(out, id);
        out.writeStrongBinder(value);
        j(out, start);
    }

    /** Ends the header begun at start by writing the size of what follows it. */
    public static void j(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
