/*
 * Lists upcoming episodes as item_next_eps rows with a title, a length in minutes and a rounded
 * thumbnail. Each bind reads the logged-in user from CustomApplication.instance to decide whether
 * a block icon covers the row. Tapping a thumbnail first notifies the OnItemClickListener. It then
 * opens EpisodeDetailsActivity with both the whole episode list and the tapped episode.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.VideosArray
import com.lorritro.maestar.presentations.activities.EpisodeDetailsActivity

class NextEpsAdapter(private var dataList: List<VideosArray>, private val parent: RecyclerView, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<NextEpsAdapter.ViewHolder>() {

    /**
     * The host is called before the details screen launches. It gets no arguments, so it cannot
     * tell which episode was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItem = itemView.findViewById<ImageView>(R.id.ivItem)
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val ivBlock = itemView.findViewById<ImageView>(R.id.ivBlock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_next_eps, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Nothing is bound while no user is logged in
        if (CustomApplication.instance?.user == null) return
        // The !! relies on the null check just above having passed.
        val user = CustomApplication.instance?.user!!

        // FREE and BASIC show a clickable block overlay, while B2B and CLUBE_MAE_ESTAR hide it.
        // Any other value, including a missing plan, leaves the overlay as it was.
        if(user.plan?.type_plan == "FREE"){
            holder.ivBlock.visibility = View.VISIBLE
            holder.ivBlock.isClickable = true
        }else if(user.plan?.type_plan == "B2B"){
            holder.ivBlock.visibility = View.GONE
            holder.ivBlock.isClickable = false

        }else if(user.plan?.type_plan == "CLUBE_MAE_ESTAR"){
            holder.ivBlock.visibility = View.GONE
            holder.ivBlock.isClickable = false
        }else if(user.plan?.type_plan == "BASIC"){
            holder.ivBlock.visibility = View.VISIBLE
            holder.ivBlock.isClickable = true
        }

        holder.tvTitle.text = dataList[position].name
        // Integer division by 60: 1800 gives "30 min", 90 gives "1 min" and anything under 60
        // gives "0 min".
        val minutos = dataList[position].minutes_video.toInt() / 60
        holder.tvDescription.text = "$minutos min"

        // A null or an empty placeholder_image both fall back to the program_two drawable.
        if(!dataList[position].placeholder_image.isNullOrEmpty()){
            Glide.with(holder.itemView.context).load(dataList[position].placeholder_image).transform(
                RoundedCorners(25)).into(holder.ivItem)
        }else{
            holder.ivItem.setImageResource(R.drawable.program_two)
        }



        holder.ivItem.setOnClickListener {
            listener.onItemClick()
            // The list is copied into an array so it can travel as one intent extra, next to the
            // tapped item under "CURRENT_VIDEOS".
            var dataListAux = dataList.toTypedArray()
            val intent = Intent(holder.itemView.context, EpisodeDetailsActivity::class.java)
            intent.putExtra("CURRENT_VIDEOS_ARRAY", dataListAux)
            intent.putExtra("CURRENT_VIDEOS", dataList[position])
            holder.ivItem.context.startActivity(intent)
        }
    }



    override fun getItemCount() = dataList.size

}
