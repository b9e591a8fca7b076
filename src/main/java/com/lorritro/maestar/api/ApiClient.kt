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
 * The Retrofit set-up and callback adapter that UserApi builds inline, shared by the other API
 * clients: the same Token interceptor, timeouts and Gson converter.
 */
object ApiClient {

    fun retrofit(baseUrl: String): Retrofit {
        val interceptor = Interceptor { chain ->
            val instance = CustomApplication.instance
            val request = chain.request()
            instance?.verifyToken()
            Log.d("Request URL", request.url.toString())

            // Adiciona o token de autorização
            val newRequest = request.newBuilder()
                .method(request.method, request.body)
                .apply {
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

                if (newToken != null) {
                    Log.d("Authorization", "Erro 401 New Token: ***")

                    // Refaz a requisição com o novo token
                    val newRequestWithNewToken = newRequest.newBuilder()
                        .header("Authorization", "Token $newToken")
                        .build()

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
                // A 2xx with no body, such as a 204, goes to onFailure too. The error body is left
                // unread: the callers read errorBody() themselves.
                if (response.isSuccessful && body != null) {
                    callback.onResponse(body)
                } else {
                    callback.onFailure(response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onConnectionFailure(t)
            }
        }
    }
}
