/*
 * Bundles a User with a list of countries, both defaulting to empty values.
 */
package com.alrario.app.domain.models

data class Register(
    val user : User = User(),
    val countries : List<Country> = emptyList()
)
