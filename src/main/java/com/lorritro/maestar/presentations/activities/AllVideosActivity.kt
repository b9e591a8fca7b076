/*
 * Lists videos passed in by the launching screen, with text search and analytics. onCreate reads
 * the list from the ALL_VIDEOS extra and builds an AllVideosAdapter that also receives the
 * FirebaseAnalytics instance. It attaches the adapter with a vertical LinearLayoutManager and
 * forwards each trimmed search text to filterByName.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.databinding.ActivityAllVideosBinding
import com.lorritro.maestar.models.Videos
import com.lorritro.maestar.presentations.adapters.AllVideosAdapter

class AllVideosActivity: AppCompatActivity() {

    var allVideos: ArrayList<Videos>? = null
    private var videosAdapter: AllVideosAdapter? = null
    private lateinit var binding: ActivityAllVideosBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllVideosBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // firebaseAnalytics is lateinit and must be set before the adapter is built further down,
        // or reading it there would throw UninitializedPropertyAccessException.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        supportActionBar?.hide()

        // The safe cast checks only the list type, not its elements; if the extra is missing or
        // not an ArrayList, allVideos stays null.
        allVideos = intent.getSerializableExtra("ALL_VIDEOS") as? ArrayList<Videos>

        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        // A null list means no adapter, so the RecyclerView shows nothing and each search edit
        // does nothing.
        videosAdapter = allVideos?.let { videos ->
            AllVideosAdapter(videos, videos, binding.rvVideos, firebaseAnalytics)
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvVideos.layoutManager = linearLayoutManager
        binding.rvVideos.adapter = videosAdapter


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming means leading or trailing spaces alone do not change the filter text
                // passed to the adapter.
                val filtro = s.toString().trim()
                videosAdapter?.filterByName(filtro)
            }
        })
    }
}
