/*
 * Each lookup that can miss returns a Response, so an unknown id or an empty store comes back as
 * an Error value rather than a thrown exception.
 */
package server

import com.alrario.app.domain.models.Country
import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.Server
import kotlinx.coroutines.flow.Flow

/**
 * The stored countries and their servers.
 */
interface ServerLocalDataSource {
    suspend fun addCountries(list: List<Country>)
    fun fetchCountries(): Flow<List<Country>>
    suspend fun fetchServer(id: String): Response<Server>
    suspend fun fetchRandomServer(): Response<Server>
    suspend fun clear()
}
