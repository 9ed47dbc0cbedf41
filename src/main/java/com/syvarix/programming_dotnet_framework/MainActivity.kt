/*
 * Shows the subject's chapters: an empty ChapterAdapter is bound to the list at once, and the
 * repository's answer for AppConstants.APP_ID is handed to updateList when it arrives.
 */
package com.syvarix.programming_dotnet_framework

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvarix.programming_dotnet_framework.adapters.ChapterAdapter
import com.syvarix.programming_dotnet_framework.repositories.ChapterRepository
import com.syvarix.programming_dotnet_framework.utils.AppConstants

/**
 * The launcher: lists the chapters of subject APP_ID; a tapped chapter opens its topics.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val adapter = ChapterAdapter(this, ArrayList())
        // it is the chapter whose row was clicked; its unitId becomes TopicActivity's UNIT_ID
        // extra, so the second chapter in ScreensTest leads to a request for unit 2.
        adapter.onItemClick = {
            startActivity(Intent(this, TopicActivity::class.java).putExtra(TopicActivity.UNIT_ID, it.unitId))
        }
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        // A failed request publishes null, which leaves the list empty.
        ChapterRepository().getChapters(AppConstants.APP_ID).observe(this) { it?.products?.let(adapter::updateList) }
    }
}
