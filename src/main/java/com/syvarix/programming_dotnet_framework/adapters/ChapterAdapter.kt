/*
 * Shows chapter entries as rows in a RecyclerView, each inflated from the shared item layout, and
 * reports taps through an optional callback. Each holder looks up its views once when created.
 * Binding only writes the unit title for the given position, and updateList swaps in a new list
 * and redraws every row.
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
import com.syvarix.programming_dotnet_framework.model.chapter.Product

import java.util.ArrayList

class ChapterAdapter(internal var context: Context,internal var chapters : ArrayList<Product>):RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>(){

    /**
     * Set by the caller; while it is null, taps on rows do nothing.
     */
    var onItemClick: ((Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        // attachToRoot is false so that the RecyclerView adds the row to the parent itself.
        var itemView: View = LayoutInflater.from(context).inflate(R.layout.item, parent, false)
        return ChapterViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {

             holder.title.setText(chapters.get(position).unitTitle)

    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    inner class ChapterViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        internal var title: TextView
        internal var description: TextView
        internal var image: ImageView

        init {
            title = itemView.findViewById<TextView>(R.id.title)
            description = itemView.findViewById<TextView>(R.id.description)
            image = itemView.findViewById<ImageView>(R.id.image)

            // Reads the adapter's current list at tap time, so after updateList a tap on position
            // 2 yields the third entry of the new list.
            itemView.setOnClickListener { onItemClick?.invoke(chapters.get(adapterPosition))}
        }


    }

    fun updateList(list: ArrayList<Product>) {
        chapters = list
        notifyDataSetChanged()
    }

}
