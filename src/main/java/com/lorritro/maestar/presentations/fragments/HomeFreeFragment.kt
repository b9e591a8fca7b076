/*
 * Builds a home screen for users on a free plan. onCreateView wires the click handlers and sets up
 * four lists with empty adapters, and every onStart fetches home videos, videos, blogs and
 * programs through the application's API objects, pushing each result into its adapter. Each fetch
 * raises a full-screen loading overlay that blocks scrolling, and each of its callbacks lowers it
 * again, so startLoading and stopLoading act on state shared by all requests. The fetched video
 * and blog lists are kept in fields so the see-all screens can receive them as intent extras. The
 * user held by CustomApplication drives the greeting, the plan badge and a pregnancy card, whose
 * button opens one of several congratulation screens.
 */
package com.lorritro.maestar.presentations.fragments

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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Blog
import com.lorritro.maestar.models.Program
import com.lorritro.maestar.models.Videos
import com.lorritro.maestar.presentations.activities.AllBlogsActivity
import com.lorritro.maestar.presentations.activities.AllVideosActivity
import com.lorritro.maestar.presentations.activities.CongratulationsAdoptedSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsBiologicalSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.NotificationsActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.SearchActivity
import com.lorritro.maestar.presentations.adapters.BlogAdapter
import com.lorritro.maestar.presentations.adapters.PlaylistAdapter
import com.lorritro.maestar.presentations.adapters.ProgramsAdapter
import com.lorritro.maestar.presentations.adapters.VideosAdapter
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSubscribers
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSupportChannel
import java.io.Serializable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.Response

class HomeFreeFragment : Fragment(R.layout.fragment_home_free) {

    /**
     * Overlay shown while a request runs; startLoading makes it clickable so taps do not reach the
     * views underneath it.
     */
    private lateinit var loadingBackground: View
    private lateinit var scrollView: NestedScrollView
    private lateinit var tvNextEvents: TextView
    /**
     * Same RecyclerView that onCreateView uses for the playlist; getHomeVideos shows or hides it
     * together with tvNextEvents.
     */
    private lateinit var rvNextEvents: RecyclerView
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Adapters start with empty lists and are filled only by replaceItems in the fetch callbacks;
     * they stay nullable fields so the callbacks can reach them through ?.
     */
    private var programsAdapter: ProgramsAdapter? = null
    private var videosAdapter: VideosAdapter? = null
    private var blogAdapter: BlogAdapter? = null
    private var playlistAdapter: PlaylistAdapter? = null
    /**
     * Holds the state requested by the last registerInVideoAction, which is always the opposite of
     * the tapped video's registered flag at the time of the tap.
     */
    private var registered = false
    /**
     * Both stay null until getVideos or getBlogs succeeds, so a see-all tap before then puts a
     * null extra into the intent.
     */
    private var allVideos: ArrayList<Videos>? = null
    private var allBlogs: ArrayList<Blog>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_free, container, false)
        loadingBackground = view.findViewById(R.id.loadingBackground)
        scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        tvNextEvents = view.findViewById<TextView>(R.id.tvNextEvents)
        rvNextEvents = view.findViewById<RecyclerView>(R.id.rvNextEvents)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val clInfos = view.findViewById<ConstraintLayout>(R.id.clInfos)
        val ivBlock = view.findViewById<ImageView>(R.id.ivBlock)
        val ivSearch = view.findViewById<ImageView>(R.id.ivSearch)
        clInfos.setOnClickListener { showSupportChannelDialog() }
        ivBlock.setOnClickListener { showExclusiveDialog() }
        ivSearch.setOnClickListener { openSearchActivity() }

        // Styles the fixed warning text before the lists are set up; the text does not depend on
        // fetched data.
        updateTextView(view)

        val rvProgram = view.findViewById<RecyclerView>(R.id.rvProgram)
        // The adapters are created empty here because data only arrives later from onStart; the
        // RecyclerView is passed in alongside the list.
        programsAdapter = ProgramsAdapter(emptyList(), rvProgram)
        rvProgram.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvProgram.adapter = programsAdapter

        val rvVideos = view.findViewById<RecyclerView>(R.id.rvVideos)
        videosAdapter = VideosAdapter(emptyList(), rvVideos, firebaseAnalytics)
        rvVideos.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvVideos.adapter = videosAdapter

        val rvBlog = view.findViewById<RecyclerView>(R.id.rvBlog)
        blogAdapter = BlogAdapter(emptyList(), rvBlog)
        rvBlog.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvBlog.adapter = blogAdapter

        // The playlist adapter gets a single section title and an empty item list; getHomeVideos
        // later fills the items.
        val playlistTitles = listOf(PLAYLIST_FREE)
        val playlistRecycler = view.findViewById<RecyclerView>(R.id.rvNextEvents)

        // The lambda receives the tapped item and hands it to registerInVideoAction; the !! makes
        // a null item throw a NullPointerException instead of sending a request.
        playlistAdapter = PlaylistAdapter(
            playlistTitles,
            emptyList(),
            playlistRecycler,
            { videoID -> registerInVideoAction(videoID!!) })
        playlistRecycler.layoutManager = LinearLayoutManager(requireContext())
        playlistRecycler.adapter = playlistAdapter

        val clVideos = view.findViewById<ConstraintLayout>(R.id.clVideos)
        clVideos.setOnClickListener {
            openYoutubeChannelAction()
        }

        val tvSeeAllVideos = view.findViewById<TextView>(R.id.tvSeeAllVideos)
        tvSeeAllVideos.setOnClickListener {
            val intent = Intent(requireContext(), AllVideosActivity::class.java)
            // The cast lets a possibly null list go in as a Serializable extra; ArrayList is
            // Serializable, so the receiving activity gets the whole list.
            intent.putExtra("ALL_VIDEOS", allVideos as Serializable?)
            startActivity(intent)
        }

        val tvSeeAllBlogs = view.findViewById<TextView>(R.id.tvSeeAllBlogs)
        tvSeeAllBlogs.setOnClickListener {
            val intent = Intent(requireContext(), AllBlogsActivity::class.java)
            intent.putExtra("ALL_BLOGS", allBlogs as Serializable?)
            startActivity(intent)
        }

        val ivBell = view.findViewById<ImageView>(R.id.ivBell)
        val ivBellImage = view.findViewById<ImageView>(R.id.ivBellImage)
        ivBell.setOnClickListener { openNotificationsActivity() }
        ivBellImage.setOnClickListener { openNotificationsActivity() }

        val btClickHere = view.findViewById<Button>(R.id.btClickHere)
        btClickHere.setOnClickListener { btClickHereAction() }
        val btUpgrade = view.findViewById<Button>(R.id.btUpgrade)
        btUpgrade.setOnClickListener { openCodeActivity() }

        // Subscribes to the two push topics every time the view is created; repeated subscriptions
        // to the same topic are harmless for Firebase Messaging.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        FirebaseMessaging.getInstance().subscribeToTopic("android")
        // This first listener only logs whether a token could be obtained and never logs the token
        // itself.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("Firebase registration token:", "Token received")
            } else {
                Log.d("Firebase Filed", "Failed to get Firebase registration token")
            }
        })

        // A second listener on the same token task sends the token to the server; !! on
        // getInstance() and userApi throws if the application object or its API is not set up, and
        // a server failure is only logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener

            val token = task.result
            CustomApplication.getInstance()!!.userApi!!.updateNotificationToken(
                token, object : ApiCallback<JSONObject> {
                    override fun onResponse(t: JSONObject) {
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "Status: $t")
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "onConnectionFailure: " + t.message)
                    }

                    override fun onFailure(error: Response<JSONObject>) {
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "onFailure: " + error.errorBody())
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "onFailure: " + error.headers())
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "onFailure: " + error.message())
                        Log.d(TAG_UPDATENOTIFICATIONTOKEN, "onFailure: " + error.raw())
                    }
                })
        })

        return view
    }

    /**
     * Runs on every return to the foreground, so all four lists refresh each time; the four
     * requests run at once, each raising and lowering the same overlay.
     */
    override fun onStart() {
        super.onStart()
        getHomeVideos()
        getVideos()
        getBlogs()
        getPrograms()

        // The header is filled only when a user is already loaded in the application object,
        // because this fragment never fetches the user itself.
        if (CustomApplication.getInstance()?.user != null) {
            setInfo()
        }
    }

    /**
     * The ?. chain skips the request when the application instance or its programApi is null;
     * otherwise the callback replaces the carousel items with the server's list.
     */
    private fun getPrograms() {
        startLoading()

        CustomApplication.getInstance()?.programApi?.listPrograms(object :
            ApiCallback<ArrayList<Program>> {
            override fun onResponse(t: ArrayList<Program>) {
                stopLoading()
                Log.d(TAG_LISTPROGRAM, "Sucesso")
                Log.d(TAG_LISTPROGRAM, "Status: $t")
                programsAdapter?.replaceItems(t)
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d(TAG_LISTPROGRAM, "onConnectionFailure: " + t.message)
                // The context is null once the fragment is detached, so the toast is skipped;
                // stopLoading still ran first because the lateinit views remain assigned.
                val context = context ?: return
                Toast.makeText(
                    context,
                    CONNECTION_FAILURE_MESSAGE,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // HTTP error responses are only logged, with no message to the user, unlike connection
            // failures.
            override fun onFailure(error: Response<ArrayList<Program>>) {
                stopLoading()
                Log.d(TAG_LISTPROGRAM, "onFailure: " + error.errorBody())
                Log.d(TAG_LISTPROGRAM, "onFailure: " + error.headers())
                Log.d(TAG_LISTPROGRAM, "onFailure: " + error.message())
                Log.d(TAG_LISTPROGRAM, "onFailure: " + error.raw())
            }
        })
    }

    private fun getBlogs() {
        startLoading()

        CustomApplication.getInstance()?.blogApi?.getBlogs(object :
            ApiCallback<ArrayList<Blog>> {
            override fun onResponse(t: ArrayList<Blog>) {
                stopLoading()
                Log.d(TAG_GETBLOGS, "Sucesso")
                Log.d(TAG_GETBLOGS, "Status: $t")
                blogAdapter?.replaceItems(t)
                // Keeps the list so the see-all blogs screen receives exactly what the carousel
                // shows.
                allBlogs = t
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d(TAG_GETBLOGS, "onConnectionFailure: " + t.message)
                val context = context ?: return
                Toast.makeText(
                    context,
                    CONNECTION_FAILURE_MESSAGE,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFailure(error: Response<ArrayList<Blog>>) {
                stopLoading()
                Log.d(TAG_GETBLOGS, "onFailure: " + error.errorBody())
                Log.d(TAG_GETBLOGS, "onFailure: " + error.headers())
                Log.d(TAG_GETBLOGS, "onFailure: " + error.message())
                Log.d(TAG_GETBLOGS, "onFailure: " + error.raw())
            }
        })
    }

    private fun getHomeVideos() {
        startLoading()

        CustomApplication.getInstance()?.videosApi?.getHomeVideos(object :
            ApiCallback<ArrayList<Videos>> {
            override fun onResponse(t: ArrayList<Videos>) {
                stopLoading()
                Log.d(TAG_GETHOMEVIDEOS, "Sucesso")
                Log.d(TAG_GETHOMEVIDEOS, "Status: $t")
                // An empty list hides the header and the list but leaves the adapter's previous
                // items in place; a non-empty list shows both and replaces the items.
                if (t.isEmpty()) {
                    tvNextEvents.visibility = View.GONE
                    rvNextEvents.visibility = View.GONE
                } else {
                    tvNextEvents.visibility = View.VISIBLE
                    rvNextEvents.visibility = View.VISIBLE
                    playlistAdapter?.replaceItems(t)
                }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d(TAG_GETHOMEVIDEOS, "onConnectionFailure: " + t.message)
                val context = context ?: return
                Toast.makeText(
                    context,
                    CONNECTION_FAILURE_MESSAGE,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFailure(error: Response<ArrayList<Videos>>) {
                stopLoading()
                Log.d(TAG_GETHOMEVIDEOS, "onFailure: " + error.errorBody())
                Log.d(TAG_GETHOMEVIDEOS, "onFailure: " + error.headers())
                Log.d(TAG_GETHOMEVIDEOS, "onFailure: " + error.message())
                Log.d(TAG_GETHOMEVIDEOS, "onFailure: " + error.raw())
            }
        })
    }

    /**
     * Toggles registration for a live. For example, a video with registered = true sends false,
     * which the server treats as cancelling; the success toast then reads video.registered, which
     * is still the old value on this object, to pick the cancel message.
     */
    private fun registerInVideoAction(video: Videos) {
        startLoading()
        registered = !video.registered

        CustomApplication.getInstance()?.videosApi?.registerInVideo(
            registered, video.id, object : ApiCallback<JSONObject> {
                override fun onResponse(t: JSONObject) {
                    stopLoading()
                    Log.d(TAG_REGISTERINVIDEO, "Sucesso")
                    Log.d(TAG_REGISTERINVIDEO, "Status: Worked")
                    val context = context ?: return
                    if (video.registered) {
                        Toast.makeText(
                            context,
                            "Inscrição desvinculada com sucesso",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val params = Bundle()
                        params.putString(
                            "platform", "Android"
                        )
                        // The analytics event is logged only for new registrations, not for
                        // cancellations.
                        firebaseAnalytics.logEvent("register_in_live", params)
                        Toast.makeText(
                            context,
                            "Inscrição realizada com sucesso",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Refetches the home videos so the playlist shows the server's new
                    // registration state; this raises the overlay again.
                    getHomeVideos()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d(TAG_REGISTERINVIDEO, "onConnectionFailure: " + t.message)
                    val context = context ?: return
                    Toast.makeText(
                        context,
                        CONNECTION_FAILURE_MESSAGE,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onFailure(error: Response<JSONObject>) {
                    stopLoading()
                    Log.d(TAG_REGISTERINVIDEO, "onFailure: " + error.errorBody())
                    Log.d(TAG_REGISTERINVIDEO, "onFailure: " + error.headers())
                    Log.d(TAG_REGISTERINVIDEO, "onFailure: " + error.message())
                    Log.d(TAG_REGISTERINVIDEO, "onFailure: " + error.raw())
                    val context = context ?: return
                    // Expects the error body to be JSON with an "error" string; a null body,
                    // invalid JSON or a missing key all land in the catch, which shows the
                    // exception message instead.
                    try {
                        val jsonObject = JSONObject(error.errorBody()?.string()!!)
                        Toast.makeText(
                            context,
                            jsonObject.getString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            context, e.message, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    private fun getVideos() {
        startLoading()

        CustomApplication.getInstance()?.videosApi?.getVideos(object :
            ApiCallback<ArrayList<Videos>> {
            override fun onResponse(t: ArrayList<Videos>) {
                stopLoading()
                Log.d(TAG_GETVIDEOS, "Sucesso")
                Log.d(TAG_GETVIDEOS, "Status: $t")
                videosAdapter?.replaceItems(t)
                allVideos = t
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d(TAG_GETVIDEOS, "onConnectionFailure: " + t.message)
                val context = context ?: return
                Toast.makeText(
                    context,
                    CONNECTION_FAILURE_MESSAGE,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFailure(error: Response<ArrayList<Videos>>) {
                stopLoading()
                Log.d(TAG_GETVIDEOS, "onFailure: " + error.errorBody())
                Log.d(TAG_GETVIDEOS, "onFailure: " + error.headers())
                Log.d(TAG_GETVIDEOS, "onFailure: " + error.message())
                Log.d(TAG_GETVIDEOS, "onFailure: " + error.raw())
            }
        })
    }

    /**
     * A touch listener that returns true consumes every touch, so the scroll view cannot scroll
     * while the overlay is up.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
        scrollView.setOnTouchListener { _, _ -> true }
    }

    /**
     * Replaces the listener with one that returns false, handing touches back to the scroll view's
     * normal handling.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
        scrollView.setOnTouchListener { _, _ -> false }
    }

    private fun openSearchActivity() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    private fun openNotificationsActivity() {
        startActivity(Intent(requireContext(), NotificationsActivity::class.java))
    }

    private fun openCodeActivity() {
        startActivity(Intent(requireContext(), PromotionalCodeAcitivity::class.java))
    }

    /**
     * The analytics event is logged before the channel is opened, whichever branch is taken below.
     */
    private fun openYoutubeChannelAction() {
        val params = Bundle()
        params.putString(
            "platform", "Android"
        )
        firebaseAnalytics.logEvent("open_youtube_channel", params)

        val url: String = YOUTUBE_CHANNEL_URL
        val uri = Uri.parse(url)
        if (uri != null) {
            val webIntent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity checks that some installed app can handle the view intent before
            // starting it.
            if (webIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(webIntent)
            } else {
                val webIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(YOUTUBE_CHANNEL_URL)
                )
                startActivity(webIntent)
            }
        }
    }

    private fun updateTextView(view: View) {
        val tvObs = view.findViewById<TextView>(R.id.tvObs)
        val importantisimotext =
            """IMPORTANTE: A Vida-Plena não oferece nenhum tipo de atendimento de urgência ou emergência psiquiátrica. Neste caso, entre em contato com o CVV - Centro de Valorização da Vida discando 188 e/ou recorra a um Pronto Atendimento mais próximo da sua casa."""

        val spannable = SpannableString(importantisimotext)
        // Range 0 to 10 (end exclusive) covers exactly the ten characters of "IMPORTANTE" at the
        // start of the text.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The start comes from indexOf and the end adds 12, the length of "discando 188"; the
        // phrase must stay in the text, because indexOf would return -1 and setSpan would throw.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            importantisimotext.indexOf("discando 188"),
            importantisimotext.indexOf("discando 188") + 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvObs.text = spannable
    }

    /**
     * Reads the fragment's view property, which is null when no view exists, so the header is only
     * filled while the layout is alive.
     */
    private fun setInfo() {
        val view = view
        if (view == null) return

        if (CustomApplication.getInstance()?.user == null) return

        val user = CustomApplication.getInstance()?.user!!

        val tvHello = view.findViewById<TextView>(R.id.tvHello)
        val tvClub = view.findViewById<TextView>(R.id.tvClub)
        val ivBlock = view.findViewById<ImageView>(R.id.ivBlock)
        val ivDanone = view.findViewById<ImageView>(R.id.ivDanone)
        val tvPregnant = view.findViewById<TextView>(R.id.tvPregnant)
        val clPregnant = view.findViewById<ConstraintLayout>(R.id.clpregnant)
        val tvWeekCount = view.findViewById<TextView>(R.id.tvWeekCount)
        val ivCaminhandoo = view.findViewById<ImageView>(R.id.ivCaminhandoo)

        val hello = "Olá, ${user.name}!"
        tvHello.text = hello

        // Sets the plan badge and the lock icon; a null plan or a type not listed here leaves
        // these views as the layout or an earlier call left them.
        if (user.plan?.type_plan == "FREE") {
            ivBlock.visibility = View.VISIBLE
            ivDanone.visibility = View.GONE
            ivBlock.isClickable = true
            tvClub.text = "Clube Cuidado"
        } else if (user.plan?.type_plan == "B2B") {
            ivBlock.visibility = View.GONE
            ivDanone.visibility = View.VISIBLE
            ivBlock.isClickable = false
            tvClub.text = "Clube Corporativo"
        } else if (user.plan?.type_plan == "CLUBE_MAE_ESTAR") {
            ivBlock.visibility = View.GONE
            ivDanone.visibility = View.GONE
            ivBlock.isClickable = false
            tvClub.text = "Clube Vida-plena"
        } else if (user.plan?.type_plan == "BASIC") {
            ivBlock.visibility = View.GONE
            ivDanone.visibility = View.GONE
            ivBlock.isClickable = false
            tvClub.text = "Clube Cuidado"
        }

        // First branch: a pregnant user with an expected delivery date sees the button for
        // announcing the child's arrival plus a week counter; isNullOrEmpty already excludes the
        // empty string.
        if (user.are_you_pregnant && !user.date_prevision_to_have_a_child.isNullOrEmpty() && user.date_prevision_to_have_a_child != "") {
            tvWeekCount.visibility = View.VISIBLE
            clPregnant.visibility = View.VISIBLE
            tvPregnant.text = "Meu filho(a) chegou!"
            clPregnant.setBackgroundResource(R.drawable.bg_radius_purple_new)
            ivCaminhandoo.setImageResource(R.drawable.mom_three)
            // The last menstruation date takes priority over the delivery date when both are
            // stored.
            if (!user.date_last_menstruation.isNullOrEmpty()) {
                val currentDate = Calendar.getInstance().time
                // parse with a ParsePosition returns null instead of throwing when the text does
                // not match yyyy-MM-dd, which the null check below relies on.
                val dateLastMenstruation = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(user.date_last_menstruation, ParsePosition(0))
                if (dateLastMenstruation != null) {
                    val diff = currentDate.time - dateLastMenstruation.time
                    // Integer weeks counted from the last menstruation, plus one. For example, 20
                    // days ago gives 20 / 7 = 2, then 2 + 1 = 3, shown as "3ª semana".
                    val week = ((TimeUnit.MILLISECONDS.toDays(diff) / 7) + 1).toString()
                    tvWeekCount.text = "${week}ª semana"
                } else {
                    tvWeekCount.text = ""
                }
            } else if (!user.date_prevision_to_have_a_child.isNullOrEmpty()) {
                val deliveryDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .parse(user.date_prevision_to_have_a_child, ParsePosition(0))
                if (deliveryDate != null) {
                    // Estimate the last menstruation date from the expected delivery date
                    val cal = Calendar.getInstance()
                    cal.time = deliveryDate
                    // Going back nine months and seven days puts the estimate roughly 280 days
                    // before delivery. With delivery 100 days ahead, the estimate is about 180
                    // days ago, so 180 / 7 = 25, then 25 + 1 gives "26ª semana".
                    cal.add(Calendar.MONTH, -9)
                    cal.add(Calendar.DATE, -7)
                    val dateLastMenstruation = cal.time
                    val currentDate = Calendar.getInstance().time
                    val diff = currentDate.time - dateLastMenstruation.time
                    val week = ((TimeUnit.MILLISECONDS.toDays(diff) / 7) + 1).toString()
                    tvWeekCount.text = "${week}ª semana"
                } else {
                    tvWeekCount.text = ""
                }
            } else {
                tvWeekCount.text = ""
            }
        } else if (!user.are_you_pregnant && (user.genre == "FEMININO" || user.genre == "HOMEM_TRANS" || user.genre == "NAO_BINARIO" || user.genre == "PREFIRO_NAO_DIZER")) {
            tvWeekCount.visibility = View.GONE
            clPregnant.visibility = View.VISIBLE
            tvPregnant.text = "Estou gestando!"
            clPregnant.setBackgroundResource(R.drawable.bg_radius_pink)
            ivCaminhandoo.setImageResource(R.drawable.family)
        } else if (
                user.are_you_pregnant && (user.how_you_classify_yourself == "MAE" || user.how_you_classify_yourself == "MAE_DE_ANJO" || user.how_you_classify_yourself == "PAI" || user.how_you_classify_yourself == "QUERO_SER_PAI" || user.how_you_classify_yourself == "QUERO_SER_MAE")
        ) {
            // Reached only by pregnant users without a delivery date, because the first branch
            // takes every pregnant user who has one; they get the same card as the branch above.
            tvWeekCount.visibility = View.GONE
            clPregnant.visibility = View.VISIBLE
            tvPregnant.text = "Estou gestando!"
            clPregnant.setBackgroundResource(R.drawable.bg_radius_pink)
            ivCaminhandoo.setImageResource(R.drawable.family)
        } else {
            // Every other user has the card and the week counter hidden.
            tvWeekCount.visibility = View.GONE
            clPregnant.visibility = View.GONE
        }
    }

    private fun btClickHereAction() {
        if (CustomApplication.getInstance()?.user == null) return

        val user = CustomApplication.getInstance()?.user!!

        // This branch order differs from setInfo. For a pregnant user, a stored last menstruation
        // date leads to the biological-child screen. Only after that are the
        // expected delivery date and the waiting type checked. If no branch matches, the button
        // does nothing.
        if (user.are_you_pregnant && !user.date_last_menstruation.isNullOrEmpty()) {
            startActivity(
                Intent(
                    requireContext(), CongratulationsBiologicalSonArrivedActivity::class.java
                )
            )
        } else if (user.are_you_pregnant && !user.date_prevision_to_have_a_child.isNullOrEmpty() && user.date_prevision_to_have_a_child != "") {
            // The child_waiting_type check happens only here; setInfo shows the same card for
            // adoptive and biological waiting, and this choice only changes the screen opened.
            if (user.child_waiting_type == "ADOTIVO") {
                startActivity(
                    Intent(
                        requireContext(), CongratulationsAdoptedSonArrivedActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        requireContext(), CongratulationsBiologicalSonArrivedActivity::class.java
                    )
                )
            }
        } else if (
                !user.are_you_pregnant && (user.genre == "FEMININO" || user.genre == "HOMEM_TRANS" || user.genre == "NAO_BINARIO" || user.genre == "PREFIRO_NAO_DIZER")
        ) {
            // Both remaining branches open the same pregnancy screen, matching the "Estou
            // gestando!" card that setInfo shows for them.
            startActivity(
                Intent(
                    requireContext(), CongratulationsPregancyActivity::class.java
                )
            )
        } else if (
                user.are_you_pregnant && (user.how_you_classify_yourself == "MAE" || user.how_you_classify_yourself == "MAE_DE_ANJO" || user.how_you_classify_yourself == "PAI" || user.how_you_classify_yourself == "QUERO_SER_PAI" || user.how_you_classify_yourself == "QUERO_SER_MAE")
        ) {
            startActivity(
                Intent(
                    requireContext(), CongratulationsPregancyActivity::class.java
                )
            )
        }
    }

    /**
     * Each tap shows a new dialog instance under a fixed tag in the activity's fragment manager.
     */
    private fun showSupportChannelDialog() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragmentDialogSupportChannel = FragmentDialogSupportChannel()
        fragmentDialogSupportChannel.show(
            supportFragmentManager, "dialog_support_channel"
        )
    }

    /**
     * The click listener is attached in onCreateView for every user, but setInfo makes ivBlock
     * visible and clickable only for the FREE plan.
     */
    private fun showExclusiveDialog() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val fragmentDialogSubscribers = FragmentDialogSubscribers()
        fragmentDialogSubscribers.show(
            supportFragmentManager, "dialog_subscribers"
        )
    }

    /**
     * Holds the log tags, one per request type, the toast text shown for connection failures, the
     * channel address and the playlist section title.
     */
    companion object {
        private const val TAG_LISTPROGRAM = "listPrograms"
        private const val TAG_GETBLOGS = "getBlogs"
        private const val TAG_GETHOMEVIDEOS = "getHomeVideos"
        private const val TAG_GETVIDEOS = "getVideos"
        private const val TAG_REGISTERINVIDEO = "registerInVideo"
        private const val TAG_UPDATENOTIFICATIONTOKEN = "updateNotificationToken"

        private const val CONNECTION_FAILURE_MESSAGE = "Falha na conexão com a internet/servidor!"

        private const val YOUTUBE_CHANNEL_URL = "https://www.youtube.com/c/vida-plena"

        /**
         * The only section title passed to the playlist adapter.
         */
        private const val PLAYLIST_FREE = "Lives Free"
    }
}
