/*
 * Shows a list of videos as cards with a rounded image and a button whose label reflects whether
 * the user is registered for the video. Tapping the image opens the video URL with an ACTION_VIEW
 * intent, pinned to the YouTube or Instagram app when the URL names that site and the app is
 * installed. Tapping the button hands the item to the callback given at construction. The adapter
 * never changes registered itself, so the caller must update the data and rebind to flip the
 * label.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Videos

class PlaylistVideosAdapter(
        private var dataList: List<Videos>,
        private val parent: RecyclerView,
        private val onVideoItemClickListener: (Videos) -> Unit
) : RecyclerView.Adapter<PlaylistVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_playlist_videos, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlaylistVideosAdapter.ViewHolder, position: Int) {
        // Converts 325 dp to pixels, rounding to nearest: at density 2.0, 325 × 2.0 + 0.5 = 650.5,
        // truncated to 650.
        val fourDP = (325 * holder.itemView.resources.displayMetrics.density + 0.5f).toInt()
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // A single video stretches to the parent's width; with two or more, each card gets the
        // fixed 325 dp width.
        if (dataList.size == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = fourDP
        }
        // The same layout params object taken from the item view is assigned to clGeneralInfos as
        // well.
        holder.clGeneralInfos.layoutParams = layoutParams

        // Bind the data to the views
        if (dataList[position].registered) {
            holder.btSchedule.text = "Remover a inscrição"
        } else {
            holder.btSchedule.text = "Quero me inscrever"
        }

        if (!dataList[position].image.isNullOrEmpty() && dataList[position].image.length > 0) {
            Glide.with(holder.itemView.context).load(
                    dataList[position].image
            ).transform(
                    RoundedCorners(25)
            ).into(holder.ivItem)
        } else { // Para o caso de o item da lista estar vazio, apresentar a imagem original que contém da aplicação
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        holder.ivItem.setOnClickListener {
            val url = dataList[position].url
            openVideo(holder.itemView.context, url)
        }

        holder.btSchedule.setOnClickListener {
            onVideoItemClickListener(dataList[position])
        }
    }

    private fun openVideo(context: Context, videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = Uri.parse(videoUrl)

        when {
            // Host matching is a plain substring test on the whole URL; if the app is missing, no
            // package is set and the system picks any handler, such as a browser.
            videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be") -> {
                // Try to open in YouTube app, fallback to browser
                if (isAppInstalled(context, "com.google.android.youtube")) {
                    intent.setPackage("com.google.android.youtube")
                }
            }

            videoUrl.contains("instagram.com") -> {
                // Try to open in Instagram app
                if (isAppInstalled(context, "com.instagram.android")) {
                    intent.setPackage("com.instagram.android")
                }
            }
        }

        intent.data = uri
        // If nothing can handle the URI, the exception is caught and the tap has no effect.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this URL, so nothing is opened.
        }
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.packageManager
        // getPackageInfo throws NameNotFoundException for an absent package; on Android 11 and
        // later a package not visible to the app is reported the same way.
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val btSchedule: Button = itemView.findViewById(R.id.btSchedule)
        val clGeneralInfos: ConstraintLayout = itemView.findViewById(R.id.clGeneralInfos)
    }
}
