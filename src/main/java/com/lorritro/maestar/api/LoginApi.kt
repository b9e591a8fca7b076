/*
 * Sends the app's pre-login requests through Retrofit. Each public method creates a call on
 * LoginApiService and enqueues it, so the reply arrives later through ApiClient.callback. That
 * adapter hands a non-null 2xx body to onResponse and any other reply to onFailure.
 */
package com.lorritro.maestar.api

import com.google.gson.JsonObject
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.Token
import com.lorritro.maestar.models.User

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Config, log-in, sign-up and password reset: the calls made before the user holds a token.
 */
class LoginApi(baseUrl: String) {
    private val loginApiService: LoginApiService =
        ApiClient.retrofit(baseUrl).create(LoginApiService::class.java)

    interface LoginApiService{

        @GET("core/get-config/")
        fun getConfig(): Call<Config>

        // FormUrlEncoded sends email and password as form fields in the POST body, not as JSON or
        // query parameters, and the reply is parsed into a Token.
        @FormUrlEncoded
        @POST("core/login/")
        fun login(
            @Field("email") email: String,
            @Field("password") password: String,
        ): Call<Token>

        // Gson serialises the JsonObject as the whole request body, so its keys must be the ones
        // the server expects. The body is passed on exactly as the caller built it, and the
        // created User is returned.
        @POST("core/create-user/")
        fun createUser(
            @Body jsonBody: JsonObject
        ): Call<User>

        @FormUrlEncoded
        @POST("core/forgot-password/")
        fun forgotPassword(
            @Field("email") email: String,
        ): Call<JSONObject>
    }

    fun getConfig(callback: ApiCallback<Config>){
        val call = loginApiService.getConfig()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * password is the upper-case MD5 hex the callers make with Helper.convertPassMd5.
     */
    fun login(
        email: String,
        password: String,
        callback: ApiCallback<Token>,
    ){
        val call = loginApiService.login(
            email,
            password,
        )
        call.enqueue(ApiClient.callback(callback))
    }

    fun createUser(
        jsonBody: JsonObject,
        callback: ApiCallback<User>,
    ){
        val call = loginApiService.createUser(
            jsonBody
        )
        call.enqueue(ApiClient.callback(callback))
    }

    fun forgotPassword(
        email: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = loginApiService.forgotPassword(
            email,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
