/*
 * Shows blog posts in a RecyclerView, one item_blog row per Blog with its title and a rounded
 * image. Tapping a row's info area opens BlogDetailsActivity with that Blog. The list starts as
 * the constructor's data, and replaceItems swaps it out whole and rebinds every row.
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

class BlogAdapter(private var dataList: List<Blog>, private val parent: RecyclerView) :
    RecyclerView.Adapter<BlogAdapter.ViewHolder>() {
    /**
     * Finds the row's views once per inflated row, so binding does not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clInfos = itemView.findViewById<ConstraintLayout>(R.id.clInfos)
        val ivItem = itemView.findViewById<ImageView>(R.id.ivItem)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvTitle.setText(dataList.get(position).title)

        // An empty image string uses the bundled drawable instead of a Glide load.
        if (dataList[position].image.isNotEmpty() && dataList[position].image != null){
            Glide.with(holder.itemView.context).load(dataList[position].image).transform(
                RoundedCorners(25)).into(holder.ivItem)
        }else{
            holder.ivItem.setImageResource(R.drawable.video_image)
        }

        // The whole info area is the tap target. The intent carries the Blog itself under
        // "CURRENT_BLOG" for the details screen.
        holder.clInfos.setOnClickListener {
            val intent = Intent(holder.itemView.context, BlogDetailsActivity::class.java)
            intent.putExtra("CURRENT_BLOG", dataList[position])
            holder.clInfos.context.startActivity(intent)
        }
    }

    /**
     * Keeps only Blog instances, so [Blog, String, Blog] yields two rows. It then redraws every
     * row, because no finer change notice is sent.
     */
    fun replaceItems(items: List<Any>) {
        val list = mutableListOf<Blog>()
        for (item in items) {
            if (item is Blog) list.add(item)
        }
        this.dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

}
