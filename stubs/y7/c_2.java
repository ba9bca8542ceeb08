// Stand-in for the locale switching library (not served): re-applies the current locale to the
// application after a configuration change has reset it.
package y7;

import android.content.Context;

public final class c_2 {
    public final a_2 a;
    public final Context b;

    public c_2(a_2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    public void a() {
        a.c.a(b, a.a());
    }
}
