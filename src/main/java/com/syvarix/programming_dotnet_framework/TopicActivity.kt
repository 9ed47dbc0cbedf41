/*
 * Lists one unit's topics: the unit id from the intent goes to TopicRepository, the answer fills a
 * TopicAdapter, and a click on a row starts DetailActivity with that topic's topicId.
 */
package com.syvarix.programming_dotnet_framework

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvarix.programming_dotnet_framework.adapters.TopicAdapter
import com.syvarix.programming_dotnet_framework.repositories.TopicRepository

/**
 * Lists the topics of the unit given as UNIT_ID; a tapped topic opens its notes.
 */
class TopicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses activity_main, so the list has the same id as MainActivity's.
        setContentView(R.layout.activity_main)
        val adapter = TopicAdapter(this, ArrayList())
        adapter.onItemClick = {
            startActivity(Intent(this, DetailActivity::class.java).putExtra(DetailActivity.TOPIC_ID, it.topicId))
        }
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        // A failed request publishes null, which leaves the list empty.
        TopicRepository().getTopics(intent.getStringExtra(UNIT_ID)).observe(this) { it?.products?.let(adapter::updateList) }
    }

    companion object {
        const val UNIT_ID = "unit_id"
    }
}
