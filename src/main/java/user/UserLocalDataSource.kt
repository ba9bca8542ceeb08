package user

import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.User

/**
 * The stored user of this device, and the device id it registers with.
 */
interface UserLocalDataSource {
    suspend fun fetchUser(): Response<User>
    suspend fun saveUser(user: User)
    suspend fun clearUser()
    suspend fun fetchDeviceId(): Response<String>
}
