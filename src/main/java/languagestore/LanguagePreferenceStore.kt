package languagestore

import android.content.Context
import android.content.SharedPreferences
import language.LanguageLocalDataSource
import java.util.Locale

/**
 * The chosen language, kept in the "Language" preferences. A change is also applied to the app
 * through the locale manager, so screens opened afterwards use it.
 */
class LanguagePreferenceStore(
    private val context: Context,
    private val preferences: SharedPreferences
) : LanguageLocalDataSource {
    override fun getCurrentLanguage(): String = preferences.getString(KEY_LANGUAGE, "") ?: ""

    override fun updateLocale(locale: String): Boolean {
        if (locale == getCurrentLanguage()) return false
        preferences.edit().putString(KEY_LANGUAGE, locale).apply()
        y7.a_2.e?.c(context, Locale(locale))
        return true
    }

    private companion object {
        const val KEY_LANGUAGE = "language"
    }
}
