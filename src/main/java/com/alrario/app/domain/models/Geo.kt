/*
 * Groups an IP address with a country, country image and city, all defaulting to empty.
 */
package com.alrario.app.domain.models

data class Geo(
    val ip : String = "",
    val country : String = "",
    val countryImage : String = "",
    val city : String = ""
)
