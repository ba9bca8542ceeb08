// Stand-in for the locale switching library (not served): the component callbacks that hand a
// configuration change to c_2.
package y7;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class e_2 implements ComponentCallbacks {
    public final c_2 a;

    public e_2(c_2 callback) {
        this.a = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        a.a();
    }

    @Override
    public void onLowMemory() {
    }
}
