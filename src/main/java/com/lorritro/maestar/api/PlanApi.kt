/*
 * Lists the plans and records a plan purchase on the server. Both methods enqueue a call on
 * PlanApiService and deliver the outcome to the ApiCallback asynchronously through
 * ApiClient.callback.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.Plan

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

class PlanApi(baseUrl: String) {
    private val planApiService: PlanApiService =
        ApiClient.retrofit(baseUrl).create(PlanApiService::class.java)

    interface PlanApiService{

        @GET("core/get-plans/")
        fun getPlans(): Call<ArrayList<Plan>>

        // Each argument goes as a form field under the server's snake_case name. The dates and the
        // price are plain strings, so their format is whatever the caller passes, and the Int
        // plan_id is sent as its decimal text.
        @FormUrlEncoded
        @POST("core/purchase-plan/")
        fun purchasePlan(
            @Field("plan_id") plan_id: Int,
            @Field("method_payment") method_payment: String,
            @Field("purchase_date") purchase_date: String,
            @Field("transaction_identifier") transaction_identifier: String,
            @Field("expiration_date") expiration_date: String,
            @Field("price") price: String,
        ): Call<JSONObject>
    }

    fun getPlans(callback: ApiCallback<ArrayList<Plan>>){
        val call = planApiService.getPlans()
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * Records on the server that the user holds the plan. The FREE plan is sent with an empty
     * transactionIdentifier and price.
     */
    fun purchasePlan(
        planId: Int,
        methodPayment: String,
        purchaseDate: String,
        transactionIdentifier: String,
        expirationDate: String,
        price: String,
        callback: ApiCallback<JSONObject>,
    ){
        // Retrofit binds the arguments by position to the @Field parameters, so this order must
        // follow the service's declaration.
        val call = planApiService.purchasePlan(
            planId,
            methodPayment,
            purchaseDate,
            transactionIdentifier,
            expirationDate,
            price,
        )
        call.enqueue(ApiClient.callback(callback))
    }
}
