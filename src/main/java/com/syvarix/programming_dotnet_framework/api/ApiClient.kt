/*
 * Declares the Retrofit HTTP calls. Each is a GET to a PHP script relative to the configured base
 * URL, takes one query parameter, and returns a Call that the caller must execute or enqueue.
 */
package com.syvarix.programming_dotnet_framework.api

import com.syvarix.programming_dotnet_framework.model.chapter.Chapter
import com.syvarix.programming_dotnet_framework.model.chapter.detail.Detail
import com.syvarix.programming_dotnet_framework.model.chapter.unit.Topic

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiClient {

    @GET("get_edu_chapters.php")
    fun getChapters(@Query("sub_id") subId: String): Call<Chapter>

    @GET("get_edu_topics.php")
    fun getTopics(@Query("unit_id") unitId:String): Call<Topic>

    @GET("get_edu_detail.php")
    fun getDetail(@Query("topic_id") topicId:String): Call<Detail>


}
