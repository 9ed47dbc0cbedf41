package com.syvarix.programming_dotnet_framework

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Each screen against the stand-in: the request it makes, what it shows, and where a tap leads.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val server = NotesServer.server

    /** Launches the activity for the intent, runs it until shown holds, and returns it with the path it asked for. */
    private inline fun <reified T : Activity> launch(intent: Intent, crossinline shown: (T) -> Boolean): Pair<T, String?> {
        // Empties the server's queue of recorded requests, so the takeRequest at the end returns
        // this activity's request and not an older one.
        while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) continue
        // setup() takes the activity through create, start and resume, so its repository request
        // is sent within this call.
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        idleUntil { shown(activity) }
        // Waits up to a second; null if the activity sent no request.
        return activity to server.takeRequest(1, TimeUnit.SECONDS)?.path
    }

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

    /**
     * Only child views the RecyclerView has laid out are returned, not every item of its adapter.
     */
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun titles(activity: Activity) = rows(activity).map { text(it, R.id.title) }

    @Test
    fun startShowsTheSubjectsChaptersInOrder() {
        val (main, path) = launch<MainActivity>(intent(MainActivity::class.java)) { titles(it).isNotEmpty() }
        assertEquals("/notes/individual/get_edu_chapters.php?sub_id=24", path)
        assertEquals(listOf("Introduction to the .NET Framework", "C# Language Basics"), titles(main))
    }

    @Test
    fun tappingAChapterShowsItsTopics() {
        val (main, _) = launch<MainActivity>(intent(MainActivity::class.java)) { titles(it).size == 2 }
        rows(main)[1].performClick()
        // Robolectric records the started intent instead of launching it, so the next screen is
        // launched by hand from it.
        val started = shadowOf(main).nextStartedActivity
        val (topics, path) = launch<TopicActivity>(started) { titles(it).isNotEmpty() }
        assertEquals("/notes/individual/get_edu_topics.php?unit_id=2", path)
        assertEquals(listOf("Value and Reference Types", "Classes and Objects"), titles(topics))
    }

    @Test
    fun tappingATopicShowsItsNotesAndAnUnknownTopicNothing() {
        val unit = intent(TopicActivity::class.java).putExtra(TopicActivity.UNIT_ID, "1")
        val (topics, _) = launch<TopicActivity>(unit) { titles(it).size == 2 }
        rows(topics)[1].performClick()
        val (notes, path) = launch<DetailActivity>(shadowOf(topics).nextStartedActivity) {
            text(it.window.decorView, R.id.title).isNotEmpty()
        }
        assertEquals("/notes/individual/get_edu_detail.php?topic_id=12", path)
        assertEquals("The Framework Class Library", text(notes.window.decorView, R.id.title))
        assertEquals("A large set of reusable types shared by every .NET language.", text(notes.window.decorView, R.id.description))

        val unknown = intent(DetailActivity::class.java).putExtra(DetailActivity.TOPIC_ID, "99")
        // An unknown topic shows nothing to wait for, so the condition holds at once and
        // idleAWhile below gives the empty answer time to arrive.
        val (empty, emptyPath) = launch<DetailActivity>(unknown) { true }
        assertEquals("/notes/individual/get_edu_detail.php?topic_id=99", emptyPath)
        idleAWhile()
        assertEquals("", text(empty.window.decorView, R.id.title) + text(empty.window.decorView, R.id.description))
    }
}
