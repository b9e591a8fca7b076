/*
 * Wraps a single hc_score that defaults to -1, Serializable like the other models.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class HcStore(
    var hc_score: Int = -1,
) : Serializable
