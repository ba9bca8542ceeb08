/*
 * Pairs a locale and name with an Int image that defaults to zero.
 */
package com.alrario.app.domain.models

data class Language(
    val locale : String = "",
    val name : String = "",
    val image : Int = 0
)
