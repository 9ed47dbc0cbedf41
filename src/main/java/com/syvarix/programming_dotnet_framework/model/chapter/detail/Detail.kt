/*
 * DetailActivity shows only the first element of products; a null or empty list leaves its screen
 * blank.
 */
package com.syvarix.programming_dotnet_framework.model.chapter.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of get_edu_detail.php; products stays null when the JSON omits the key.
 */
class Detail {

    @SerializedName("products")
    @Expose
    var products: ArrayList<Product>? = null
}
