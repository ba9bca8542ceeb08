/*
 * Holds a user's id, device ID, private and public keys, IP and last-modified value as strings.
 */
package com.alrario.app.domain.models

data class User(
    val id : String = "",
    val deviceID : String = "",
    val privateKey : String = "",
    val publicKey : String = "",
    val ip : String = "",
    val lastModified : String = ""
)
