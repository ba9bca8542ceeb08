package user

import com.alrario.app.domain.models.Geo
import com.alrario.app.domain.models.Register
import com.alrario.app.domain.models.Response

/**
 * The API calls of a user: the caller's address and the device registration.
 */
interface UserRemoteDataSource {
    suspend fun info(): Response<Geo>
    suspend fun register(request: String): Response<Register>
}
