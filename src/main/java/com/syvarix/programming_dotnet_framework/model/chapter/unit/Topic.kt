/*
 * TopicActivity hands products to TopicAdapter.updateList only when it is non-null; otherwise the
 * list stays empty.
 */
package com.syvarix.programming_dotnet_framework.model.chapter.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of get_edu_topics.php; products stays null when the JSON omits the key.
 */
class Topic {

    @SerializedName("products")
    @Expose
    var products: ArrayList<Product>? = null
}
