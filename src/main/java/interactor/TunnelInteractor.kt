/*
 * Forwards connect, disconnect and the active-tunnel check to the tunnel repository unchanged.
 * connect and disconnect suspend; the check does not.
 */
package interactor

import repository.TunnelRepository

class TunnelInteractor(private val tunnelRepository: TunnelRepository) {
    suspend fun connect(serverId: String?) = tunnelRepository.connect(serverId)
    suspend fun disconnect() = tunnelRepository.disconnect()
    fun isActiveTunnel() = tunnelRepository.isActiveTunnel()
}
