/*
 * Meets the repository contract by handing both calls to the local data source. That data source
 * must therefore keep the contract's rules: an empty tag while nothing is chosen, and true only on
 * a change.
 */
package language

import repository.LanguageRepository

class LanguageRepositoryImpl(
    private val languageLocalDataSource: LanguageLocalDataSource
) : LanguageRepository {
    override fun getCurrentLanguage() = languageLocalDataSource.getCurrentLanguage()

    override fun updateLocale(locale: String) = languageLocalDataSource.updateLocale(locale)
}
