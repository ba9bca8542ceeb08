// Stand-in for the locale switching library (not served): applies the current locale to each
// activity as it is created, before it inflates its views.
package y7;

import android.app.Activity;

public final class b_2 {
    public final a_2 a;

    public b_2(a_2 manager) {
        this.a = manager;
    }

    public void a(Activity activity) {
        a.c.a(activity, a.a());
    }
}
