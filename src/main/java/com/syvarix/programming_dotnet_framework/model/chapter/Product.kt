package com.syvarix.programming_dotnet_framework.model.chapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the unit_id and unit_title JSON keys; a missing key leaves its
 * field null.
 */
class Product {

    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    @SerializedName("unit_title")
    @Expose
    var unitTitle: String? = null
}
