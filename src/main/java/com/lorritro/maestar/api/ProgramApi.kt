/*
 * Fetches programs from the server: listPrograms gets the full list and getProgramById gets one
 * program. Each method enqueues a call on ProgramApiService and reports through
 * ApiClient.callback.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.Program

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class ProgramApi(baseUrl: String) {
    private val programApiService: ProgramApiService =
        ApiClient.retrofit(baseUrl).create(ProgramApiService::class.java)

    interface ProgramApiService{

        @GET("core/list-programs/")
        fun listPrograms(): Call<ArrayList<Program>>

        // The id goes in the query string: idProgram 7 requests core/get-program-by-id/?id=7,
        // relative to the base URL.
        @GET("core/get-program-by-id/")
        fun getProgramById(
            @Query("id") id: Int
        ): Call<Program>
    }

    fun listPrograms(callback: ApiCallback<ArrayList<Program>>){
        val call = programApiService.listPrograms()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * The program with its categories and their episodes.
     */
    fun getProgramById(
        idProgram: Int,
        callback: ApiCallback<Program>,
    ){
        val call = programApiService.getProgramById(
            idProgram
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
