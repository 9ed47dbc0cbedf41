/*
 * Builds one Retrofit instance with Gson conversion and creates typed API services from it.
 */
package com.syvarix.programming_dotnet_framework.retrofit

import com.syvarix.programming_dotnet_framework.utils.AppConstants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitService {
    private val retrofit: Retrofit
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * Runs on first use of the object; Retrofit requires the base URL to end in a slash, which
     * API_URL does.
     */
    init {
        val builder = Retrofit.Builder()
                .baseUrl(AppConstants.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
        retrofit = builder.build()
    }
}
