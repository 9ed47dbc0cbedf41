/*
 * Loads the detail for one topic id and exposes it as LiveData. Each getDetail call creates a
 * fresh ApiClient from the shared Retrofit, queues the request asynchronously and returns its
 * MutableLiveData before any result exists. Observers then see the body, or null on a network
 * failure.
 */
package com.syvarix.programming_dotnet_framework.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvarix.programming_dotnet_framework.api.ApiClient
import com.syvarix.programming_dotnet_framework.model.chapter.detail.Detail
import com.syvarix.programming_dotnet_framework.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailRepository {

    private var apiClient: ApiClient? = null
    private var detailRepository: DetailRepository? = null
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Returns the DetailRepository held in this object's field, creating it on the first read.
     */
    val instance: DetailRepository
        get() {
            if (detailRepository == null) {
                detailRepository = DetailRepository()
            }
            return detailRepository as DetailRepository
        }

    fun getDetail(topicId: String): MutableLiveData<Detail?> {
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val data = MutableLiveData<Detail?>()
        val call = apiClient?.getDetail(topicId)
        call?.enqueue(object : Callback<Detail> {
            override fun onResponse(call: Call<Detail>, response: Response<Detail>) {
                // Only a successful status writes the body, which may itself be null; other
                // statuses emit nothing.
                if (response.isSuccessful) {
                    data.value = response.body()
                    _isLoading.value = false
                }
            }

            override fun onFailure(call: Call<Detail>, t: Throwable) {
                data.value = null
                _isLoading.value = false
            }
        })
        return data
    }

}
