/*
 * Lists blogs in a RecyclerView and filters them by title. Two lists are kept: originalDataList is
 * the full set and dataList is what is shown. replaceItems resets both lists, filterByName
 * rebuilds dataList from originalDataList, and binding, clicks and the item count all read
 * dataList. Each row shows the title and a rounded image, and tapping it opens BlogDetailsActivity
 * with that blog as an extra.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Blog
import com.lorritro.maestar.presentations.activities.BlogDetailsActivity

class AllBlogsAdapter(private var originalDataList: List<Blog>, private var dataList: List<Blog>, private val parent: RecyclerView) :
    RecyclerView.Adapter<AllBlogsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_blog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataList[position].title
        // An empty image field falls back to a bundled drawable; setting it explicitly also
        // replaces any picture left over in a recycled holder.
        if (dataList[position].image.isNotEmpty() && dataList[position].image != null) {
            Glide.with(holder.itemView.context)
                .load(dataList[position].image)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        holder.clInfos.setOnClickListener {
            val intent = Intent(holder.itemView.context, BlogDetailsActivity::class.java)
            // The Blog is passed whole under the key CURRENT_BLOG, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("CURRENT_BLOG", dataList[position])
            holder.clInfos.context.startActivity(intent)
        }
    }

    fun replaceItems(items: List<Blog>) {
        originalDataList = items
        dataList = items
        // Both lists point to the new items, so an earlier filter is dropped and every blog is
        // shown again.
        notifyDataSetChanged()
    }

    /**
     * Matching is a case-insensitive substring test on the title, always run against
     * originalDataList, so a query can be narrowed and then widened; for example "yoga" keeps
     * "Morning Yoga", and an empty query restores the full list.
     */
    fun filterByName(name: String) {
        val filteredList: MutableList<Blog> = mutableListOf()

        if (name.isNotEmpty()) {
            originalDataList.forEach { item ->
                if (item.title.contains(name, ignoreCase = true)) {
                    filteredList.add(item)
                }
            }
        } else {
            filteredList.addAll(originalDataList)
        }

        // A new list is assigned instead of editing the old one, so filtering never changes
        // originalDataList.
        dataList = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
