/*
 * Shows a list of programs as tappable rows with a title and a rounded image, using a bundled
 * drawable when the image is null or empty. Tapping a row either sends the user to the physical
 * activity terms screen or opens the program's detail screen with the program as the
 * CURRENT_PROGRAM extra. replaceItems swaps the whole list and redraws every row.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Intent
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
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Program
import com.lorritro.maestar.presentations.activities.PhysicalActivityTermsActivity
import com.lorritro.maestar.presentations.activities.VideoDetailsActivity

class ProgramsAdapter(
        private var dataList: List<Program>,
        private val parent: RecyclerView,
) : RecyclerView.Adapter<ProgramsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_programs, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProgramsAdapter.ViewHolder, position: Int) {
        // Bind the data to the views
        holder.tvTitle.text = dataList[position].name

        // Load image with Glide
        if (!dataList[position].image.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(
                    dataList[position].image
            ).transform(
                    RoundedCorners(25)
            ).into(holder.ivItem)
        } else {
            holder.ivItem.setImageResource(R.drawable.program_two)
        }

        holder.clInfos.setOnClickListener {
            // Terms are shown only when the program needs them and the user's answer is exactly
            // false; with no user or a null answer the comparison is false and the detail screen
            // opens.
            if (dataList[position].need_terms_physical_activity && CustomApplication.instance?.user?.response_terms_physical_activity == false) {
                val intent = Intent(holder.itemView.context, PhysicalActivityTermsActivity::class.java)
                holder.clInfos.context.startActivity(intent)
            } else {
                val intent = Intent(holder.itemView.context, VideoDetailsActivity::class.java)
                intent.putExtra("CURRENT_PROGRAM", dataList[position])
                holder.clInfos.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    fun replaceItems(items: List<*>) {
        // Elements that are not Program are dropped, so a list of three with one other object
        // leaves two rows.
        dataList = items.filterIsInstance<Program>()
        // Every row is rebound, since no finer change is reported.
        notifyDataSetChanged()
    }
}
