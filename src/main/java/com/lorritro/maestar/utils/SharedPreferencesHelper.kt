package com.lorritro.maestar.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values; the only key used is "token", the session token of the logged-in
 * user.
 */
class SharedPreferencesHelper(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("maestar_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Removes every stored value, so the next start is logged out.
     */
    fun erase() {
        preferences.edit().clear().apply()
    }
}
