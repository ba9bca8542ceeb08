// Stand-in for the locale switching library's store (not served): the chosen locale kept in
// SharedPreferences; with none stored and no default language it follows the system.
package z7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class b_2 {
    private static final String KEY = "locale";

    private final SharedPreferences preferences;
    private final Locale defaultLocale;

    public b_2(Context context, Locale defaultLocale) {
        this.preferences = context.getSharedPreferences("locale_store", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    public Locale a() {
        String tag = preferences.getString(KEY, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    public boolean b() {
        return !preferences.contains(KEY) && defaultLocale.getLanguage().isEmpty();
    }

    public void c(Locale locale) {
        preferences.edit().putString(KEY, locale.toLanguageTag()).apply();
    }
}
