/*
 * Adapts the remote API endpoint to the UserRemoteDataSource contract, running each call through
 * ApiCaller.execute with the context so that results come back as Response values.
 */
package app.remote.user

import android.content.Context
import user.UserRemoteDataSource
import com.alrario.app.domain.models.Geo
import com.alrario.app.domain.models.Register
import com.alrario.app.domain.models.Response
import com.alrario.app.framework.remote.endpoint.ApiCaller
import com.alrario.app.framework.remote.endpoint.ApiEndpoint

class UserRemoteDataSourceImpl(
    private val context: Context,
    private val apiEndpoint: ApiEndpoint
) : UserRemoteDataSource {
    override suspend fun info(): Response<Geo> = ApiCaller.execute(context) {
        apiEndpoint.info()
    }

    /**
     * The request string is passed to the endpoint as the device ID to register.
     */
    override suspend fun register(request: String): Response<Register> = ApiCaller.execute(context) {
        apiEndpoint.register(
            deviceID = request
        )
    }
}
