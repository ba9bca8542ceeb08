/*
 * Returns the repository's country stream unchanged and adds no logic of its own.
 */
package interactor

import repository.ServerRepository

class ServerInteractor(private val serverRepository: ServerRepository) {
    fun fetchCountries() = serverRepository.fetchCountries()
}
