/*
 * Names a subcategory and links an optional CategorySession, which is imported from a different
 * models package.
 */
package com.lorritro.maestar.models

import com.lorritro.meestar.models.CategorySession
import java.io.Serializable

data class SubCategory(
    var id: Int = -1,
    var name: String = "",
    var category_session: CategorySession? = null,
) : Serializable
