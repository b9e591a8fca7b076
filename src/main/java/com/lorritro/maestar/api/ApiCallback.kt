/*
 * A top-level callback with the same three hooks as the nested Api.ApiCallback.
 */
package com.lorritro.maestar.api

import retrofit2.Response

interface ApiCallback<T> {
    fun onResponse(response: T)
    fun onFailure(error: Response<T>)
    fun onConnectionFailure(t: Throwable)
}
