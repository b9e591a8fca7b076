/*
 * Shows a list of WeeklyContent items in a RecyclerView and narrows it by title. The adapter holds
 * two lists: originalDataList is the full set and dataList is what is on screen. replaceItems
 * resets both lists, while filterByName rebuilds dataList from originalDataList each time, so
 * filters never stack. Binding reads only dataList and loads both images with Glide, falling back
 * to bundled drawables when a URL is empty. A tap on the info area opens
 * WeeklyContentDetailsActivity with the tapped item.
 */
package com.lorritro.maestar.presentations.adapters

import android.annotation.SuppressLint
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
import com.lorritro.maestar.models.WeeklyContent
import com.lorritro.maestar.presentations.activities.WeeklyContentDetailsActivity

class WeeklyContentAdapter(
    private var originalDataList: List<WeeklyContent>,
    private var dataList: List<WeeklyContent>,
    private val parent: RecyclerView
) : RecyclerView.Adapter<WeeklyContentAdapter.ViewHolder>() {

    /**
     * Looks up each row's views once at creation, so binding a recycled row does not search the
     * layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivAuthor: ImageView = itemView.findViewById(R.id.ivAuthor)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row gets the right layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_weekly_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataList[position].title
        holder.tvName.text = dataList[position].author
        // An empty image string sends the row to the bundled placeholder; otherwise Glide loads
        // the URL with a corner radius of 35. The else branch matters because a recycled row would
        // otherwise keep the previous item's picture.
        if (dataList[position].image.isNotEmpty() && dataList[position].image != null) {
            Glide.with(holder.itemView.context).load(dataList[position].image)
                .transform(RoundedCorners(35))
                .into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        // Same empty-or-load rule as the item image, but with a corner radius of 100 and its own
        // fallback drawable.
        if (dataList[position].author_image.isNotEmpty() && dataList[position].author_image != null) {
            Glide.with(holder.itemView.context).load(dataList[position].author_image)
                .transform(RoundedCorners(100))
                .into(holder.ivAuthor)
        } else {
            holder.ivAuthor.setImageResource(R.drawable.simone)
        }

        holder.clInfos.setOnClickListener {
            val intent = Intent(holder.itemView.context, WeeklyContentDetailsActivity::class.java)
            // The item travels as an intent extra, so WeeklyContent has to match one of putExtra's
            // Serializable or Parcelable overloads. position is the value captured when this row
            // was last bound.
            intent.putExtra("CURRENT_WEEKLY_CONTENT", dataList[position])
            holder.ivItem.context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<*>) {
        // Both lists get the same filtered copy, and any filter in effect is discarded. Elements
        // that are not WeeklyContent are dropped silently, so a list of other types leaves the
        // adapter empty.
        this.originalDataList = items.filterIsInstance<WeeklyContent>()
        this.dataList = items.filterIsInstance<WeeklyContent>()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterByName(name: String) {
        // The match is a case-insensitive substring test on title only. For example, "yoga" keeps
        // "Morning Yoga" and "YOGA basics" but not an item whose author alone matches. An empty
        // name restores the full list.
        dataList = if (name.isNotEmpty()) {
            originalDataList.filter {
                it.title.contains(
                    name,
                    true
                )
            }
        } else {
            originalDataList
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size
}
