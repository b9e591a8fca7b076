/*
 * Serializable video record; every property has a default, so a no-argument constructor exists.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Videos (
    var id: Int = -1,
    var name: String = "",
    var image: String = "",
    var url: String = "",
    var registered: Boolean = false
) : Serializable
