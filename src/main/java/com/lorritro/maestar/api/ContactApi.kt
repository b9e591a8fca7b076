package com.lorritro.maestar.api

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Talks to the e-mail host CustomApplication passes in, not to urlHost.
 */
class ContactApi(baseUrl: String) {
    private val contactApiService: ContactApiService =
        ApiClient.retrofit(baseUrl).create(ContactApiService::class.java)

    interface ContactApiService{

        @FormUrlEncoded
        @POST("core/send-email/")
        fun sendContact(
            @Field("company") company: String,
            @Field("name") name: String,
            @Field("email") email: String,
            @Field("title") title: String,
            @Field("text") text: String,
        ): Call<JSONObject>
    }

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
