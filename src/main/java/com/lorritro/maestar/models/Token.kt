/*
 * Wraps a single token string, empty by default, in a Serializable object.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Token(
    var token: String = "",
) : Serializable
