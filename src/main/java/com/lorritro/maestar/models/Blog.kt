/*
 * A serializable blog post with defaults throughout, id -1 and empty strings, so it can be built
 * empty.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Blog(
    var id: Int = -1,
    var author_image: String = "",
    var image: String = "",
    var title: String = "",
    var text: String = "",
    var author: String = "",
    var author_description: String = "",
    var is_active: String = "",
) : Serializable
