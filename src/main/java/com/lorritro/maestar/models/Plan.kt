/*
 * Describes a plan with a price, a yearly price and yearly discount, plus id_google and
 * id_google_year identifiers.
 */
package com.lorritro.maestar.models

import java.io.Serializable

/**
 * Numbers default to 0.0 and strings to empty.
 */
data class Plan(
    var id: Int = -1,
    var type_plan: String = "",
    var name: String = "",
    var price: Double = 0.0,
    var price_yearly: Double = 0.0,
    var description: String = "",
    var discount_yearly: Double = 0.0,
    var id_google: String = "",
    var id_google_year: String = ""
): Serializable
