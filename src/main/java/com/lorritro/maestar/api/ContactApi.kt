package com.lorritro.maestar.api

import org.json.JSONObject

/**
 * Talks to the e-mail host CustomApplication passes in, not to urlHost, through UserApi's
 * core/send-email/ call.
 */
class ContactApi(baseUrl: String) {
    private val contactApiService: UserApi.UserApiService =
        ApiClient.retrofit(baseUrl).create(UserApi.UserApiService::class.java)

    fun sendContact(
        company: String,
        name: String,
        email: String,
        title: String,
        text: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = contactApiService.sendContact(
            company,
            name,
            email,
            title,
            text,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
