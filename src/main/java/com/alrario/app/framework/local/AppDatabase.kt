/*
 * Abstract Room database that exposes the user and server DAOs; Room generates the implementation.
 */
package com.alrario.app.framework.local

import app.local.user.UserDao
import app.servers.ServerDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun serverDao(): ServerDao
}
