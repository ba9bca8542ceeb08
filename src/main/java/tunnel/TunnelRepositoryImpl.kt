/*
 * Joins the user and server repositories to the tunnel data source. connect first loads the stored
 * user, then a server by id or at random, and hands both to the tunnel only when both loaded. Any
 * Error along the way is returned at once, so a missing user stops the call before any server
 * lookup. disconnect and the active check pass straight through.
 */
package tunnel

import com.alrario.app.domain.models.Response
import repository.ServerRepository
import repository.TunnelRepository
import repository.UserRepository

class TunnelRepositoryImpl(
    private val userRepository: UserRepository,
    private val serverRepository: ServerRepository,
    private val tunnelDataSource: TunnelDataSource
) : TunnelRepository {
    /**
     * Reads the stored user and the chosen (or a random) server, then brings the tunnel up.
     */
    override suspend fun connect(serverId: String?): Response<Unit> {
        val user = when (val result = userRepository.fetchUser()) {
            is Response.Success -> result.data
            is Response.Error -> return result
        }
        val serverResult = if (serverId == null) {
            serverRepository.fetchRandomServer()
        } else {
            serverRepository.fetchServer(serverId)
        }
        val server = when (serverResult) {
            is Response.Success -> serverResult.data
            is Response.Error -> return serverResult
        }
        return tunnelDataSource.connect(user, server)
    }

    override suspend fun disconnect() = tunnelDataSource.disconnect()

    override fun isActiveTunnel() = tunnelDataSource.hasTunnels()
}
