/*
 * Forwards registration and the address lookup to the user repository, both as suspending calls.
 */
package interactor

import repository.UserRepository

class UserInteractor(private val userRepository: UserRepository) {
    suspend fun register() = userRepository.register()
    suspend fun info() = userRepository.info()
}
