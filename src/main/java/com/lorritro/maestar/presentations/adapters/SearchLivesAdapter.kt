/*
 * Shows video search results with a name and a thumbnail, using the same row layout as the blog
 * search. Tapping a row passes the video's URL to openVideo. openVideo sends an ACTION_VIEW intent
 * and pins it to the YouTube or Instagram app when the URL names that site and isAppInstalled
 * finds the app. replaceItems keeps only Videos elements and refreshes the whole list.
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

class SearchLivesAdapter(private var dataList:List<Videos>, private val parent:RecyclerView) : RecyclerView.Adapter<SearchLivesAdapter.ViewHolder>() {



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivSearch)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = dataList[position].name
        // The elvis operator turns a null image into length 0, so a missing or empty URL shows the
        // placeholder instead of calling Glide.
        if (dataList[position].image?.length?:0 > 0){
            Glide.with(holder.itemView.context)
                .load(dataList[position].image)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        } else {
            val resourceId = R.drawable.video_image
            holder.ivItem.setImageResource(resourceId)
        }

        holder.clInfos.setOnClickListener {

            // The URL is read when the row is tapped, not when it is bound.
            val videoUrl = dataList[position].url
            openVideo(holder.itemView.context, videoUrl)
        }


    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    fun replaceItems(items: List<Any>) {
        dataList = items.filterIsInstance<Videos>()
        notifyDataSetChanged()
    }

    /**
     * Builds one ACTION_VIEW intent for the URL and, when possible, restricts it to a matching app
     * before starting it.
     */
    private fun openVideo(context: Context, videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(videoUrl)

        // Prefer the matching installed app, otherwise let the system choose
        when {
            // Matching is by substring anywhere in the URL, and the first matching branch wins. A
            // URL that names neither site leaves the package unset, so the system picks the
            // handler.
            videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be") -> {
                if (isAppInstalled(context, "com.google.android.youtube")) {
                    intent.setPackage("com.google.android.youtube")
                }
            }
            videoUrl.contains("instagram.com") -> {
                if (isAppInstalled(context, "com.instagram.android")) {
                    intent.setPackage("com.instagram.android")
                }
            }
        }

        // The data is set after the package, and both are in place before startActivity reads the
        // intent.
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which turns the
     * lookup into a yes-or-no answer; the GET_ACTIVITIES flag only adds detail that the result
     * does not use.
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }




}
