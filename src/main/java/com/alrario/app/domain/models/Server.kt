/*
 * Describes a server by id, name, IP, DNS and public key strings.
 */
package com.alrario.app.domain.models

data class Server(
    val id : String = "",
    val name : String = "",
    val ip : String = "",
    val dns : String = "",
    val publicKey : String = "",
)
