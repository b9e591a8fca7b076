package com.lorritro.maestar.api

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit set-up and callback adapter of every API client: the Token interceptor, timeouts
 * and Gson converter.
 */
object ApiClient {

    fun retrofit(baseUrl: String): Retrofit {
        // Runs on the OkHttp dispatcher thread for every call, so verifyToken is invoked off the
        // main thread, once before each request and again after a 401.
        val interceptor = Interceptor { chain ->
            val instance = CustomApplication.instance
            val request = chain.request()
            // Must run before the token is read below, so the header carries whatever token
            // verifyToken leaves on the instance.
            instance?.verifyToken()
            Log.d("Request URL", request.url.toString())

            // Adiciona o token de autorização
            val newRequest = request.newBuilder()
                .method(request.method, request.body)
                .apply {
                    // With no application instance, or a null or empty token, the request goes out
                    // without an Authorization header.
                    if(instance != null) {
                        val token = instance.token
                        if (!token.isNullOrEmpty()) {
                            header("Authorization", "Token $token")
                            Log.d("Authorization", "Token ***")
                        }
                    }
                }
                .build()

            // Faz a primeira requisição
            val originalResponse = chain.proceed(newRequest)

            // Verifica se a resposta retornou 401
            if (originalResponse.code == 401) {
                Log.e("Authorization", "Erro 401: Token inválido ou expirado")

                // Adquire um novo token
                instance?.verifyToken()
                val newToken = instance?.token

                // The retry happens whenever a token is present, even if verifyToken returned the
                // same one.
                if (newToken != null) {
                    Log.d("Authorization", "Erro 401 New Token: ***")

                    // Refaz a requisição com o novo token
                    val newRequestWithNewToken = newRequest.newBuilder()
                        .header("Authorization", "Token $newToken")
                        .build()

                    // Closes the first response so its connection is released before the request
                    // is sent again.
                    originalResponse.close()
                    return@Interceptor chain.proceed(newRequestWithNewToken)
                } else {
                    Log.e("Authorization", "Erro 401: Novo token não pôde ser recuperado")
                }
            }

            // Retorna a resposta original
            originalResponse
        }

        // Configuração do cliente OkHttp
        val client = OkHttpClient().newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        // Configuração do Retrofit
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Adapta o ApiCallback da aplicação ao Callback do Retrofit
    fun<T> callback(callback: ApiCallback<T>): Callback<T>{
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A 2xx with no body, such as a 204, counts as an error and goes to onFailure too.
                if (response.isSuccessful && body != null) {
                    callback.onResponse(body)
                } else {
                    // The error body is a one-shot stream, left unread here for the caller.
                    callback.onFailure(response)
                }
            }

            /**
             * Covers network and I/O failures, including exceptions thrown inside the interceptor
             * above.
             */
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onConnectionFailure(t)
            }
        }
    }
}
