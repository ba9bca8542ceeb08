package tunnel

import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.Server
import com.alrario.app.domain.models.User

/**
 * The VPN tunnel: connect a user to a server, disconnect, and whether any tunnel is up.
 */
interface TunnelDataSource {
    suspend fun connect(user: User, server: Server): Response<Unit>
    suspend fun disconnect(): Response<Unit>
    fun hasTunnels(): Boolean
}
