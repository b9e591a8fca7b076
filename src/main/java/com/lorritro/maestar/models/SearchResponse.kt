/*
 * Holds search results as three nullable lists, with lives and videos both typed as Videos.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class SearchResponse(
    var blogs: ArrayList<Blog>? = null,
    var lives: ArrayList<Videos>? = null,
    var videos: ArrayList<Videos>? = null,
) : Serializable
