/*
 * Connects the user DAO and the device settings to the UserLocalDataSource contract. It copies
 * every field one-for-one between the domain User and the stored UserEntity. A missing stored user
 * or a null device ID comes back as a Response.Error carrying a localized message rather than an
 * exception. Saving and clearing pass straight through to the DAO.
 */
package app.local.user

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.alrario.app.R
import com.alrario.app.domain.models.Response
import com.alrario.app.domain.models.User
import user.UserLocalDataSource

class UserLocalDataSourceImpl(
    private val context: Context,
    private val dao: UserDao,
) : UserLocalDataSource {
    /**
     * A null entity from getUser means no user is stored; otherwise all six fields are copied
     * unchanged into the domain User.
     */
    override suspend fun fetchUser(): Response<User> = dao.getUser().let { userEntity ->
        when (userEntity) {
            null -> {
                Response.Error(
                    message = context.getString(R.string.user_find_error)
                )
            }
            else -> {
                Response.Success(
                    data = User(
                        id = userEntity.id,
                        deviceID = userEntity.deviceID,
                        privateKey = userEntity.privateKey,
                        publicKey = userEntity.publicKey,
                        ip = userEntity.ip,
                        lastModified = userEntity.lastModified
                    )
                )
            }
        }
    }

    override suspend fun saveUser(user: User) {
        val userEntity = UserEntity(
            id = user.id,
            deviceID = user.deviceID,
            privateKey = user.privateKey,
            publicKey = user.publicKey,
            ip = user.ip,
            lastModified = user.lastModified
        )
        dao.insertUser(userEntity)
    }

    override suspend fun clearUser() {
        dao.clearUser()
    }

    /**
     * The ID is read from the secure settings under ANDROID_ID, and the suppression covers the
     * lint warning that this read raises.
     */
    @SuppressLint("HardwareIds")
    override suspend fun fetchDeviceId(): Response<String> {
        return when (val deviceId = Settings.Secure.getString(
            /* resolver = */ context.contentResolver,
            /* name = */ Settings.Secure.ANDROID_ID
        )) {
            null -> {
                Response.Error(
                    message = context.getString(R.string.user_register_device_id_error)
                )
            }
            else -> {
                Response.Success(
                    data = deviceId
                )
            }
        }
    }
}
