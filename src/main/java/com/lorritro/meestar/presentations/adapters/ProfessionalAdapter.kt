/*
 * Shows sessions as cards with the professional's name and picture, the session title, its time
 * range and its date. Rows come from item_professional. onBindViewHolder fills each row from the
 * Session at its position: it parses the start and end timestamps, falls back to a bundled
 * drawable when there is no image URL, and wires the info area's click to the listener.
 * replaceItems swaps in a new list and redraws every row.
 */
package com.lorritro.meestar.presentations.adapters

import android.annotation.SuppressLint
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
import com.lorritro.maestar.models.Session
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists the group sessions of the chosen day with their professional. Tapping a row reports its
 * session to the listener.
 */
class ProfessionalAdapter(
    private var dataList: List<Session>,
    parent: RecyclerView,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ProfessionalAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(session: Session)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_professional, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val session = dataList[position]
        // profissional_obj may be null; the safe call then gives setText a null and the name shows
        // empty.
        holder.tvName.text = session.profissional_obj?.name
        holder.tvDescription.text = session.title

        // "...T14:30:00" to "...T15:20:00" shows as "14:30 às 15:20", and the date is spelled out.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The formats are built on every bind with the default locale, so month names follow the
        // device language.
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormatDate = SimpleDateFormat("d 'de' MMMM 'de' yyyy", Locale.getDefault())
        try {
            // parse throws ParseException on a malformed timestamp, and the catch below then
            // blanks both views. tvDate receives the time range and tvTime the spelled-out date.
            val startDate = inputFormat.parse(session.date)!!
            val finishDate = inputFormat.parse(session.final_date)!!
            holder.tvDate.text = "${outputFormat.format(startDate)} às ${outputFormat.format(finishDate)}"
            holder.tvTime.text = outputFormatDate.format(startDate)
        } catch (e: ParseException) {
            holder.tvDate.text = ""
            holder.tvTime.text = ""
        }

        val image = session.profissional_obj?.image
        // Both null and empty URLs get the bundled picture instead of a Glide load.
        if (image.isNullOrEmpty()) {
            holder.ivItem.setImageResource(R.drawable.simone)
        } else {
            // RoundedCorners takes its radius in pixels, so 25 is not scaled for screen density.
            Glide.with(holder.itemView.context)
                .load(image)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        }

        // The listener is set on every bind, so a recycled row reports the session it now shows.
        holder.clInfos.setOnClickListener {
            listener.onItemClick(session)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(sessions: List<Session>) {
        dataList = sessions
        notifyDataSetChanged()
    }
}
