package app.local.user

/**
 * One row of `user`. Kotlin, because UserLocalDataSourceImpl builds it with named arguments;
 * the fields are plain for UserDaoImpl.
 */
class UserEntity(
    @JvmField val id: String,
    @JvmField val deviceID: String,
    @JvmField val privateKey: String,
    @JvmField val publicKey: String,
    @JvmField val ip: String,
    @JvmField val lastModified: String,
)
