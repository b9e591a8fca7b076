/*
 * Shows blog search results as rows with a title and a thumbnail. Tapping a row opens
 * BlogDetailsActivity and passes the whole Blog as the "CURRENT_BLOG" extra. replaceItems keeps
 * only Blog elements from the list it gets and redraws all rows.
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
import com.lorritro.maestar.models.Blog
import com.lorritro.maestar.presentations.activities.BlogDetailsActivity

class SearchBlogAdapter(private var dataList:List<Blog>, private val parent:RecyclerView) : RecyclerView.Adapter<SearchBlogAdapter.ViewHolder>() {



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
        holder.tvTitle.text = dataList[position].title
        // A null image gives length 0 through the elvis operator, so null and empty both use the
        // placeholder drawable.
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
            val intent = Intent(holder.itemView.context, BlogDetailsActivity::class.java)
            // Passing the Blog object as an extra needs Blog to be Serializable or Parcelable, and
            // BlogDetailsActivity must read it back under the same key.
            intent.putExtra("CURRENT_BLOG", dataList[position])
            holder.clInfos.context.startActivity(intent)
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun replaceItems(items: List<Any>) {
        // Any element that is not a Blog is filtered out, and notifyDataSetChanged rebinds every
        // visible row.
        dataList = items.filterIsInstance<Blog>()
        notifyDataSetChanged()
    }



}
