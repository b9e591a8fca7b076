/*
 * Binds a list of Videos to search result rows. Each row shows a title and a thumbnail, which
 * Glide loads or a bundled drawable replaces. Tapping a row's info area turns the item's url into
 * a YouTube watch link and fires an ACTION_VIEW intent. That intent is pinned to the YouTube app
 * package when the package manager finds it installed. replaceItems swaps the whole list and
 * redraws every row.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import com.lorritro.maestar.models.Videos

class SearchVideosAdapter(
    private var dataList: List<Videos>,
    private val parent: RecyclerView
) : RecyclerView.Adapter<SearchVideosAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivSearch)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataList[position].name

        val videoImage = dataList[position].image
        // A null or empty image string skips Glide and shows the bundled drawable instead.
        if (!videoImage.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(videoImage)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        holder.clInfos.setOnClickListener {
            val videoUrl = dataList[position].url
            val context = holder.itemView.context
            openYouTubeVideo(context, videoUrl)
        }
    }

    private fun openYouTubeVideo(context: Context, videoUrl: String) {
        var finalVideoUrl = videoUrl
        if (!finalVideoUrl.contains("youtube.com")) {
            finalVideoUrl = "https://www.youtube.com/watch?v=$finalVideoUrl"
        }

        val intent = Intent(Intent.ACTION_VIEW)

        // Both branches set the same data and differ only in the package. Without the app, the
        // system picks whichever handler accepts the link, such as a browser.
        if (isYouTubeInstalled(context)) {
            intent.setPackage("com.google.android.youtube")
            intent.data = Uri.parse(finalVideoUrl)
        } else {
            intent.data = Uri.parse(finalVideoUrl)
        }

        context.startActivity(intent)
    }

    private fun isYouTubeInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        return try {
            // The lookup throws NameNotFoundException when the package is not found, which maps to
            // false. Any other exception propagates.
            packageManager.getPackageInfo("com.google.android.youtube", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun replaceItems(items: List<Any>) {
        // Elements of other types are dropped, so a mixed list of five items holding three Videos
        // shows three rows.
        dataList = items.filterIsInstance<Videos>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
