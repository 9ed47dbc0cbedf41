/*
 * Mutable app-wide settings for the API location.
 */
package com.syvarix.programming_dotnet_framework.utils

class AppConstants {

    companion object {
        var APP_ID = "24"

        var BASE_URL = "http://203.0.113.10/"

        var SUB_URL = "notes/individual/"

        /**
         * Joined once at init; later BASE_URL changes won't update it.
         */
        var API_URL = BASE_URL + SUB_URL
    }
}
