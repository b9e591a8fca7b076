/*
 * Shows a list of episode videos as rows with a title, a duration in minutes and a rounded
 * thumbnail, and overlays a lock image depending on the signed-in user's plan. Each bind reads the
 * user from the application singleton, so rows are drawn only while a user is set. Tapping the
 * thumbnail opens the episode detail screen with the tapped video and the full list as extras.
 * Tapping the lock opens the subscriber dialog through the fragment manager given at construction.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.User
import com.lorritro.maestar.models.VideosArray
import com.lorritro.maestar.presentations.activities.EpisodeDetailsActivity
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSubscribers
import java.io.Serializable

class PlaylistNextEpsVideosAdapter(
        private var dataList: List<VideosArray>,
        private val parent: RecyclerView,
        private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<PlaylistNextEpsVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_playlist_next_eps_videos, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlaylistNextEpsVideosAdapter.ViewHolder, position: Int) {
        // With no user set, the method returns before any view is touched, so a recycled row keeps
        // whatever it showed before.
        if (CustomApplication.instance?.user == null) return
        val user: User? = CustomApplication.instance?.user

        // FREE and BASIC plans show the lock, and B2B and CLUBE_MAE_ESTAR hide it; a null plan or
        // any other type leaves the lock's visibility as it was.
        if (user!!.plan?.type_plan == "FREE") {
            holder.ivBlock.visibility = View.VISIBLE
            holder.ivBlock.isClickable = true
        } else {
            if (user.plan?.type_plan == "B2B") {
                holder.ivBlock.visibility = View.GONE
                holder.ivBlock.isClickable = false
            } else {
                if (user.plan?.type_plan == "CLUBE_MAE_ESTAR") {
                    holder.ivBlock.visibility = View.GONE
                    holder.ivBlock.isClickable = false
                } else {
                    if (user.plan?.type_plan ?: "" == "BASIC") {
                        holder.ivBlock.visibility = View.VISIBLE
                        holder.ivBlock.isClickable = true
                    }
                }
            }
        }

        // Bind the data to the views
        holder.tvTitle.text = dataList[position].name
        // Integer division by 60 drops the remainder: a value of 150 gives 2 and shows "2 min".
        holder.tvDescription.text = dataList[position].minutes_video.toInt()
                .div(60)
                .toString() + " min"

        // Load image with Glide
        if (
                !dataList[position].placeholder_image.isNullOrEmpty()
        ) {
            Glide.with(holder.itemView.context).load(
                    dataList[position].placeholder_image
            ).transform(
                    RoundedCorners(25)
            ).into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.program_two)
        }

        holder.ivItem.setOnClickListener {

            // The whole list goes along as an array so the detail screen has every episode, not
            // just the tapped one.
            val arrayData: Array<VideosArray> = dataList.toTypedArray()

            val intent = Intent(holder.itemView.context, EpisodeDetailsActivity::class.java)
            intent.putExtra("CURRENT_VIDEOS", dataList[position])
            intent.putExtra("CURRENT_VIDEOS_ARRAY", arrayData as Serializable)
            holder.ivItem.context.startActivity(intent)
        }

        // Set item click listener
        holder.ivBlock.setOnClickListener {
            showExclusiveDialog()
        }
    }

    /**
     * A new dialog instance is shown on each tap, under the tag dialog_subscribers, using the
     * fragment manager passed to the constructor.
     */
    private fun showExclusiveDialog() {
        val dialog = FragmentDialogSubscribers()
        dialog.show(
                fragmentManager,
                "dialog_subscribers"
        )
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up the four child views once per inflated row so later binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivBlock: ImageView = itemView.findViewById(R.id.ivBlock)
    }
}
