package repository

interface LanguageRepository {
    /** The chosen language tag, or "" while none has been chosen. */
    fun getCurrentLanguage(): String
    /** Stores and applies the language; true only when it differs from the stored one. */
    fun updateLocale(locale: String): Boolean
}
