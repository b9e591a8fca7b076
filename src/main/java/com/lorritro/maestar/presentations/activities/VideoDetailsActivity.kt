package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Program
import com.lorritro.maestar.presentations.adapters.PlaylistNextEpsAdapter
import retrofit2.Response

/**
 * Shows one program from the "CURRENT_PROGRAM" extra, then refetches it by id to fill the episode
 * list, the module count and the play URL.
 */
class VideoDetailsActivity : AppCompatActivity() {
    // variáveis de controle
    var program: Program? = null
    /**
     * Empty until a successful response. The play button passes whatever this holds, even while
     * the request is still pending.
     */
    var videoUrl: String = ""
    private var playlistAdapter: PlaylistNextEpsAdapter? = null
    private lateinit var loadingBackground: View

    // Firebase Analytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // exibe o loadingBackground na tela
    private fun startLoading() {
        // The overlay is made clickable so it takes the touches meant for the views beneath it
        // while a request runs.
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    // retira o loadingBackground da tela
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details)

        // Obter a instância do objeto do Firebase Analytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // esconde a toolbar padrão do android
        supportActionBar?.hide()

        // progress bar
        loadingBackground = findViewById(R.id.loadingBackground)

        /*
            Obtem o programa da galeria de programas através do passeio feito
            na última view, na galeria de programas.
         */
        program = intent.getSerializableExtra("CURRENT_PROGRAM") as? Program

        // chama a função para a setinha
        arrowLeftImageViewAction()
        // inicia o next eps recyclerview
        val recyclerView: RecyclerView = findViewById(R.id.rvVideos)
        // The list starts empty and is filled only when the fetch returns categories.
        playlistAdapter = PlaylistNextEpsAdapter(emptyList(), recyclerView, supportFragmentManager)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = playlistAdapter
        // Obter programa por ID
        getProgramById()

        val ivPlay: ImageView = findViewById(R.id.ivPlay)
        ivPlay.setOnClickListener {
            openVideoPlayerActivity()
        }

        // The first render uses the intent data. It runs again after a successful fetch, and each
        // run logs another "open_program" event.
        setInfo()

    }

    private fun setInfo() {
        // Definir nome do programa
        val params = Bundle()
        params.putString("platform", "Android")
        params.putString("program_name", program?.name)
        firebaseAnalytics.logEvent("open_program", params)

        // imagem na activity
        val ivItem: ImageView = findViewById(R.id.ivItem)
        val tvVideoName: TextView = findViewById(R.id.tvVideoName)
        val webviewDescription: WebView = findViewById(R.id.webviewDescription)

        // inicia com o nome do programa
        tvVideoName.text = program?.name
        //descrição método
        if (program?.description != null) {
            // Descrição para programas com API funcionando
            webviewDescription.loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ program!!.description,
                /* mimeType = */ "text/html",
                /* encoding = */ "utf-8",
                /* historyUrl = */ null
            );
            webviewDescription.setBackgroundColor(Color.BLACK)
        }


        // se houver imagem, aparece ela, senao usa a imagem padrão
        if (program?.image.isNullOrEmpty()) {
            ivItem.setImageResource(R.drawable.program_two)
        } else {
            Glide.with(this)
                .load(program?.image ?: null)
                .transform(
                    RoundedCorners(25),
                )
                .into(ivItem)
        }
    }

    // Busca programas de acordo com o ID.
    private fun getProgramById() {
        val tvEps: TextView = findViewById(R.id.tvEps)

        // Without a program no request is made and the overlay is never shown.
        if (program == null) return
        startLoading()
        val programApi = CustomApplication.getInstance()?.getProgramApi()
        if (programApi != null) {
            programApi.getProgramById(idProgram = program!!.id, object : ApiCallback<Program> {
                override fun onResponse(programResponse: Program) {
                    stopLoading()
                    Log.d("getProgramById", "Sucesso")
                    Log.d("getProgramById", "Status: " + programResponse)

                    // Substituir os itens do adaptador com as categorias do programa
                    if (playlistAdapter != null) {
                        // Null categories leave the adapter as it was.
                        programResponse.categories?.let { playlistAdapter?.replaceItems(it) }
                    }

                    // This re-renders from the program field, which the response does not replace.
                    setInfo()
                    var qtdVideos = 0
                    var duration = 0
                    // Tratar a resposta da chamada bem-sucedida
                    programResponse.categories?.forEachIndexed { index, categoryVideo ->
                        // Obter a primeira posição url_video para quando clickar no play
                        if (index == 0) videoUrl = categoryVideo.videos_array?.firstOrNull()?.url_video.toString()
                        // The count and the minutes add up over every category.
                        qtdVideos += categoryVideo.videos_array?.size ?: 0

                        categoryVideo.videos_array?.forEach {
                            // A minutes_video that does not parse counts as 0. The total is shown
                            // divided by 60 with integer division: "30", "45" and "x" give 75,
                            // shown as "3 Módulos | 1 MIN".
                            duration += it.minutes_video.toIntOrNull() ?: 0
                        }
                        tvEps.text =
                            qtdVideos.toString() + " Módulos | " + (duration / 60) + " MIN"
                    }

                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("getProgramById", "onConnectionFailure: " + t.message)
                    Toast.makeText(
                        baseContext,
                        "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Server errors are only logged. Unlike a connection failure, no message is shown
                // to the user.
                override fun onFailure(programResponse: Response<Program>) {
                    // Tratar a resposta quando houver um erro de servidor ou outros erros não relacionados a conexão
                    stopLoading()
                    Log.d("getProgramById", "onFailure: " + programResponse.errorBody())
                    Log.d("getProgramById", "onFailure: " + programResponse.headers())
                    Log.d("getProgramById", "onFailure: " + programResponse.message())
                    Log.d("getProgramById", "onFailure: " + programResponse.raw())
                }
            })
        }
    }


    // função que coloca uma ação na setinha
    private fun arrowLeftImageViewAction() {
        // back button (arrow)
        val ivArrowBack: ImageView = findViewById(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }


    // abre nova tela para o vídeo em ---> tela cheia <--- com exoplayer
    private fun openVideoPlayerActivity() {
        val newScreen = Intent(this, VideoPlayerActivity::class.java)
        newScreen.putExtra("CURRENT_VIDEO_URL", "$videoUrl")
        startActivity(newScreen)
    }
}
