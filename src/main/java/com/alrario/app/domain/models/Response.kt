/*
 * Success holds non-null data, and Error uses Nothing so one Error fits any Response<T>.
 */
package com.alrario.app.domain.models

sealed class Response<out T : Any>{
    data class Success<T : Any>(val data:T) : Response<T>()
    data class Error(val message:String) : Response<Nothing>()
}
