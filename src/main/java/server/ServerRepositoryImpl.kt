/*
 * Passes every ServerRepository call straight to the local data source, with no caching or
 * mapping, so its results and errors are exactly those of ServerLocalDataSource.
 */
package server

import com.alrario.app.domain.models.Country
import repository.ServerRepository

class ServerRepositoryImpl(
    private val serverLocalDataSource: ServerLocalDataSource
) : ServerRepository {
    override suspend fun addCountries(list: List<Country>) = serverLocalDataSource.addCountries(list)

    override fun fetchCountries() = serverLocalDataSource.fetchCountries()

    override suspend fun fetchServer(id: String) = serverLocalDataSource.fetchServer(id)

    override suspend fun fetchRandomServer() = serverLocalDataSource.fetchRandomServer()

    override suspend fun clear() = serverLocalDataSource.clear()
}
