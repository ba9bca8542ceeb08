// Stand-in for the locale switching library's manager (not served): holds the locale store, the
// delegate that applies a locale, and the system locale seen at start.
package y7;

import android.content.Context;

import java.util.Locale;

public final class a_2 {
    public static a_2 e;

    public final Locale a;
    public final z7.b_2 b;
    public final f_2 c;

    public a_2(z7.b_2 store, f_2 delegate) {
        this.a = Locale.getDefault();
        this.b = store;
        this.c = delegate;
    }

    /** The locale to use: the system one while the store follows the system, else the stored one. */
    public Locale a() {
        return b.b() ? a : b.a();
    }

    /** Stores a new locale and applies it to the given context. */
    public void c(Context context, Locale locale) {
        b.c(locale);
        c.a(context, locale);
    }
}
