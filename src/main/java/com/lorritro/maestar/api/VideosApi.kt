/*
 * Fetches two video lists, from core/get-home-videos/ and core/get-videos/, and sets the user's
 * registration in one video. Every method enqueues a call on VideosApiService and reports through
 * ApiClient.callback.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.Videos

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

class VideosApi(baseUrl: String) {
    private val videosApiService: VideosApiService =
        ApiClient.retrofit(baseUrl).create(VideosApiService::class.java)

    interface VideosApiService{

        @GET("core/get-home-videos/")
        fun getHomeVideos(): Call<ArrayList<Videos>>

        @GET("core/get-videos/")
        fun getVideos(): Call<ArrayList<Videos>>

        // The Boolean is sent as the form text "true" or "false" and the id as decimal text,
        // giving a body such as registered=true&id=12.
        @FormUrlEncoded
        @POST("core/register-in-video/")
        fun registerInVideo(
            @Field("registered") registered: Boolean,
            @Field("id") id: Int,
        ): Call<JSONObject>
    }

    /**
     * The lives shown on the home screens, each with registered telling whether this user is
     * subscribed.
     */
    fun getHomeVideos(callback: ApiCallback<ArrayList<Videos>>){
        val call = videosApiService.getHomeVideos()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * Unlike getHomeVideos, this reads core/get-videos/; both replies parse into the same list of
     * Videos.
     */
    fun getVideos(callback: ApiCallback<ArrayList<Videos>>){
        val call = videosApiService.getVideos()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * registered is the state wanted: true subscribes the user to the live, false unsubscribes.
     */
    fun registerInVideo(
        registered: Boolean,
        id: Int,
        callback: ApiCallback<JSONObject>,
    ){
        // The arguments keep the service's order, registered before id.
        val call = videosApiService.registerInVideo(
            registered,
            id,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
