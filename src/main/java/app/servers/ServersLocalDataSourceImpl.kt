/*
 * Serves countries and servers from ServerDao, converting between the domain Country/Server models
 * and Room entities. addCountries stores each country with its servers through insertCountry.
 * fetchCountries wraps the DAO's observable list in CountriesFlow, which sorts and converts every
 * emission. Single-server lookups wrap the row in Response, turning a missing row into an error
 * with a localized message.
 */
package app.servers

import android.content.Context
import server.ServerLocalDataSource
import com.alrario.app.R
import com.alrario.app.domain.models.Country
import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.Server
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServersLocalDataSourceImpl(
    private val context: Context,
    private val serverDao: ServerDao,
) : ServerLocalDataSource {
    override suspend fun addCountries(list: List<Country>) {
        // Each country is a separate insert, so countries written before a failing one stay
        // stored, and an empty list writes nothing. Server rows take their country id from the
        // enclosing country.
        list.forEach { country ->
            serverDao.insertCountry(
                CountryEntity(country.id, country.name, country.image),
                country.servers.map { server ->
                    ServerEntity(
                        server.id,
                        country.id,
                        server.name,
                        server.ip,
                        server.dns,
                        server.publicKey,
                    )
                },
            )
        }
    }

    override fun fetchCountries(): Flow<List<Country>> = CountriesFlow(serverDao.getCountries())

    /**
     * An unknown id yields a null row, which becomes Response.Error with the server_find_error
     * text.
     */
    override suspend fun fetchServer(id: String): Response<Server> =
        serverDao.getServer(id)?.let { Response.Success(it.toServer()) }
            ?: Response.Error(context.getString(R.string.server_find_error))

    /**
     * This also yields the error response when the servers table is empty.
     */
    override suspend fun fetchRandomServer(): Response<Server> =
        serverDao.getRandomServer()?.let {
            Response.Success(it.toServer())
        } ?: Response.Error(context.getString(R.string.server_find_error))

    override suspend fun clear() {
        serverDao.purge()
    }

    private class CountriesFlow(
        private val source: Flow<List<CountryWithServers>>,
    ) : Flow<List<Country>> {
        /**
         * Nothing is read until collection starts, and each collector opens its own subscription
         * to source.
         */
        override suspend fun collect(collector: FlowCollector<List<Country>>) {
            source.collect(CountriesFlowCollector(collector))
        }

        private class CountriesFlowCollector(
            private val collector: FlowCollector<List<Country>>,
        ) : FlowCollector<List<CountryWithServers>> {
            /**
             * Countries are sorted by lowercased name, and so are the servers within each country.
             * For example, "germany" and "Austria" come out as Austria, then germany.
             */
            override suspend fun emit(value: List<CountryWithServers>) {
                collector.emit(
                    value.sortedWith(CountryNameComparator()).map { countryWithServers ->
                        Country(
                            id = countryWithServers.country.id,
                            name = countryWithServers.country.name,
                            image = countryWithServers.country.image,
                            servers =
                                countryWithServers.servers.sortedWith(ServerNameComparator()).map {
                                    it.toServer()
                                },
                        )
                    },
                )
            }
        }

        private class CountryNameComparator : Comparator<CountryWithServers> {
            override fun compare(
                o: CountryWithServers,
                o1: CountryWithServers,
            ): Int =
                o.country.name.lowercase(Locale.ROOT).compareTo(
                    o1.country.name.lowercase(Locale.ROOT),
                )
        }
    }
}
