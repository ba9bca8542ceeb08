package app.servers;

/**
 * One row of `country`. The DAO passes null for any column that is NULL.
 */
public final class CountryEntity {
    public final String id;

    public final String name;

    public final String image;

    public CountryEntity(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
