/*
 * Requests the topics of a unit id and delivers them through LiveData. getTopics queues the call
 * on a service from RetrofitService and returns immediately. When the response arrives, the
 * callback posts the Topic to the returned data and sets isLoading to false, which observers of
 * that flag can use to hide progress.
 */
package com.syvarix.programming_dotnet_framework.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvarix.programming_dotnet_framework.api.ApiClient
import com.syvarix.programming_dotnet_framework.model.chapter.unit.Topic
import com.syvarix.programming_dotnet_framework.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopicRepository {

    private var apiClient: ApiClient? = null
    private var topicRepository: TopicRepository? = null
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val instance: TopicRepository
        get() {
            if (topicRepository == null) {
                topicRepository = TopicRepository()
            }
            return topicRepository as TopicRepository
        }

    fun getTopics(unitId: String): MutableLiveData<Topic?> {
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val data = MutableLiveData<Topic?>()
        val call = apiClient?.getTopics(unitId)
        call?.enqueue(object : Callback<Topic> {
            override fun onResponse(call: Call<Topic>, response: Response<Topic>) {
                if (response.isSuccessful) {
                    data.value = response.body()
                    _isLoading.value = false
                }
            }

            // Transport failures such as no connection emit null, so observers must handle a null
            // Topic.
            override fun onFailure(call: Call<Topic>, t: Throwable) {
                data.value = null
                _isLoading.value = false
            }
        })
        return data
    }

}
