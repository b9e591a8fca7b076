/*
 * Session record that links an optional Professional and SubCategory; its date, final_date and
 * meet_invite values are kept as plain strings and are not parsed here.
 */
package com.lorritro.maestar.models

import java.io.Serializable

data class Session(
    var id: Int = -1,
    var link: String = "",
    var date: String = "",
    var title: String = "",
    var final_date: String = "",
    var type_sessions: String = "",
    var profissional_obj: Professional? = null,
    var sub_category_session_obj: SubCategory? = null,
    var meet_invite: String = "",
) : Serializable
