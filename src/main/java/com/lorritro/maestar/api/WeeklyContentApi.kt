/*
 * Fetches the weekly content list with one GET on core/get-weekly-content/. The call is enqueued
 * through ApiClient, so the Token header is attached and the list or the failure reaches the
 * ApiCallback.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.WeeklyContent

import retrofit2.Call
import retrofit2.http.GET

class WeeklyContentApi(baseUrl: String) {
    private val weeklyContentApiService: WeeklyContentApiService =
        ApiClient.retrofit(baseUrl).create(WeeklyContentApiService::class.java)

    interface WeeklyContentApiService{

        @GET("core/get-weekly-content/")
        fun getWeeklyContent(): Call<ArrayList<WeeklyContent>>
    }

    fun getWeeklyContent(callback: ApiCallback<ArrayList<WeeklyContent>>){
        val call = weeklyContentApiService.getWeeklyContent()
        call.enqueue(ApiClient.callback(callback))
    }
}
