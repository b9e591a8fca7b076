/*
 * Named group of VideosArray items; videos_array stays null unless supplied.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class VideosResponse (
    var id: Int = -1,
    var name: String = "",
    var videos_array: ArrayList<VideosArray>? = null
) : Serializable
