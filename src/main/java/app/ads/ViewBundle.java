/*
 * Safe-parcelable carrier for a View and a map of names to weak View references, sent across
 * Binder as object wrappers. The constructor unwraps two IBinders into these fields; writeToParcel
 * wraps the same fields back into binders under field ids 1 and 2, in that order.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ViewBundle extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild ViewBundle instances from a parcel.
     */
    public static final Parcelable.Creator<ViewBundle> CREATOR = new ViewBundleCreator();

    public final View view;
    public final Map<String, WeakReference<View>> viewRefs;

    @SuppressWarnings(
                          {
                                  "rawtypes",
                                  "unchecked",
                                  "serial"
                          }
    )
    public ViewBundle(IBinder viewRemote, IBinder viewMapRemote) {
        // Unwrapped values are cast without checks, so a wrapper holding another type throws
        // ClassCastException here.
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewRemote));
        this.viewRefs = (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewMapRemote));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Begin and finish must bracket the field writes so the header records the object's
        // length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIBinder(out, 1, ObjectWrapper.wrap(this.view).asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 2, ObjectWrapper.wrap(this.viewRefs).asBinder(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
