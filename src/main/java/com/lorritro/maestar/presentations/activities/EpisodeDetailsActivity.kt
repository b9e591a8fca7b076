/*
 * Shows the details of one video, taken from serialized intent extras, with the other videos
 * listed below it. onCreate reads the current video and the full array, and keeps the current
 * video's URL for the play button. It then drops the current video from the array to build the
 * NextEpsAdapter list, and setInfo fills the header views. The back arrow and the adapter's
 * onItemClick callback both close the screen. The play button opens VideoPlayerActivity with the
 * stored URL.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.models.VideosArray
import com.lorritro.maestar.presentations.adapters.NextEpsAdapter

class EpisodeDetailsActivity : AppCompatActivity(),
    NextEpsAdapter.OnItemClickListener {

    var currentVideo: VideosArray? = null
    var videosArray: Array<VideosArray>? = null
    var videoUrl: String = ""

    private var nextEpsAdapter: NextEpsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_episode_details)

        supportActionBar?.hide()

        // Obter o objeto VideosArray do Intent que representa o vídeo atual
        currentVideo = intent.getSerializableExtra("CURRENT_VIDEOS") as? VideosArray

        // Obter a matriz videosArray do Intent que contém todos os vídeos
        videosArray = intent.getSerializableExtra("CURRENT_VIDEOS_ARRAY") as? Array<VideosArray>

        // Falls back to an empty string when there is no current video or it has no URL, so the
        // play button still launches the player, just with an empty URL.
        videoUrl = currentVideo?.url_video ?: ""

        arrowLeftImageViewAction()

        // Entries are removed by equality with the current video, so every entry equal to it is
        // dropped. A missing array extra yields an empty list.
        val filteredVideosArray = videosArray?.filter { it != currentVideo }?.toList() ?: emptyList()

        // Configurar o RecyclerView para exibir todos os vídeos, exceto o vídeo atual
        val rvVideo = findViewById<RecyclerView>(R.id.rvVideos)
        nextEpsAdapter = NextEpsAdapter(filteredVideosArray, rvVideo, this)
        rvVideo.layoutManager = LinearLayoutManager(this)
        rvVideo.adapter = nextEpsAdapter

        findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
            openVideoPlayerActivity()
        }

        setInfo()
    }

    private fun setInfo() {
        val ivItem = findViewById<ImageView>(R.id.ivItem)
        val tvVideoName = findViewById<TextView>(R.id.tvVideoName)
        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        val tvEps = findViewById<TextView>(R.id.tvEps)

        // Integer division turns the stored value into whole minutes: 1800 gives "30 min", and 89
        // gives "1 min" because the remainder is discarded.
        tvEps.text = "${currentVideo?.minutes_video?.toInt()?.div(60)} min"

        tvVideoName.text = currentVideo?.name
        // A null description leaves whatever text the layout already holds.
        if (currentVideo?.description != null)
            tvDescription.text = currentVideo?.description

        // A null or empty image falls back to the bundled drawable. Otherwise Glide loads the URL
        // with corners rounded by a 25-pixel radius.
        if (currentVideo?.placeholder_image.isNullOrEmpty()){
            ivItem.setImageResource(R.drawable.program_two)
        }else {
            Glide.with(this)
                .load(currentVideo?.placeholder_image)
                .transform(RoundedCorners(25))
                .into(ivItem)
        }
    }

    private fun arrowLeftImageViewAction() {
        findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }
    }

    /**
     * The adapter calls this when an item is tapped, and this screen just closes.
     */
    override fun onItemClick() {
        // Lógica para lidar com o clique no item do adaptador
        finish()
    }

    private fun openVideoPlayerActivity() {
        val intent = Intent(this, VideoPlayerActivity::class.java)
        intent.putExtra("CURRENT_VIDEO_URL", videoUrl)
        startActivity(intent)
    }
}
