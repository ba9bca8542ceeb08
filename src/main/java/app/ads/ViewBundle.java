package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ViewBundle extends c4.a_2 {
    public static final Parcelable.Creator<ViewBundle> CREATOR = new ViewBundleCreator();

    public final View view;
    /**
     * Views are held weakly, so get() on an entry can return null once a view is collected.
     */
    public final Map<String, WeakReference<View>> viewRefs;

    @SuppressWarnings(
                          {
                                  "rawtypes",
                                  "unchecked",
                                  "serial"
                          }
    )
    public ViewBundle(IBinder viewRemote, IBinder viewMapRemote) {
        // Each binder must wrap the expected type, or the casts throw ClassCastException.
        this.view = (View) g4.b_2.Q0(g4.a_2.a_3.z0(viewRemote));
        this.viewRefs = (Map) g4.b_2.Q0(g4.a_2.a_3.z0(viewMapRemote));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is passed to the closing call; both fields must be written
        // between the two.
        int start = c4.d_2.i(out, 20293);
        c4.d_2.c(out, 1, new g4.b_2<View>(this.view), false);
        c4.d_2.c(out, 2, new g4.b_2<Map<String, WeakReference<View>>>(this.viewRefs), false);
        c4.d_2.j(out, start);
    }
}
