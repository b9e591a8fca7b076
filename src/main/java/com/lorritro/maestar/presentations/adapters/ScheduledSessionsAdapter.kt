/*
 * Shows scheduled sessions in a RecyclerView, each row giving the professional's name and photo, a
 * start–end time range and the full start date. The times and date are parsed from the session's
 * date strings. Tapping the info area opens the session's meeting link. Tapping the edit icon
 * shows a cancel dialog for that session's id through the supplied FragmentManager. replaceItems
 * swaps the backing list and rebinds every row. A list holding exactly one session stretches its
 * row to the parent's width.
 */
package com.lorritro.maestar.presentations.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.presentations.dialogs.FragmentDialogCancelSession
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduledSessionsAdapter(private var dataList:List<Session>, private val parent:RecyclerView, private val fragmentManager:FragmentManager) : RecyclerView.Adapter<ScheduledSessionsAdapter.ViewHolder>() {



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos: ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val title: TextView = itemView.findViewById(R.id.tvName)
        val ivItem: ImageView = itemView.findViewById(R.id.ivItem)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvCompleteDate: TextView = itemView.findViewById(R.id.tvTime)
        val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
        /**
         * The width from the inflated layout, saved once per holder so a bind can put it back
         * after a one-item list has set MATCH_PARENT.
         */
        val layoutWidth: Int = itemView.layoutParams.width
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scheduled_sessions, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scale = holder.itemView.getResources().getDisplayMetrics().density
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams


        // Both branches write the width because holders are recycled, and a holder bound while the
        // list had one item would otherwise keep MATCH_PARENT.
        if (dataList?.size == 1) {
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = params
        } else {
            params.width = holder.layoutWidth
            holder.itemView.layoutParams = params
        }
        holder.title.text = dataList[position].profissional_obj?.name
        // A start of "…T14:30:00" and an end of "…T15:30:00" give "14:30 às 15:30", and the long
        // pattern spells the month name in the device locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormatDate = SimpleDateFormat("d 'de' MMMM 'de' yyyy", Locale.getDefault())


        val dateStr = dataList[position].date
        val finalDateStr = dataList[position].final_date
        // If either string fails to parse, both labels are cleared so a recycled row does not keep
        // the previous session's text.
        try {
            val starDate = inputFormat.parse(dateStr)
            val finishDate = inputFormat.parse(finalDateStr)
            val formattedStartDate = outputFormat.format(starDate)
            val formattedFinishDate = outputFormat.format(finishDate)
            val formattedDate = outputFormatDate.format(starDate)
            holder.tvDate.text = "$formattedStartDate às $formattedFinishDate"
            holder.tvCompleteDate.text = formattedDate
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.tvDate.text = ""
            holder.tvCompleteDate.text = ""
        }

        // A null or empty image URL falls back to a bundled drawable; otherwise Glide loads the
        // URL with 25-pixel rounded corners.
        if (dataList[position].profissional_obj?.image == null || dataList[position].profissional_obj?.image!!.isEmpty()) {
            val resourceId = R.drawable.simone
            holder.ivItem.setImageResource(resourceId)
        } else {
            Glide.with(holder.itemView.context)
                .load(dataList[position].profissional_obj?.image)
                .transform(RoundedCorners(25))
                .into(holder.ivItem)
        }

        // Open the invite in the Meet app when one can handle it, otherwise as a web link
        holder.clInfos.setOnClickListener {
            val meetInviteLink = dataList[position].meet_invite
            val url = meetInviteLink
            val appUrl = url.replace("https://", "comgooglemeet://")
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (appIntent.resolveActivity(holder.itemView.context.packageManager) != null) {
                holder.itemView.context.startActivity(appIntent)
            } else {
                holder.itemView.context.startActivity(webIntent)
            }
        }

        holder.ivEdit.setOnClickListener {
            // The dialog gets the session id to cancel, and the tag lets the fragment manager find
            // the shown dialog later.
            val dialogFragment = FragmentDialogCancelSession.newInstance(dataList[position].id)
            dialogFragment.show(fragmentManager, "FragmentDialogCancelSession")
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Elements that are not Session are dropped without error, and the full refresh also reapplies
     * the one-item width rule.
     */
    fun replaceItems(items: List<Any>) {
        dataList = items.filterIsInstance<Session>()
        notifyDataSetChanged()
    }

}
