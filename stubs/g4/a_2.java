// Stand-in for Google Play services' IObjectWrapper and its Stub (a_3): a binder wrapping an
// object of this process.
package g4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_3 extends Binder implements a_2 {
        protected a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** asInterface: the wrapper behind a binder of this process. */
        public static a_2 z0(IBinder binder) {
            return (a_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
