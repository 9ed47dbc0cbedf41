/*
 * Fetches the chapters for a subject id through Retrofit and returns them as LiveData. getChapters
 * builds an ApiClient from RetrofitService, queues the call and returns an empty MutableLiveData
 * at once. The callback later fills that data and sets the shared isLoading flag to false.
 */
package com.syvarix.programming_dotnet_framework.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvarix.programming_dotnet_framework.api.ApiClient
import com.syvarix.programming_dotnet_framework.model.chapter.Chapter
import com.syvarix.programming_dotnet_framework.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChapterRepository {

    private var apiClient: ApiClient? = null
    private var chapterRepository: ChapterRepository? = null
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Lazily creates a repository kept in this object's own field and returns that same one on
     * later reads.
     */
    val instance: ChapterRepository
        get() {
            if (chapterRepository == null) {
                chapterRepository = ChapterRepository()
            }
            return chapterRepository as ChapterRepository
        }

    fun getChapters(subId: String): MutableLiveData<Chapter?> {
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val data = MutableLiveData<Chapter?>()
        val call = apiClient?.getChapters(subId)
        // Retrofit on Android runs these callbacks on the main thread, so setting value directly
        // is allowed; a non-2xx response leaves both data and isLoading untouched.
        call?.enqueue(object : Callback<Chapter> {
            override fun onResponse(call: Call<Chapter>, response: Response<Chapter>) {
                if (response.isSuccessful) {
                    data.value = response.body()
                    _isLoading.value = false
                }
            }

            override fun onFailure(call: Call<Chapter>, t: Throwable) {
                data.value = null
                _isLoading.value = false
            }
        })
        return data
    }

}
