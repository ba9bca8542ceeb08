package repository

import com.alrario.app.domain.models.Response

interface TunnelRepository {
    /** Connects the stored user to the server with this id, or to a random one when it is null. */
    suspend fun connect(serverId: String?): Response<Unit>
    suspend fun disconnect(): Response<Unit>
    fun isActiveTunnel(): Boolean
}
