/*
 * Serializable weekly article record holding title, author name and image, picture, description
 * and HTML body.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class  WeeklyContent  (
    var id: Int = -1,
    var title : String = "",
    var author_image: String = "",
    var description: String = "" ,
    var image : String = "",
    var text_html: String = "",
    var author: String = ""
) : Serializable
