/*
 * Runs a suspending API call on the IO dispatcher and converts its Api envelope into a Response.
 * Status 1 becomes Success with the payload, and any other status becomes an Error carrying the
 * server message. Thrown exceptions are retried up to three attempts in all, and the last one is
 * mapped to a localized network message by handleNetworkErrors.
 */
package com.alrario.app.framework.remote.endpoint

import android.content.Context
import com.alrario.app.R
import com.alrario.app.domain.models.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ApiCaller {
    private const val MAX_RETRIES = 3

    /**
     * Order matters here. SocketTimeoutException is a subclass of IOException, so it must be
     * tested first. UnknownHostException is also an IOException, so the IOException test already
     * covers it.
     */
    fun handleNetworkErrors(context: Context, throwable: Throwable) =
        when (throwable) {
            is SocketTimeoutException ->
                Response.Error(context.getString(R.string.network_error_timed_out))
            is IOException, is UnknownHostException ->
                Response.Error(context.getString(R.string.network_error_internet))
            is retrofit2.HttpException -> Response.Error(context.getString(R.string.network_error_http, throwable.code()))
            else ->
                Response.Error("Unknown error!")
        }

    /**
     * Retries only when apiCall throws; any parsed response, success or error, returns at once, and
     * a cancellation of the calling coroutine goes on to its caller.
     */
    suspend fun <T : Any> execute(context: Context, apiCall: suspend () -> Api<T>): Response<T> {
        return withContext(Dispatchers.IO){
            var callResult: Response<T> = Response.Error("")
            repeat(MAX_RETRIES) {
                try {
                    val result = apiCall()
                    return@withContext when (result.status) {
                        1 -> Response.Success(result.result!!)
                        else -> Response.Error(result.message)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // Each failure overwrites callResult, so after three failed attempts the third
                    // exception decides which error is returned.
                    callResult = handleNetworkErrors(context, e)
                }
            }
            return@withContext callResult
        }
    }
}
