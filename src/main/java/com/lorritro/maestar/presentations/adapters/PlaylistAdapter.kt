/*
 * Each row holds a horizontal nested list of videos, built by PlaylistVideosAdapter from passList
 * with nulls dropped. Video taps are forwarded to onVideoItemClickListener. The row count comes
 * from dataList, while every row shows the same passList, so dataList's strings only set the
 * count.
 */
package com.lorritro.maestar.presentations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Videos

class PlaylistAdapter(private var dataList: List<String>,private var passList: List<Videos?>, private val parent: RecyclerView, private val onVideoItemClickListener: (Videos?) -> Unit) :
    RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvPlaylist = itemView.findViewById<RecyclerView>(R.id.rvPlaylist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_playlist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A new layout manager and a new nested adapter are built on every bind, so a recycled row
        // never keeps its previous items.
        holder.rvPlaylist.layoutManager = LinearLayoutManager(
            holder.itemView.context, LinearLayoutManager.HORIZONTAL, false
        )

        holder.rvPlaylist.adapter = PlaylistVideosAdapter(passList.filterNotNull(), holder.rvPlaylist,onVideoItemClickListener)
        holder.rvPlaylist.setHasFixedSize(true)


    }

    /**
     * Keeps only Videos instances and replaces passList. dataList, and with it the row count,
     * stays unchanged.
     */
    fun replaceItems(items: List<Any?>) {
        val list = mutableListOf<Videos?>()
        for (item in items) {
            if (item is Videos) list.add(item)
        }
        this.passList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

}
