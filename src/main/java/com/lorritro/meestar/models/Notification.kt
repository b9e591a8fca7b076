/*
 * Serializable notification record with an id, name and description, all defaulted.
 */
package com.lorritro.meestar.models

import java.io.Serializable

data class Notification(
    var id: Int = -1,
    var name: String = "",
    var description: String = ""
): Serializable
