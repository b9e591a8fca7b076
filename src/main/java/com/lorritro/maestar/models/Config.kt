/*
 * Holds app-wide configuration: terms of use, privacy policy file, support URL, a Boolean flag,
 * and contact and social channel strings.
 */
package com.lorritro.maestar.models

import java.io.Serializable

/**
 * Every field has a default, so Config() builds a blank instance with id -1.
 */
data class Config (
    var id: Int = -1,
    var terms_of_use: String = "",
    var privacy_policy_file: String = "",
    var support_url: String = "",
    var whatsapp_number: String = "",
    var show_popupup_test: Boolean = false,
    var email: String = "",
    var linkedin: String = "",
    var facebook: String = "",
    var instagram: String = "",
    var youtube: String = ""
): Serializable
