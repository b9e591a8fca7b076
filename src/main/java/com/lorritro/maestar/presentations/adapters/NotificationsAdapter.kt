/*
 * Lists notifications as item_notifications rows, each with a name, a description and a delete
 * icon. Tapping the icon opens FragmentDialogDeleteNotifications for that notification's id. When
 * the dialog is dismissed, the adapter shows a toast and calls OnItemClickListener. Any refresh of
 * the rows is left to the host through replaceItems.
 */
package com.lorritro.maestar.presentations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.maestar.presentations.dialogs.FragmentDialogDeleteNotifications
import com.lorritro.meestar.models.Notification

class NotificationsAdapter(
    private var dataList: List<Notification>,
    private val parent: RecyclerView,
    private val supportFragmentManager: FragmentManager,
    private val listener: OnItemClickListener,
) :
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos = itemView.findViewById<ConstraintLayout>(R.id.clInfos)
        /**
         * tvTitle is bound to the layout's tvName view.
         */
        val tvTitle = itemView.findViewById<TextView>(R.id.tvName)
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        val ivDelete = itemView.findViewById<ImageView>(R.id.ivDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notifications, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvTitle.text = dataList[position].name
        holder.tvDescription.text = dataList[position].description

        holder.ivDelete.setOnClickListener {
            val fragmentDialogDelete:  FragmentDialogDeleteNotifications = FragmentDialogDeleteNotifications.newInstance(
                dataList[position].id)
            fragmentDialogDelete.apply {
                // The toast and the host callback wait for the dialog's dismissal rather than
                // firing on the tap.
                setOnDismissListener {
                    Toast.makeText(holder.itemView.context, "Notificação deletada com sucesso!", Toast.LENGTH_SHORT).show()
                    listener.onItemClick()
                }
            }.show(supportFragmentManager, "fragment_dialog_delete_notification")
        }
    }

    /**
     * Replaces the list reference outright, with no copy or filtering, and redraws every row.
     */
    fun replaceItems(items: List<Notification>) {
        this.dataList = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    /**
     * Has no arguments. The adapter calls it only after a delete dialog is dismissed.
     */
    interface OnItemClickListener {
        fun onItemClick()
    }
}
