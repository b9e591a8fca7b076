package com.lorritro.meestar.models

import java.io.Serializable

/**
 * A child of the user, as get-user returns it. Dates come as yyyy-MM-dd'T'HH:mm:ss; weight and height
 * are kept as the text the server sends. is_adoption picks the adopted or the biological form.
 */
data class Kids(
    var id: Int = -1,
    var name: String = "",
    var birthdate: String = "",
    var arrive_date: String = "",
    var weight: String = "",
    var height: String = "",
    var number_week: Int = -1,
    var any_complications_during_the_birth: String = "",
    var is_adoption: Boolean = false
): Serializable
