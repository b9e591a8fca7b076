/*
 * Retrofit client for the notification endpoints. Each public method builds a call from
 * NotificationApiService and enqueues it, so it returns at once. Its outcome reaches the given
 * ApiCallback through the wrapper from ApiClient.callback.
 */
package com.lorritro.meestar.api

import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.ApiClient
import com.lorritro.meestar.models.Notification

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

class NotificationApi(baseUrl: String) {
    private val notificationApiService: NotificationApiService =
        ApiClient.retrofit(baseUrl).create(NotificationApiService::class.java)

    interface NotificationApiService{

        @GET("core/list-notifications/")
        fun listNotifications(): Call<ArrayList<Notification>>

        // Sends the id as a form field named id in a url-encoded POST body.
        @FormUrlEncoded
        @POST("core/read-notifications/")
        fun readNotifications(
            @Field("id") id: Int,
        ): Call<JSONObject>
    }

    /**
     * Fetches the whole list in one call, with no paging parameter.
     */
    fun listNotifications(callback: ApiCallback<ArrayList<Notification>>){
        val call = notificationApiService.listNotifications()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * Marks the notification as read; it then leaves the user's list.
     */
    fun readNotifications(
        notificationId: Int,
        callback: ApiCallback<JSONObject>,
    ){
        val call = notificationApiService.readNotifications(
            notificationId,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
