/*
 * Binds each child in the list to an item_sons_profiles row that always shows the same baby
 * drawable. Only the click differs per row, handing that Kids object to the listener. setData
 * replaces the list and asks for a full redraw.
 */
package com.lorritro.meestar.presentations.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.meestar.models.Kids

/**
 * The user's children as a row of pictures; tapping one reports it to the listener.
 */
class SonsProfilesAdapter(
    private var data: ArrayList<Kids>,
    recyclerView: RecyclerView,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<SonsProfilesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Kids)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvImage: ConstraintLayout = itemView.findViewById(R.id.cvImage)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sons_profiles, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kid = data[position]
        // Every row gets this drawable; no field of the Kids item affects the picture.
        holder.ivItem.setImageResource(R.drawable.baby)

        holder.cvImage.setOnClickListener {
            listener.onItemClick(kid)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<Kids>) {
        // The adapter keeps the passed list itself, so later changes to that list show only after
        // another notify.
        data = list
        notifyDataSetChanged()
    }
}
