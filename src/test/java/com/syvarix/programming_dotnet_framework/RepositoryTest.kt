package com.syvarix.programming_dotnet_framework

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.syvarix.programming_dotnet_framework.repositories.ChapterRepository
import com.syvarix.programming_dotnet_framework.repositories.DetailRepository
import com.syvarix.programming_dotnet_framework.repositories.TopicRepository
import com.syvarix.programming_dotnet_framework.utils.AppConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The three branches of each repository's callback: success, failed request, non-2xx answer.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    /**
     * Reading NotesServer here starts it before any repository call in this class.
     */
    private val server = NotesServer.server

    /** Each repository's call for a known id: observes the data it returns and hands back its isLoading. */
    private val calls = listOf<(Observer<Any?>) -> LiveData<Boolean>>(
        { observer -> ChapterRepository().apply { getChapters(AppConstants.APP_ID).observeForever(observer) }.isLoading },
        { observer -> TopicRepository().apply { getTopics("1").observeForever(observer) }.isLoading },
        { observer -> DetailRepository().apply { getDetail("11").observeForever(observer) }.isLoading })

    /** For each repository, what its data published and its isLoading once the server was asked and settled holds. */
    private fun results(settled: (List<Any?>) -> Boolean) = calls.map { call ->
        val asked = server.requestCount
        val published = mutableListOf<Any?>()
        val isLoading = call(Observer { published.add(it) })
        // requestCount is compared with its value before the call because the shared server counts
        // every earlier request: 5 before means this call shows as 6.
        idleUntil { server.requestCount > asked && settled(published) }
        // isLoading is read after settling; null means it was never set.
        published to isLoading.value
    }

    private fun answerAll(response: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response
        }
    }

    @After
    fun restoreStandIn() {
        server.dispatcher = NotesServer.dispatcher
    }

    @Test
    fun successPublishesTheBodyAndSetsIsLoadingFalse() {
        results { it.isNotEmpty() }.forEach { (published, isLoading) ->
            assertEquals(1, published.size)
            assertNotNull(published[0])
            assertEquals(false, isLoading)
        }
    }

    @Test
    fun droppedConnectionPublishesNullAndSetsIsLoadingFalse() {
        answerAll(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST))
        results { it.isNotEmpty() }.forEach { (published, isLoading) ->
            assertEquals(listOf(null), published)
            assertEquals(false, isLoading)
        }
    }

    @Test
    fun non2xxAnswerPublishesNothing() {
        answerAll(MockResponse().setResponseCode(500))
        // A non-2xx answer publishes nothing to wait for, so the condition sleeps and idles a
        // fixed while and then returns true, ending the loop once the request is counted.
        results { idleAWhile(); true }.forEach { (published, isLoading) ->
            assertEquals(emptyList<Any?>(), published)
            assertEquals(null, isLoading)
        }
    }
}
