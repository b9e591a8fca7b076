package com.lorritro.meestar.models

import java.io.Serializable

/**
 * The category of a session's sub-category; ScheduleAdapter matches sessions by its name.
 */
data class CategorySession(
    var name: String = ""
): Serializable
