/*
 * Groups episodes by category. Each item_playlist_next_eps row shows a VideosResponse name and a
 * horizontal nested list of its videos_array. That list is rendered by
 * PlaylistNextEpsVideosAdapter, which receives the FragmentManager passed in here. replaceItems
 * swaps in a new list of groups and redraws all rows.
 */
package com.lorritro.maestar.presentations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.maestar.models.VideosResponse

class PlaylistNextEpsAdapter(private var dataList: List<VideosResponse>, private val parent: RecyclerView, private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<PlaylistNextEpsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCategory = itemView.findViewById<TextView>(R.id.tvCategory)
        val rvPlaylist = itemView.findViewById<RecyclerView>(R.id.rvPlaylist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_playlist_next_eps, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvCategory.text = dataList.get(position).name

        holder.rvPlaylist.layoutManager = LinearLayoutManager(
            holder.itemView.context, LinearLayoutManager.HORIZONTAL, false
        )

        // When videos_array is null, the nested adapter is set to null. The row then shows its
        // category name with an empty list instead of a recycled row's old videos.
        holder.rvPlaylist.adapter = dataList[position].videos_array?.let { PlaylistNextEpsVideosAdapter(it, holder.rvPlaylist, fragmentManager) }
        // Tells the nested list that its own size does not depend on its adapter's contents.
        holder.rvPlaylist.setHasFixedSize(true)

    }

    /**
     * Anything that is not a VideosResponse, nulls included, is dropped, so [group, null, group]
     * yields two rows.
     */
    fun replaceItems(items: List<Any?>) {
        val list = mutableListOf<VideosResponse>()
        for (item in items) {
            if (item is VideosResponse) list.add(item)
        }
        this.dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

}
