/*
 * Holds one record of eleven text answers, each paired with an integer score, alongside an id and
 * hc_score, as a mutable value that Java serialization can write and read back.
 */
package com.lorritro.meestar.models

import java.io.Serializable

/**
 * Every Int defaults to -1 and every String to empty, so a no-argument instance can be built and
 * filled later through the vars, and -1 stays in any score never assigned. As a data class,
 * equals, hashCode and copy cover all 24 properties. No serialVersionUID is declared, so adding,
 * removing or retyping a property changes the computed one and breaks reading previously
 * serialized objects.
 */
data class LastQuestionEmotionalHealth (
    var id: Int = -1,
    var hc_score: Int = -1,
    var i_have_been_able_to_laugh_and_find_things_funny: String = "",
    var i_have_been_able_to_laugh_and_find_things_funny_score: Int = -1,
    var i_have_been_blaming_myself_for_no_reason: String = "",
    var i_have_been_blaming_myself_for_no_reason_score: Int = -1,
    var i_have_been_feeling_anxious_or_worried_for_no_reason: String = "",
    var i_have_been_feeling_anxious_or_worried_for_no_reason_score: Int = -1,
    var i_have_been_feeling_desperate_or_pessimistic: String = "",
    var i_have_been_feeling_desperate_or_pessimistic_score: Int = -1,
    var i_have_been_feeling_no_happy_dificult_to_sleep: String = "",
    var i_have_been_feeling_no_happy_dificult_to_sleep_score: Int = -1,
    var i_have_been_feeling_no_happy_or_not_good_enough: String = "",
    var i_have_been_feeling_no_happy_or_not_good_enough_score: Int = -1,
    var i_have_been_feeling_no_happy_to_cry: String = "",
    var i_have_been_feeling_no_happy_to_cry_score: Int = -1,
    var i_have_been_feeling_no_happy_to_hurt_myself: String = "",
    var i_have_been_feeling_no_happy_to_hurt_myself_score: Int = -1,
    var i_have_been_feeling_overwhelmed_by_tasks: String = "",
    var i_have_been_feeling_overwhelmed_by_tasks_score: Int = -1,
    var i_have_been_feeling_scared_or_panicky_for_no_reason: String = "",
    var i_have_been_feeling_scared_or_panicky_for_no_reason_score: Int = -1,
    var i_have_been_thinking_about_future_with_enjoyment: String = "",
    var i_have_been_thinking_about_future_with_enjoyment_score: Int = -1
): Serializable
