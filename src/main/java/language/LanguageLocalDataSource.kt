/*
 * The local storage contract for the chosen language, which the repository implementation
 * delegates to.
 */
package language

interface LanguageLocalDataSource {
    fun getCurrentLanguage(): String
    fun updateLocale(locale: String): Boolean
}
