package com.alrario.app.framework.local

import app.local.user.UserDao
import app.servers.ServerDao
import y0.z_2

/**
 * Subclasses supply both DAO instances; this class only declares the accessors.
 */
abstract class AppDatabase : z_2() {
    abstract fun userDao(): UserDao
    abstract fun serverDao(): ServerDao
}
