/*
 * Passes the stored language tag straight through from the repository.
 */
package interactor

import repository.LanguageRepository

class LanguageInteractor(@JvmField val localeStore: LanguageRepository) {
    fun getCurrentLanguage() = localeStore.getCurrentLanguage()
}
