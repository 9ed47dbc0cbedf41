/*
 * Mirrors the chapter adapter for topic entries: rows use the same item layout, only the topic
 * title is bound, and taps are passed to an optional callback. updateList replaces the list and
 * makes every visible row rebind.
 */
package com.syvarix.programming_dotnet_framework.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvarix.programming_dotnet_framework.R
import com.syvarix.programming_dotnet_framework.model.chapter.unit.Product

import java.util.ArrayList

class TopicAdapter(internal var context: Context, internal var topics:ArrayList<Product>): RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    /**
     * Stays null until the caller assigns it; a null callback makes taps no-ops.
     */
    var onItemClick: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicAdapter.TopicViewHolder {
        var itemView: View = LayoutInflater.from(context).inflate(R.layout.item, parent, false)
        return  TopicViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TopicAdapter.TopicViewHolder, position: Int) {

        holder.title.setText(topics.get(position).topicTitle)
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    inner class TopicViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

        /**
         * Views are found once per holder by these property initializers, which run before the
         * init block below.
         */
        internal var title:TextView = itemView.findViewById(R.id.title)
        internal var description:TextView = itemView.findViewById(R.id.description)
        internal var image:ImageView = itemView.findViewById(R.id.image)

        init {
            // The position is resolved when the tap happens, not when the holder is bound, so it
            // follows later changes to the list.
            itemView.setOnClickListener { onItemClick?.invoke(topics.get(adapterPosition)) }
        }
    }

    fun updateList(list: ArrayList<Product>) {
        topics = list
        // Refreshes all rows, because the adapter cannot tell which entries changed.
        notifyDataSetChanged()
    }

}
