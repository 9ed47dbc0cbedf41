/*
 * Stand-in for the notes web service, which can't be had here: a MockWebServer on this machine that
 * answers the three .php endpoints with {"products": [...]}, the rows of notes.json beside this file
 * under the endpoint and the query id, empty for an unknown id, 404 for another path. Its first use
 * points AppConstants.API_URL at it, before RetrofitService is built.
 */
package com.syvarix.programming_dotnet_framework

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvarix.programming_dotnet_framework.utils.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.io.FileReader

object NotesServer {

    private val idNames = mapOf("get_edu_chapters.php" to "sub_id", "get_edu_topics.php" to "unit_id", "get_edu_detail.php" to "topic_id")

    private val notes = FileReader("stubs/notes.json").use { Gson().fromJson(it, JsonObject::class.java) }

    val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val endpoint = url.encodedPath().removePrefix("/" + AppConstants.SUB_URL)
            val idName = idNames[endpoint] ?: return MockResponse().setResponseCode(404)
            val rows = notes.getAsJsonObject(endpoint).get(url.queryParameter(idName)) ?: JsonArray()
            return MockResponse().setBody(JsonObject().apply { add("products", rows) }.toString())
        }
    }

    val server = MockWebServer()

    init {
        server.dispatcher = dispatcher
        server.start()
        AppConstants.API_URL = server.url("/" + AppConstants.SUB_URL).toString()
    }
}

/**
 * Lets the main looper, where Retrofit delivers the answers, run until done() holds or about five
 * seconds pass.
 */
fun idleUntil(done: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}

/** Gives an answer that is to show nothing time to arrive, then runs what it posted to the main looper. */
fun idleAWhile() {
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idle()
}
