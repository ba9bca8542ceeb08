/*
 * Holds a country's id, name and image, plus the servers it offers.
 */
package com.alrario.app.domain.models

data class Country(
    val id : String = "",
    val name : String = "",
    val image : String = "",
    val servers : List<Server> = emptyList()
)
