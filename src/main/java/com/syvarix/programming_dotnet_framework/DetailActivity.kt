/*
 * Fetches a topic's notes by the id in its intent and fills the title and description from the
 * answer's first product; with the activity as owner, the answer arrives only while it is started.
 */
package com.syvarix.programming_dotnet_framework

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvarix.programming_dotnet_framework.repositories.DetailRepository

/**
 * Shows the notes of the topic given as TOPIC_ID: its title and description.
 */
class DetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        // A missing TOPIC_ID extra gives null, which reaches getDetail unchanged.
        DetailRepository().getDetail(intent.getStringExtra(TOPIC_ID)).observe(this) {
            // A failed request or an unknown topic brings no product, which leaves the screen empty.
            val product = it?.products?.firstOrNull() ?: return@observe
            findViewById<TextView>(R.id.title).text = product.topicTitle
            findViewById<TextView>(R.id.description).text = product.description
        }
    }

    companion object {
        const val TOPIC_ID = "topic_id"
    }
}
