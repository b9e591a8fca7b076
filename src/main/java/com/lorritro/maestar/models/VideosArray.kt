/*
 * Serializable record of one video item; even its minutes_video duration is stored as text.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class VideosArray (
    var id: Int = -1,
    var name: String = "",
    var placeholder_image: String = "",
    var description: String = "",
    var url_video: String = "",
    var minutes_video: String = ""
) : Serializable
