package com.syvarix.programming_dotnet_framework.model.chapter.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the detail of one topic as Gson reads it from JSON. Every field, including the likes and
 * view counts and the like and favourite flags, is a nullable String, so the caller must parse any
 * number.
 */
class Product {

    @SerializedName("topic_id")
    @Expose
    var topicId: String? = null

    @SerializedName("topic_title")
    @Expose
    var topicTitle: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("like_flag")
    @Expose
    var likeFlag: String? = null

    @SerializedName("fav_flag")
    @Expose
    var favFlag: String? = null

    @SerializedName("likes")
    @Expose
    var likes: String? = null

    @SerializedName("view_count")
    @Expose
    var viewCount: String? = null
}
