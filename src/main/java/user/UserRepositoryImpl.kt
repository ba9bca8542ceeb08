/*
 * Keeps the user in local storage and talks to the remote API. register sends the stored device
 * id, and its answer is written through the server repository and the local user store. A failed
 * device-id read returns that Error before any network call. fetchUser reads locally; info goes to
 * the remote source.
 */
package user

import com.alrario.app.domain.models.Register
import com.alrario.app.domain.models.Response
import repository.ServerRepository
import repository.UserRepository

class UserRepositoryImpl(
    private val serverRepository: ServerRepository,
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource
) : UserRepository {
    /**
     * Registers this device; on success the answer replaces the stored user and countries.
     */
    override suspend fun register(): Response<Register> {
        val deviceId = when (val result = userLocalDataSource.fetchDeviceId()) {
            is Response.Success -> result.data
            is Response.Error -> return result
        }
        val response = userRemoteDataSource.register(deviceId)
        // On an Error the stored user and countries stay as they were, and that Error is returned
        // unchanged.
        if (response is Response.Success) {
            userLocalDataSource.clearUser()
            userLocalDataSource.saveUser(response.data.user)
            serverRepository.clear()
            serverRepository.addCountries(response.data.countries)
        }
        return response
    }

    override suspend fun fetchUser() = userLocalDataSource.fetchUser()

    override suspend fun info() = userRemoteDataSource.info()
}
