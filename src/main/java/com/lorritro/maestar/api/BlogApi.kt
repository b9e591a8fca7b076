/*
 * Fetches blog posts from the server. Each public method builds a call on the nested Retrofit
 * service and enqueues it, with ApiClient adding the token header and turning the reply into an
 * ApiCallback result.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.Blog

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class BlogApi(baseUrl: String) {
    /**
     * Each BlogApi gets its own OkHttp client and Retrofit from ApiClient.retrofit.
     */
    private val blogApiService: BlogApiService =
        ApiClient.retrofit(baseUrl).create(BlogApiService::class.java)

    interface BlogApiService{

        @GET("core/get-blogs/")
        fun getBlogs(): Call<ArrayList<Blog>>

        @GET("core/get-blog-by-id/")
        fun getBlogById(
            @Query("id") id: Int
        ): Call<Blog>
    }

    fun getBlogs(callback: ApiCallback<ArrayList<Blog>>){
        val call = blogApiService.getBlogs()
        call.enqueue(ApiClient.callback(callback))
    }

    fun getBlogById(
        id: Int,
        callback: ApiCallback<Blog>,
    ){
        val call = blogApiService.getBlogById(
            id
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
