/*
 * Nests a typed callback interface with success, error-response and connection-failure hooks.
 */
package com.lorritro.maestar.api

import retrofit2.Response

class Api {
    interface ApiCallback<T> {
        fun onResponse(response: T)
        fun onFailure(error: Response<T>)
        fun onConnectionFailure(t: Throwable)
    }
}
