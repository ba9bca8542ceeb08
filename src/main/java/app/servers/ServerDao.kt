/*
 * Declares the Room queries over the countries and servers tables. Countries come back with their
 * servers as a Flow. A single server is fetched by id or at random, and is null when no row
 * matches. Purge runs both deletes in one transaction.
 */
package app.servers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ServerDao {
    @Transaction
    @Query("SELECT * FROM countries")
    fun getCountries(): Flow<List<CountryWithServers>>

    @Transaction
    @Query("SELECT * FROM servers WHERE id=:id")
    suspend fun getServer(id: String): ServerEntity?

    @Transaction
    @Query("SELECT * FROM servers ORDER BY Random() LIMIT 1")
    suspend fun getRandomServer(): ServerEntity?

    @Query("DELETE FROM servers")
    suspend fun deleteServers()

    // Clears both tables, servers first
    @Transaction
    suspend fun purge() {
        deleteServers()
        deleteAll()
    }

    @Transaction
    @Query("DELETE FROM countries")
    suspend fun deleteAll()

    /**
     * On a primary-key clash, the existing country or server row is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertCountry(
        country: CountryEntity,
        servers: List<ServerEntity>,
    )
}
