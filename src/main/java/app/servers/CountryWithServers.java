package app.servers;

import java.util.List;

/**
 * A `country` row with the `server` rows whose countryID is its id.
 */
public final class CountryWithServers {
    public final CountryEntity country;

    public final List<ServerEntity> servers;

    public CountryWithServers(CountryEntity country, List<ServerEntity> servers) {
        this.country = country;
        this.servers = servers;
    }
}
