/*
 * Binds Videos to image-only rows and loads each thumbnail with Glide, or shows a bundled drawable
 * when there is no image. Tapping an image logs an "open_video" analytics event carrying the
 * platform and URL. It then opens the URL with an ACTION_VIEW intent, aimed at the YouTube or
 * Instagram app when the URL names that service and the app is found. replaceItems keeps only the
 * Videos elements of its input and redraws all rows.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Videos

class VideosAdapter(
    private var dataList: List<Videos>,
    private val parent: RecyclerView,
    private val firebaseAnalytics: FirebaseAnalytics
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_videos, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoImage = dataList[position].image
        if (!videoImage.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(videoImage)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        holder.ivItem.setOnClickListener {
            // The event is logged before the intent, so it is recorded even when the launch that
            // follows throws.
            val bundle = Bundle().apply {
                putString("platform", "Android")
                putString("video_url", dataList[position].url)
            }
            firebaseAnalytics.logEvent("open_video", bundle)
            // Obter a URL do vídeo do item
            val videoUrl = dataList[position].url
            val context = holder.itemView.context
            openVideo(context, videoUrl)
        }
    }

    private fun openVideo(context: Context, videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val videoUri = Uri.parse(videoUrl)

        if (videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be")) {
            if (isAppInstalled(context, "com.google.android.youtube")) {
                intent.setPackage("com.google.android.youtube")
            }
        } else if (videoUrl.contains("instagram.com")) {
            if (isAppInstalled(context, "com.instagram.android")) {
                intent.setPackage("com.instagram.android")
            }
        }
        // The data is set after the package choice, so the same URI goes out on every branch.
        intent.data = videoUri
        context.startActivity(intent)
    }
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // Returns true only when the lookup succeeds. NameNotFoundException means the package
            // was not found.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun replaceItems(items: List<Any>) {
        // Non-Videos elements are discarded, and the previous list is replaced, not merged.
        dataList = items.filterIsInstance<Videos>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
