/*
 * Shows video thumbnails in a RecyclerView, filters them by name and opens a tapped video outside
 * the app. As with the blog list, originalDataList holds every video and dataList the visible
 * subset; replaceItems resets both, and filterByName rebuilds dataList from the full list. A tap
 * first logs an open_video analytics event, then openVideo starts a view intent for the URL. That
 * intent is tied to the YouTube or Instagram app when the URL points there and the app is
 * installed.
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

class AllVideosAdapter(private var originalDataList: List<Videos>, private var dataList: List<Videos>, private val parent: RecyclerView,
            private val firebaseAnalytics: FirebaseAnalytics) :
    RecyclerView.Adapter<AllVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_videos, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty image field falls back to the bundled drawable, which also clears any thumbnail
        // left in a recycled holder.
        if (dataList[position].image.isNotEmpty() && dataList[position].image != null) {
            Glide.with(holder.itemView.context)
                .load(dataList[position].image)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        holder.ivItem.setOnClickListener {
            // The event carries the platform name and the video URL; it is logged before the
            // intent starts, so it is sent even if the launch then fails.
            val eventParams = Bundle().apply {
                putString("platform", "Android")
                putString("video_url", dataList[position].url)
            }
            firebaseAnalytics.logEvent("open_video", eventParams)

            val url = dataList[position].url
            val context = holder.itemView.context
            openVideo(context, url)
        }
    }

    private fun openVideo(context: Context, videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val videoIntent = Uri.parse(videoUrl)

        if (videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be")) {
            if (isAppInstalled(context, "com.google.android.youtube")) {
                intent.setPackage("com.google.android.youtube")
            }
        } else if (videoUrl.contains("instagram.com")) {
            if (isAppInstalled(context, "com.instagram.android")) {
                intent.setPackage("com.instagram.android")
            }
        }

        // Without a package set, the system chooses any app that can handle the URI, such as a
        // browser.
        intent.data = videoIntent
        context.startActivity(intent)
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // is turned into false; the returned info is not used.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun replaceItems(items: List<Videos>) {
        originalDataList = items
        dataList = items
        // Both lists point to the new items, so an earlier filter is dropped.
        notifyDataSetChanged()
    }

    /**
     * Uses the same case-insensitive substring rule as the blog list, but on the video name, and
     * always starts from originalDataList.
     */
    fun filterByName(name: String) {
        val filteredList: MutableList<Videos> = mutableListOf()

        if (name.isNotEmpty()) {
            originalDataList.forEach { item ->
                if (item.name.contains(name, ignoreCase = true)) {
                    filteredList.add(item)
                }
            }
        } else {
            filteredList.addAll(originalDataList)
        }

        // A fresh list is assigned, so originalDataList keeps every video for the next query.
        dataList = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
    }
}
