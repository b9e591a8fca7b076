/*
 * Holds a professional's id, image reference and name; id defaults to -1.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Professional (
    var id: Int = -1,
    var image: String = "",
    var name: String = "",
): Serializable
