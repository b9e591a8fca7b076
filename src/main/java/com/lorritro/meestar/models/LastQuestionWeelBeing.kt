/*
 * Holds one set of wellbeing answers: an id, hc_score, and for each statement a text answer paired
 * with an integer score. It is serializable through java.io.
 */
package com.lorritro.meestar.models

import java.io.Serializable

/**
 * Every property has a default of -1 or empty text, so Kotlin also generates a no-argument
 * constructor.
 */
data class LastQuestionWeelBeing(
    var id: Int = -1,
    var hc_score: Int = -1,
    var i_have_been_feeling_active: String = "",
    var i_have_been_feeling_active_score: Int = -1,
    var i_have_been_feeling_happy: String = "",
    var i_have_been_feeling_happy_score: Int = -1,
    var i_have_been_feeling_relaxed: String = "",
    var i_have_been_feeling_relaxed_score: Int = -1,
    var i_have_been_waking_up_feeling_rested: String = "",
    var i_have_been_waking_up_feeling_rested_score: Int = -1,
    var i_have_my_days_been_filled_with_things_that_interest_me: String = "",
    var i_have_my_days_been_filled_with_things_that_interest_me_score: Int = -1
): Serializable
