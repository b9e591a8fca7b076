/*
 * Serializable company record; every field has a default, with id defaulting to -1.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Company(
    var id: Int = -1,
    var cnpj: String = "",
    var name: String = "",
    var logo: String = "",
) : Serializable
