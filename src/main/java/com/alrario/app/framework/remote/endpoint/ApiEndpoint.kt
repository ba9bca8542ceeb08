package com.alrario.app.framework.remote.endpoint

import com.alrario.app.domain.models.Geo
import com.alrario.app.domain.models.Register
import fc.c_2
import fc.e_2
import fc.f_2
import fc.o_2

interface ApiEndpoint {
    @o_2("users/register")
    @e_2
    suspend fun register(
        @c_2("deviceID") deviceID : String
    ): Api<Register>

    /**
     * Both calls return the Api envelope; unwrap them through ApiCaller.execute.
     */
    @f_2("users/info")
    suspend fun info(): Api<Geo>
}
