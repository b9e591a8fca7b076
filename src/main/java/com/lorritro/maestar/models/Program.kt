/*
 * Program record whose categories are a nullable list of VideosResponse; every field has a
 * default, so it can be built with no arguments.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Program(
    var id: Int = -1,
    var image: String = "",
    var name: String = "",
    var description: String = "",
    var need_terms_physical_activity: Boolean = false,
    var categories: ArrayList<VideosResponse>? = null,
) : Serializable
