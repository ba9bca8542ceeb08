/*
 * Retrofit service in which register posts the device ID as a form field and info fetches Geo
 * data. Both return Api envelopes of the kind ApiCaller.execute unwraps.
 */
package com.alrario.app.framework.remote.endpoint

import com.alrario.app.domain.models.Geo
import com.alrario.app.domain.models.Register
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiEndpoint {
    @POST("users/register")
    @FormUrlEncoded
    suspend fun register(
        @Field("deviceID") deviceID : String
    ): Api<Register>

    @GET("users/info")
    suspend fun info(): Api<Geo>
}
