/*
 * Reads and changes session bookings on the server. Three GET calls return session lists, and two
 * form POSTs book or cancel one session by id. Each call is enqueued through ApiClient, so the
 * Token header identifies the user and the reply reaches the ApiCallback.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.Session

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class SessionApi(baseUrl: String) {
    private val sessionApiService: SessionApiService =
        ApiClient.retrofit(baseUrl).create(SessionApiService::class.java)

    interface SessionApiService{

        @GET("core/list-my-sessions/")
        fun listMySessions(): Call<ArrayList<Session>>

        @GET("core/list-free-sessions/")
        fun getFreeSessions(
            @Query("type_sessions") type_sessions: String
        ): Call<ArrayList<Session>>

        // The three strings go as query parameters exactly as given, so month keeps whatever
        // padding the caller uses. The request takes the form
        // core/list-sessions-group/?category_session=...&month=...&year=...
        @GET("core/list-sessions-group/")
        fun getSessionGroup(
            @Query("category_session") category_session: String,
            @Query("month") month: String,
            @Query("year") year: String,
        ): Call<ArrayList<Session>>

        // scheduleSession and cancelSession post the same single id field to different paths, so
        // the path alone decides whether the session is booked or released. The Int is sent as its
        // decimal text.
        @FormUrlEncoded
        @POST("core/schedule-session/")
        fun scheduleSession(
            @Field("id") id: Int,
        ): Call<JSONObject>

        @FormUrlEncoded
        @POST("core/cancel-session/")
        fun cancelSession(
            @Field("id") id: Int,
        ): Call<JSONObject>
    }

    /**
     * The sessions this user has booked.
     */
    fun listMySessions(callback: ApiCallback<ArrayList<Session>>){
        val call = sessionApiService.listMySessions()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * The sessions of type (such as "INDIVIDUAL") that nobody has booked yet.
     */
    fun getFreeSessions(
        type: String,
        callback: ApiCallback<ArrayList<Session>>,
    ){
        // The type value goes into the query unchanged, under the name type_sessions.
        val call = sessionApiService.getFreeSessions(
            type
        )
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * The sessions of the category named nameCategory in the given month ("MM") and year.
     */
    fun getSessionGroup(
        nameCategory: String,
        month: String,
        year: String,
        callback: ApiCallback<ArrayList<Session>>,
    ){
        val call = sessionApiService.getSessionGroup(
            nameCategory,
            month,
            year,
        )
        call.enqueue(ApiClient.callback(callback))
    }

    fun scheduleSession(
        id: Int,
        callback: ApiCallback<JSONObject>,
    ){
        val call = sessionApiService.scheduleSession(
            id,
        )
        call.enqueue(ApiClient.callback(callback))
    }

    fun cancelSession(
        id: Int,
        callback: ApiCallback<JSONObject>,
    ){
        val call = sessionApiService.cancelSession(
            id,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
