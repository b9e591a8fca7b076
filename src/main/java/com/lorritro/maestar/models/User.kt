/*
 * Holds one user's profile as a single mutable record: account data, plan and company code,
 * demographic and lifestyle answers, content and social-media preferences, health screening flags,
 * the latest questionnaire results and a list of kids. Every property has a default: -1 for the
 * integers, empty strings, false for the flags, and null for nested objects, the list and
 * child_waiting_type. A User can therefore be built empty and filled in field by field.
 */
package com.lorritro.maestar.models

import com.lorritro.meestar.models.Kids
import com.lorritro.meestar.models.LastQuestionEmotionalHealth
import com.lorritro.meestar.models.LastQuestionWeelBeing
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. The data class derives equals, hashCode, copy and toString from all these
 * properties, including the nested objects and the kids list. Java serialization of a User
 * succeeds only if each non-null nested value is itself Serializable, including each element of
 * the kids list.
 */
data class User(

    var id: Int = -1,
    var email: String = "",
    var name: String = "",
    var profile_image: String = "",
    var cpf: String = "",
    var cellphone: String = "",
    var expiration_date: String = "",
    var genre: String = "",
    var how_you_classify_yourself: String = "",
    var are_you_pregnant: Boolean = false,
    var are_you_have_a_child: Boolean = false,
    var date_prevision_to_have_a_child: String = "",
    var plan: Plan? = null,
    var years_range_min: Int = -1,
    var years_range_max: Int = -1,
    var scolarity: String = "",
    var ethic_group: String = "",
    var profission: String = "",
    var worked_format: String = "",
    var civil_status: String = "",
    var who_live_with_you: String = "",
    var what_interest_you_in_maternity: String = "",
    var what_you_do_in_your_free_time: String = "",
    var instagram_favorite: Boolean = false,
    var facebook_favorite: Boolean = false,
    var tiktok_favorite: Boolean = false,
    var linkedin_favorite: Boolean = false,
    var x_favorite: Boolean = false,
    var not_use_social_media: Boolean = false,
    var like_article_content: Boolean = false,
    var like_video_content: Boolean = false,
    var like_podcast_or_audio_content: Boolean = false,
    var like_small_text_content: Boolean = false,
    var your_biggests_fears: String = "",
    var practice_exercises: Boolean = false,
    var most_expectation_about_maeestar: String = "",
    var last_question_weel_being_date: String = "",
    var last_question_emotional_health_date: String = "",
    var doctor_restrictions_text: String = "",
    var response_terms_physical_activity: Boolean = false,
    var doctor_restrictions: Boolean = false,

    var doctor_heart_problems: Boolean = false,
    var doctor_paing_in_chest_when_exercise: Boolean = false,
    var last_month_paing_in_chest_when_exercise: Boolean = false,
    var imbalance_due_to_dizziness: Boolean = false,
    var bone_or_joint_problem: Boolean = false,
    var blood_pressure_medication: Boolean = false,
    var reason_not_to_exercise: Boolean = false,
    var child_waiting_type: String? = null,
    var pregnancy_loss: Boolean = false,
    var code_company: CodeCompany? = null,
    var last_question_weel_being: LastQuestionWeelBeing? = null,
    var last_question_emotional_health: LastQuestionEmotionalHealth? = null,
    var kids: ArrayList<Kids>? = null,
    var date_last_menstruation: String = "",
    var type_session_user: String = ""

): Serializable
