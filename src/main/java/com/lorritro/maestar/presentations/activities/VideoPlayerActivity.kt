/*
 * Plays one video full screen with ExoPlayer, taking its address from the intent extra
 * "CURRENT_VIDEO_URL". The player exists only while the activity is visible: onStart or onResume
 * builds it through initPlayer, and onPause, onStop and onDestroy release it through
 * releasePlayer. The mPlayer field being null is the signal shared by these callbacks. The back
 * arrow is shown only while the player's controls are visible.
 */
package com.lorritro.maestar.presentations.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lorritro.maestar.R

class VideoPlayerActivity : AppCompatActivity() {
    private var mPlayer: ExoPlayer? = null

    private lateinit var playerView: PlayerView
    private var videoURL: String = ""
    private lateinit var ivBack: ImageView
    /**
     * initPlayer runs again on every start or resume, but playerView outlives each player, so this
     * flag keeps the layout listener from being added more than once.
     */
    private var layoutListenerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // FLAG_SECURE keeps the video out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        videoURL = intent.getStringExtra("CURRENT_VIDEO_URL").toString()

        setContentView(R.layout.activity_video_player)

        // esconde a toolbar padrão do android
        supportActionBar?.hide()

        playerView = findViewById(R.id.playerView)
        // setinha para voltar no vídeo em FULL SCREEN
        ivBack = findViewById(R.id.ivArrowBack)

        /*
            função que obtêm o id e realiza a ação para o image view
            img de setinha para voltar e volta a view de detalhe do vídeo.
         */
        ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initPlayer() {
        mPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.player = mPlayer
        mPlayer!!.playWhenReady = true
        val uri = Uri.parse(videoURL)

        // prepare is called with resetPosition true, so each rebuilt player starts from the
        // beginning of the video.
        val mediaSource: MediaSource = buildMediaSource(uri)

        // Iniciar o MediaSource (e especificar {@code resetPosition} ou {@code resetState}
        // variáveis)
        mPlayer?.prepare(mediaSource, true, false)

        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            // The listener is on the view, not the player, so it keeps working across player
            // rebuilds and hides the back arrow whenever the controls hide.
            playerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (playerView.isControllerVisible) {
                    ivBack.visibility = View.VISIBLE
                } else {
                    ivBack.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The type is chosen from the last path segment, checked in order. For example, "aula.mp4"
     * gives progressive playback and "index.m3u8" gives HLS. "manifest.mpd", or a URL with no path
     * segment, falls through to DASH. A segment containing both "mp4" and "m3u8" gives
     * progressive, because that check comes first.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(playerView.context, getString(R.string.app_name))
        val type = uri.lastPathSegment
        return if (type != null && (type.contains("mp3") || type.contains("mp4"))) {
            ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                .createMediaSource(uri)
        } else if (type != null && type.contains("m3u8")) {
            HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent)).createMediaSource(uri)
        } else {
            val dashChunkSourceFactory = DefaultDashChunkSource.Factory(
                DefaultHttpDataSourceFactory("ua", null)
            )
            val manifestDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
            DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory)
                .createMediaSource(uri)
        }
    }

    override fun onStart() {
        super.onStart()
        // This is the first player build. onResume then finds mPlayer non-null and does not build
        // a second one.
        initPlayer()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The window and system bar flags are set again here so full-screen immersive mode is
        // restored each time the activity returns to the front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // This covers a pause without a stop: onPause released the player, onStart is not called
        // again, so the player is rebuilt here.
        if (mPlayer == null) initPlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * releasePlayer can run more than once, since onPause, onStop and onDestroy all call it. After
     * the first call mPlayer is null, so the safe calls do nothing.
     */
    private fun releasePlayer() {
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
    }
}
