/*
 * Shows a screen of three horizontal lists (programs, videos and blog posts), fills them from API
 * callbacks each time the fragment starts, and links out to support dialogs, a YouTube channel and
 * full-list activities. onCreateView builds each adapter with an empty list. onStart then starts
 * three requests, and each success callback replaces that adapter's items. The video and blog
 * results are also kept for the "see all" intents. All three requests share one loading overlay:
 * each call shows it, and any callback of any request hides it, so it disappears when the first
 * request completes. The overlay is lateinit, so requests may only run after onCreateView.
 */
package com.lorritro.maestar.presentations.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Blog
import com.lorritro.maestar.models.Program
import com.lorritro.maestar.models.User
import com.lorritro.maestar.models.Videos
import com.lorritro.maestar.presentations.activities.AllBlogsActivity
import com.lorritro.maestar.presentations.activities.AllVideosActivity
import com.lorritro.maestar.presentations.adapters.BlogAdapter
import com.lorritro.maestar.presentations.adapters.ProgramsAdapter
import com.lorritro.maestar.presentations.adapters.VideosAdapter
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSubscribers
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSupportChannel

import java.io.Serializable

import retrofit2.Response

/**
 * onCreateView is overridden to inflate the same layout itself, so the layout id passed to the
 * constructor is not what inflates the view.
 */
class StarFragment : Fragment(R.layout.fragment_star) {

    /**
     * Assigned in onCreateView and toggled by startLoading/stopLoading; touching it before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingBackground: View

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Null until the first successful response, so an early tap on "see all" sends a null extra.
     */
    private var allVideos: ArrayList<Videos>? = null
    private var allBlogs: ArrayList<Blog>? = null
    /**
     * Created in onCreateView; the network callbacks reach them through ?. so a missing adapter is
     * skipped instead of crashing.
     */
    private var videosAdapter: VideosAdapter? = null
    private var blogAdapter: BlogAdapter? = null
    private var programsAdapter: ProgramsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view =  inflater.inflate(R.layout.fragment_star, container, false)

        // Must be set before the VideosAdapter below, which receives this instance in its
        // constructor.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val rvProgram = view.findViewById<RecyclerView>(R.id.rvProgram)
        // Starts empty; getPrograms fills it through replaceItems once the response arrives.
        programsAdapter = ProgramsAdapter(listOf(), rvProgram)
        rvProgram.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvProgram.adapter = programsAdapter

        val rvVideos = view.findViewById<RecyclerView>(R.id.rvVideos)
        videosAdapter = VideosAdapter(listOf(), rvVideos, firebaseAnalytics)
        rvVideos.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvVideos.adapter = videosAdapter

        val rvBlog = view.findViewById<RecyclerView>(R.id.rvBlog)
        blogAdapter = BlogAdapter(listOf(), rvBlog)
        rvBlog.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvBlog.adapter = blogAdapter

        loadingBackground = view.findViewById(R.id.loadingBackground)

        val clInfos = view.findViewById<ConstraintLayout>(R.id.clInfos)
        clInfos.setOnClickListener {
            showSupportChannelDialog()
        }
        val clVideos = view.findViewById<ConstraintLayout>(R.id.clVideos)
        clVideos.setOnClickListener {
            openYoutubeChannelAction()
        }
        // setInfo decides whether this lock image is visible and clickable, based on the user's
        // plan.
        val ivBlock = view.findViewById<ImageView>(R.id.ivBlock)
        ivBlock.setOnClickListener {
            showExclusiveDialog()
        }

        val tvSeeAllVideos = view.findViewById<TextView>(R.id.tvSeeAllVideos)
        tvSeeAllVideos.setOnClickListener{
            val intent = Intent(requireContext(), AllVideosActivity::class.java)
            // The ArrayList is cast to Serializable? so the value can go into the Intent extras,
            // including when it is still null; the key must match the one AllVideosActivity reads.
            intent.putExtra("ALL_VIDEOS", allVideos as Serializable?)
            startActivity(intent)
        }

        val tvSeeAllBlogs = view.findViewById<TextView>(R.id.tvSeeAllBlogs)
        tvSeeAllBlogs.setOnClickListener {
            val intent = Intent(requireContext(), AllBlogsActivity::class.java)
            // Same pattern as the videos extra, keyed "ALL_BLOGS" and filled by getBlogs.
            intent.putExtra("ALL_BLOGS", allBlogs as Serializable?)
            startActivity(intent)
        }

        updateTextView(view)

        return view
    }

    /**
     * onStart runs on every return to the started state, so each return sends all three requests
     * again.
     */
    override fun onStart() {
        super.onStart()
        getVideos()
        getBlogs()
        getPrograms()

        // With no user loaded, ivBlock keeps whatever visibility the layout or an earlier setInfo
        // gave it.
        if(CustomApplication.getInstance()?.user != null){
            setInfo()
        }
    }

    private fun setInfo(){
        // Returns early if the view is already gone, because it looks up ivBlock by id.
        val _view = view ?: return
        val user: User = CustomApplication.getInstance()?.user ?: return

        val ivBlock = _view.findViewById<ImageView>(R.id.ivBlock)

        // Only "FREE" shows the lock. "B2B", "CLUBE_MAE_ESTAR" and "BASIC" hide it and make it
        // unclickable. A null plan or any other value changes nothing. For example, type_plan
        // "BASIC" sets GONE and isClickable false.
        if (user.plan?.type_plan == "FREE"){
            ivBlock.visibility = View.VISIBLE
            ivBlock.isClickable = true
        } else if (user.plan?.type_plan == "B2B"){
            ivBlock.visibility = View.GONE
            ivBlock.isClickable = false
        } else if (user.plan?.type_plan == "CLUBE_MAE_ESTAR"){
            ivBlock.visibility = View.GONE
            ivBlock.isClickable = false
        } else if (user.plan?.type_plan == "BASIC"){
            ivBlock.visibility = View.GONE
            ivBlock.isClickable = false
        }
    }

    private fun openYoutubeChannelAction() {

        val bundle: Bundle

        bundle = Bundle().apply {
            putString("platform", "Android")
        }

        // The event is logged before any check for an app that can open the link, so it is
        // recorded even when nothing opens.
        firebaseAnalytics.logEvent("open_youtube_channel", bundle)

        val url = "https://www.youtube.com/c/example-channel"
        val intent = Uri.parse(url)?.let { Intent(Intent.ACTION_VIEW, it) } ?: return
        // resolveActivity checks for a handler of the VIEW intent. If it finds none, the same URL
        // is started again inside a try, and an ActivityNotFoundException is logged instead of
        // crashing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/example-channel")))
            } catch (e: ActivityNotFoundException) {
                Log.d("openYoutubeChannel", "No activity found: ${e.message}")
            }
        }
    }

    private fun updateTextView(view: View) {
        val tvObs = view.findViewById<TextView>(R.id.tvObs)
        val text =
            "IMPORTANTE: A Vila Serena não oferece nenhum tipo de atendimento de urgência ou emergência psiquiátrica. Neste caso, entre em contato com o CVV - Centro de Valorização da Vida discando 188 e/ou recorra a um Pronto Atendimento mais próximo da sua casa."
        val spannableString = SpannableString(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The span covers indices 0 to 10, which is the ten letters "IMPORTANTE" without the
        // colon; changing the opening word means changing this end index.
        spannableString.setSpan(boldSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // If the phrase is missing from the text, indexOf returns -1 and setSpan throws, so
        // "discando 188" must stay in the text exactly.
        val startIndex = text.indexOf("discando 188")
        val endIndex = startIndex + "discando 188".length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvObs.text = spannableString
    }

    private fun openWhatsApp() {
        // Returns without doing anything when no config is loaded. Otherwise the number is put
        // straight into the send URL's phone parameter, together with a prefilled message.
        if (CustomApplication.getInstance()?.config == null) return
        val numberWhatsapp = CustomApplication.getInstance()?.config?.whatsapp_number

        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://api.whatsapp.com/send?phone=$numberWhatsapp&text=Olá, estou entrando em contato pelo canal de apoio do aplicativo Vila Serena!")
        )

        startActivity(webIntent)
    }

    /**
     * Making the overlay clickable makes it take taps, so the views under it can't be tapped while
     * it is visible.
     */
    private fun startLoading(){
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading(){
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    /**
     * The program list is only given to its adapter; unlike videos and blogs, it is not kept for a
     * "see all" screen.
     */
    private fun getPrograms() {
        startLoading()
        CustomApplication.getInstance()?.programApi?.listPrograms(object: ApiCallback<ArrayList<Program>>{
            override fun onResponse(t: ArrayList<Program>) {
                stopLoading()

                Log.d("listPrograms", "Sucesso")
                Log.d("listPrograms", "Status: $t")

                // The adapter's whole list becomes the response, so a repeated onStart doesn't
                // build on the earlier items.
                programsAdapter?.replaceItems(t)
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("listPrograms", "onConnectionFailure: ${t.message}")
                // context can be null if the callback arrives after the fragment detached; the
                // toast is then skipped.
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }
            }

            // An error response from the server only hides the overlay and logs the response; no
            // message is shown to the user, unlike a connection failure.
            override fun onFailure(error: Response<ArrayList<Program>>) {
                stopLoading()

                Log.d("listPrograms", "onFailure: " + error.errorBody())
                Log.d("listPrograms", "onFailure: " + error.headers())
                Log.d("listPrograms", "onFailure: " + error.message())
                Log.d("listPrograms", "onFailure: " + error.raw())
            }
        })
    }

    private fun getBlogs() {
        startLoading()
        CustomApplication.getInstance()?.blogApi?.getBlogs(object : ApiCallback<ArrayList<Blog>>{
            override fun onResponse(t: ArrayList<Blog>) {
                stopLoading()

                Log.d("getBlogs", "Sucesso")
                Log.d("getBlogs", "Status: $t")

                blogAdapter?.replaceItems(t)
                // Kept after the adapter update so the "see all" tap passes the same list that is
                // on screen.
                allBlogs = t
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getBlogs", "onConnectionFailure: ${t.message}")
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }
            }

            override fun onFailure(error: Response<ArrayList<Blog>>) {
                stopLoading()

                Log.d("getBlogs", "onFailure: " + error.errorBody())
                Log.d("getBlogs", "onFailure: " + error.headers())
                Log.d("getBlogs", "onFailure: " + error.message())
                Log.d("getBlogs", "onFailure: " + error.raw())
            }
        })
    }

    private fun getVideos() {
        startLoading()
        CustomApplication.getInstance()?.videosApi?.getVideos(object: ApiCallback<ArrayList<Videos>> {
            override fun onResponse(t: ArrayList<Videos>) {
                stopLoading()

                Log.d("getVideos", "Sucesso")
                Log.d("getVideos", "Status: $t")

                videosAdapter?.replaceItems(t)
                // Same as for blogs: keeps the latest successful list for tvSeeAllVideos.
                allVideos = t
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getVideos", "onConnectionFailure: ${t.message}")
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }
            }

            override fun onFailure(error: Response<ArrayList<Videos>>) {
                stopLoading()

                Log.d("getVideos", "onFailure: " + error.errorBody())
                Log.d("getVideos", "onFailure: " + error.headers())
                Log.d("getVideos", "onFailure: " + error.message())
                Log.d("getVideos", "onFailure: " + error.raw())
            }
        })
    }
    private fun showSupportChannelDialog() {
        val dialog = FragmentDialogSupportChannel()
        // The tag names the dialog in the activity's fragment manager; requireActivity throws if
        // called while the fragment is detached, which a click on its own view does not do.
        dialog.show(requireActivity().supportFragmentManager,"dialog_support_channel")
    }

    private fun showExclusiveDialog() {
        val dialog = FragmentDialogSubscribers()
        dialog.show(requireActivity().supportFragmentManager,"dialog_subscribers")
    }
}
