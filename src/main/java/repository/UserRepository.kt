/*
 * User operations: register this device, read the user, and fetch Geo info, each result wrapped in
 * a Response.
 */
package repository

import com.alrario.app.domain.models.Geo
import com.alrario.app.domain.models.Register
import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.User

interface UserRepository {
    suspend fun register(): Response<Register>
    suspend fun fetchUser(): Response<User>
    suspend fun info(): Response<Geo>
}
