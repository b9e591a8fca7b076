/*
 * Serializable pairing of a code with an optional Company; id defaults to -1.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class CodeCompany(
    var id: Int = -1,
    var code: String = "",
    var company_obj: Company? = null,
) : Serializable
