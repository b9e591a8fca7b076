/*
 * Pairs a Session with date and time strings; unlike Session, it is not Serializable.
 */
package com.lorritro.maestar.models

data class SessionInfo(
    val session: Session,
    val date: String,
    val time: String
)
