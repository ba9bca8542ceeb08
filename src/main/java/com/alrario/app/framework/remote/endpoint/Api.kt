/*
 * Generic server reply envelope holding a status code, a message and an optional payload.
 */
package com.alrario.app.framework.remote.endpoint

data class Api<T> (
    val status: Int,
    val message: String,
    val result: T? = null
)
