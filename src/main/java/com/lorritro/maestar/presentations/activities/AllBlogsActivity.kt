/*
 * Lists blogs passed in by the launching screen and filters them as the user types. onCreate reads
 * the list from the ALL_BLOGS extra, builds an AllBlogsAdapter from it and attaches it with a
 * vertical LinearLayoutManager. It then forwards each trimmed search text to the adapter's
 * filterByName.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.databinding.ActivityAllBlogsBinding
import com.lorritro.maestar.models.Blog
import com.lorritro.maestar.presentations.adapters.AllBlogsAdapter

class AllBlogsActivity: AppCompatActivity() {

    var allBlogs: ArrayList<Blog>? = null
    private var allBlogsAdapter: AllBlogsAdapter? = null
    private lateinit var binding: ActivityAllBlogsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllBlogsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        supportActionBar?.hide()

        // The safe cast checks only that the extra is an ArrayList, not its element type; a
        // missing or differently typed extra leaves allBlogs null.
        allBlogs = intent.getSerializableExtra("ALL_BLOGS") as? ArrayList<Blog>

        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        // With a null list no adapter is built, so the list stays empty and search edits are
        // ignored through the ?. call.
        allBlogsAdapter = allBlogs?.let { blogs ->
            AllBlogsAdapter(blogs, blogs, binding.rvBlog)
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvBlog.layoutManager = linearLayoutManager
        binding.rvBlog.adapter = allBlogsAdapter


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val filtro = s.toString().trim()
                allBlogsAdapter?.filterByName(filtro)
            }
        })
    }
}
