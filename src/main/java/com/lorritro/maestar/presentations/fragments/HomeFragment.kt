/*
 * Shows the home screen: a greeting and plan badge, a pregnancy card, a list of upcoming videos
 * the user can register for, and the user's future scheduled sessions. onCreateView inflates the
 * layout, caches views, wires click handlers and adapters, subscribes to push topics and sends the
 * messaging token to the server. onStart then reloads both lists and, when CustomApplication holds
 * a user, fills the profile parts through setInfo. The two list requests and the registration
 * request share one loading overlay, which startLoading shows and each reply callback hides
 * through stopLoading. btClickHereAction picks its target screen with the same conditions setInfo
 * uses to label the pregnancy card.
 */
package com.lorritro.maestar.presentations.fragments

import android.content.Intent
import android.graphics.Typeface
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
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.models.Videos
import com.lorritro.maestar.presentations.activities.CongratulationsAdoptedSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsBiologicalSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.IndividualOrGrupSchedulingActivity
import com.lorritro.maestar.presentations.activities.NotificationsActivity
import com.lorritro.maestar.presentations.activities.ScheduleSessionIntroductionActivity
import com.lorritro.maestar.presentations.activities.SearchActivity
import com.lorritro.maestar.presentations.adapters.PlaylistAdapter
import com.lorritro.maestar.presentations.adapters.ScheduledSessionsAdapter
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSubscribers
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSupportChannel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.Response

class HomeFragment : Fragment(R.layout.fragment_home) {
    /**
     * Both adapters are created in onCreateView and stay null before it; the reply callbacks call
     * them through ?., so a reply that arrives while they are null leaves the lists untouched.
     */
    private var playlistAdapter: PlaylistAdapter? = null
    private var scheduledSessionsAdapter: ScheduledSessionsAdapter? = null
    /**
     * Holds the registration state last requested by registerInVideoAction, which is the inverse
     * of the clicked video's flag; it is written there and passed straight to the request.
     */
    private var registered = false

    /**
     * These are set in onCreateView. startLoading, stopLoading and the reply callbacks read them,
     * so none of those may run before the view has been created.
     */
    private lateinit var loadingBackground: View
    private lateinit var scrollView: NestedScrollView
    private lateinit var tvNextEvents: TextView
    private lateinit var rvNextEvents: RecyclerView
    private lateinit var tvScheduledSessions: TextView
    private lateinit var rvScheduledSessions: RecyclerView
    /**
     * Taken from the fragment's context in onCreateView and used only to log the register_in_live
     * event after a successful registration.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Builds and wires the view once per view creation. Data is not loaded here: the adapters
     * start empty, and onStart fills them. Click handlers only open screens or dialogs, except the
     * video list, whose taps start a network request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Sessions Scheduled RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvScheduledSessions)
        // Starts with an empty list; listMySessions later fills it through replaceItems. The
        // RecyclerView found here is the same view that is cached below in rvScheduledSessions.
        scheduledSessionsAdapter =
            ScheduledSessionsAdapter(emptyList(), recyclerView, requireActivity().supportFragmentManager)
        // Sessions scroll sideways in a single row, while the video list below uses the default
        // vertical orientation.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = scheduledSessionsAdapter

        // Firebase Events Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        loadingBackground = view.findViewById(R.id.loadingBackground)
        scrollView = view.findViewById(R.id.scrollView)
        tvNextEvents = view.findViewById(R.id.tvNextEvents)
        rvNextEvents = view.findViewById(R.id.rvNextEvents)
        tvScheduledSessions = view.findViewById(R.id.tvScheduledSessions)
        rvScheduledSessions = view.findViewById(R.id.rvScheduledSessions)

        // The video list begins with no items and getHomeVideos fills it. A tap on a video passes
        // that video to registerInVideoAction, which asks the server to flip its registration.
        playlistAdapter = PlaylistAdapter(listOf("Lives Free"), listOf(),  view.findViewById(R.id.rvNextEvents), { registerInVideoAction(it!!) })
        view.findViewById<RecyclerView>(R.id.rvNextEvents).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rvNextEvents).adapter = playlistAdapter

        // Both bell images open the same notifications screen. The lock image opens the
        // subscribers dialog, but setInfo makes it visible and clickable only on the FREE plan.
        view.findViewById<ConstraintLayout>(R.id.clInfos).setOnClickListener { showSupportChannelDialog() }
        view.findViewById<Button>(R.id.btSchedule).setOnClickListener { openScheduledSessionsAdapter() }
        view.findViewById<ImageView>(R.id.ivBlock).setOnClickListener { showExclusiveDialog() }
        view.findViewById<ImageView>(R.id.ivSearch).setOnClickListener { openSearchActivity() }
        view.findViewById<ImageView>(R.id.ivBell).setOnClickListener { openNotificationsActivity() }
        view.findViewById<ImageView>(R.id.ivBellImage).setOnClickListener { openNotificationsActivity() }
        view.findViewById<Button>(R.id.btClickHere).setOnClickListener { btClickHereAction() }

        // Applies the bold spans to the fixed notice text once, when the view is built.
        updateTextView(view)

        // Firebase Notification Subscription
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        // These subscriptions are requested again every time the view is created, not only on
        // first launch.
        FirebaseMessaging.getInstance().subscribeToTopic("android")
        // This first token request only logs whether a token was obtained; the token itself is not
        // used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("Firebase registration token:", "received")
            } else {
                Log.d("Firebase Filed", "Failed to get Firebase registration token")
            }
        }

        // Send notification token to server
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            } else {
                // Sends the token to the server through userApi. Every outcome is only logged, and
                // nothing on screen changes.
                val appInstance = CustomApplication.getInstance()
                appInstance?.userApi!!.updateNotificationToken(task.result, object :
                    ApiCallback<JSONObject> {
                    override fun onResponse(result: JSONObject) {
                        Log.d("updateNotificationToken", "Status: ${result}")
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        Log.d("updateNotificationToken", "onConnectionFailure: ${t.message}")
                    }

                    override fun onFailure(error: Response<JSONObject>) {
                        Log.d("updateNotificationToken", "onFailure: ${error.errorBody()}")
                        Log.d("updateNotificationToken", "onFailure: ${error.headers()}")
                        Log.d("updateNotificationToken", "onFailure: ${error.message()}")
                        Log.d("updateNotificationToken", "onFailure: ${error.raw()}")
                    }
                })
            }
        }

        return view
    }

    /**
     * Shows a clickable overlay so taps cannot reach the views under it while a request runs.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
        // A listener that returns true consumes every touch, so the page cannot scroll.
        // stopLoading installs one that returns false, which hands touches back to normal
        // scrolling.
        scrollView.setOnTouchListener { _, _ -> true }
    }

    /**
     * The overlay is not counted. With getHomeVideos and listMySessions both started in onStart,
     * the first reply hides it while the other request may still be running.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
        scrollView.setOnTouchListener { _, _ -> false }
    }

    /**
     * Runs each time the fragment becomes visible again, for example after returning from an
     * activity opened here. Both lists and the profile parts are therefore reloaded on every
     * return.
     */
    override fun onStart() {
        super.onStart()

        getHomeVideos()
        listMySessions()

        if (CustomApplication.getInstance()?.user != null) {
            setInfo()
        }
    }

    /**
     * The first span covers indices 0 to 10, the ten letters of IMPORTANTE. The second starts
     * where "discando 188" is found and ends 12 characters later. Both phrases must stay in the
     * text, since indexOf would return -1 and setSpan rejects a negative start.
     */
    private fun updateTextView(view: View) {
        val tvObs = view.findViewById<TextView>(R.id.tvObs)
        val plainText = "IMPORTANTE: A Mãe-Estar não oferece nenhum tipo de atendimento de urgência ou emergência psiquiátrica. Neste caso, entre em contato com o CVV - Centro de Valorização da Vida discando 188 e/ou recorra a um Pronto Atendimento mais próximo da sua casa."
        val spannableString = SpannableString(plainText)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), plainText.indexOf("discando 188"), plainText.indexOf("discando 188") + "discando 188".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvObs.text = spannableString
    }

    /**
     * Routes the schedule button by plan. A B2B user whose company name is "HC" gets the
     * introduction screen, any other B2B user gets the individual-or-group choice, and every other
     * plan type gets the introduction screen. Nothing opens when there is no user or plan.
     */
    private fun openScheduledSessionsAdapter() {
        val user2 = CustomApplication.getInstance()?.user ?: return
        val plan = user2.plan ?: return
        if (plan.type_plan == "B2B") {
           if (user2.code_company?.company_obj?.name == "HC") {
               startActivity(Intent(requireContext(), ScheduleSessionIntroductionActivity::class.java))
           } else {
               startActivity(Intent(requireContext(), IndividualOrGrupSchedulingActivity::class.java))
           }
        } else {
            startActivity(Intent(requireContext(), ScheduleSessionIntroductionActivity::class.java))
        }
    }

    private fun openSearchActivity() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    private fun openNotificationsActivity() {
        startActivity(Intent(requireContext(), NotificationsActivity::class.java))
    }

    /**
     * Shows the overlay, then asks the server for the opposite of the video's current registered
     * flag. On success it toasts, logs an analytics event for new registrations and reloads the
     * list. Failures hide the overlay and show a message.
     */
    private fun registerInVideoAction(video: Videos) {
        startLoading()

        registered = !video.registered

        CustomApplication.getInstance()?.videosApi?.registerInVideo(registered, video.id,object : ApiCallback<JSONObject> {
            override fun onResponse(result: JSONObject) {
                stopLoading()
                Log.d("registerInVideo", "Sucesso")
                Log.d("registerInVideo", "Status: Worked")

                // video.registered still holds the state from before the request, so true here
                // means the user has just unregistered.
                if (video.registered) {
                    context?.let { Toast.makeText(it, "Inscrição desvinculada com sucesso", Toast.LENGTH_SHORT).show() }
                } else {
                    // Firebase Events Analytics
                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    firebaseAnalytics.logEvent("register_in_live", bundle)
                    context?.let { Toast.makeText(it, "Inscrição realizada com sucesso", Toast.LENGTH_SHORT).show() }
                }

                // Reloads the list so each item shows the new registration. This shows the overlay
                // again until that reply arrives.
                getHomeVideos()
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("registerInVideo", "onConnectionFailure: ${t.message}")
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }
            }

            override fun onFailure(error: Response<JSONObject>) {
                stopLoading()
                Log.d("registerInVideo", "onFailure: ${error.errorBody()}")
                Log.d("registerInVideo", "onFailure: ${error.headers()}")
                Log.d("registerInVideo", "onFailure: ${error.message()}")
                Log.d("registerInVideo", "onFailure: ${error.raw()}")

                // Expects an error body carrying an "error" string. If the body is missing, is not
                // JSON or lacks that key, the exception's own message is shown instead.
                try {
                    val errorResponse = JSONObject(error.errorBody()!!.string())
                    context?.let { Toast.makeText(it, errorResponse.getString("error"), Toast.LENGTH_LONG).show() }

                } catch (error: Exception) {
                    context?.let { Toast.makeText(it, error.message, Toast.LENGTH_LONG).show() }
                }

            }
        })
    }

    /**
     * Fills the greeting, the plan-dependent sections and the pregnancy card from the cached user.
     * Each branch sets visibility explicitly, because the same views are reused on every onStart.
     */
    private fun setInfo() {
        try {
            // Returns early when the fragment has no view, so the lookups below never run against
            // a missing layout.
            if (this.view == null) {
                return
            }
            if (CustomApplication.getInstance()?.user == null) {
                return
            }
            val user2 = CustomApplication.getInstance()?.user!!

            val tvHello = (view as View).findViewById<TextView>(R.id.tvHello)
            val tvClub = (view as View).findViewById<TextView>(R.id.tvClub)
            val ivBlock = (view as View).findViewById<ImageView>(R.id.ivBlock)
            val ivDanone = (view as View).findViewById<ImageView>(R.id.ivDanone)
            val clSchedule = (view as View).findViewById<ConstraintLayout>(R.id.clSchedule)
            val tvScheduledSessions = (view as View).findViewById<TextView>(R.id.tvScheduledSessions)
            val rvScheduledSessions = (view as View).findViewById<RecyclerView>(R.id.rvScheduledSessions)

            val tvPregnant = (view as View).findViewById<TextView>(R.id.tvPregnant)
            val clPregnant = (view as View).findViewById<ConstraintLayout>(R.id.clpregnant)
            val tvWeekCount = (view as View).findViewById<TextView>(R.id.tvWeekCount)

            val ivCaminhando = (view as View).findViewById<ImageView>(R.id.ivCaminhando)

            // The greeting takes the user's name as it is; a null name prints as "null".
            tvHello.text = "Olá, ${user2.name}!"

            // Each known plan type sets the lock image, the schedule block and the sessions
            // section together. A plan type outside these four leaves them as they were, either
            // from the layout or from the previous call.
            if(user2.plan?.type_plan == "FREE") {
                ivBlock.isVisible = true
                ivDanone.isVisible = false
                clSchedule.isVisible = false
                tvScheduledSessions.isVisible = false
                rvScheduledSessions.isVisible = false
                ivBlock.isClickable = true
                tvClub.text = "Clube Básico"
            } else if(user2.plan?.type_plan == "B2B") {
                ivBlock.isVisible = false
                clSchedule.isVisible = true
                tvScheduledSessions.isVisible = true
                rvScheduledSessions.isVisible = true
                ivBlock.isClickable = false
                tvClub.text = "Clube Corporativo"

                // The company logo is shown only when the company's logo field is non-empty; every
                // other case hides the logo image.
                if (!user2.code_company?.company_obj?.logo.isNullOrEmpty()) {
                    if (user2.code_company?.company_obj?.logo != null) {
                        ivDanone.isVisible = true
                        // RoundedCorners takes a radius in pixels, so the logo corners are rounded
                        // by 25 px regardless of screen density.
                        Glide.with(this)
                            .load(user2.code_company?.company_obj?.logo)
                            .transform(RoundedCorners(25))
                            .into(ivDanone)
                    } else {
                        ivDanone.isVisible = false
                    }
                } else {
                    ivDanone.isVisible = false
                }
            } else if(user2.plan?.type_plan == "CLUBE_MAE_ESTAR") {
                ivBlock.isVisible = false
                ivDanone.isVisible = false
                clSchedule.isVisible = true
                tvScheduledSessions.isVisible = true
                rvScheduledSessions.isVisible = true
                ivBlock.isClickable = false
                tvClub.text = "Clube Mãe-estar"
            } else if(user2.plan?.type_plan == "BASIC") {
                ivBlock.isVisible = false
                ivDanone.isVisible = false
                clSchedule.isVisible = false
                tvScheduledSessions.isVisible = false
                rvScheduledSessions.isVisible = false
                ivBlock.isClickable = false
                tvClub.text = "Clube Cuidado"
            }

            // This is the first of three pregnancy-card cases, checked in order: pregnant with a
            // due date, not pregnant with one of the listed genres, and pregnant with one of the
            // listed classifications. The card is hidden otherwise.
            if (user2.are_you_pregnant && !user2.date_prevision_to_have_a_child.isNullOrEmpty() && user2.date_prevision_to_have_a_child != "") {
                tvWeekCount.isVisible = true
                clPregnant.isVisible = true
                tvPregnant.text = "Meu filho(a) chegou!"
                clPregnant.setBackgroundResource(R.drawable.bg_radius_purple_new)
                ivCaminhando.setImageResource(R.drawable.mom_three)

                // When present, the menstruation date is preferred over the due date for counting
                // weeks. Both dates are parsed as yyyy-MM-dd.
                if (!user2.date_last_menstruation.isNullOrEmpty()) {
                    val today: Date = Calendar.getInstance().time
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dateEnd: Date? = sdf.parse(user2.date_last_menstruation!!)
                    if (dateEnd != null) {
                        val diffMiliseconds = today.time.minus(dateEnd.time)
                        val diffDays: Long = TimeUnit.MILLISECONDS.toDays(diffMiliseconds)
                        // Example: 20 days elapsed gives 20 / 7 = 2, plus 1, so "3ª semana", and
                        // days 0 to 6 give week 1. Division truncates toward zero, so a date up to
                        // 6 days in the future also gives week 1.
                        val result = (diffDays / 7) + 1
                        tvWeekCount.text = result.toString() + "ª semana"
                    } else {
                        tvWeekCount.text = ""
                    }
                } else {
                    if (!user2.date_prevision_to_have_a_child.isNullOrEmpty()) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val dateDay: Date? = sdf.parse(user2.date_prevision_to_have_a_child!!)
                        if (dateDay != null) {
                            // Estimated start of pregnancy: due date minus 9 months and 7 days
                            val calendarDateDay = Calendar.getInstance()
                            calendarDateDay.time = dateDay
                            calendarDateDay.add(Calendar.MONTH, -9)
                            calendarDateDay.add(Calendar.DAY_OF_MONTH, -7)
                            val dateDayFor9Months = calendarDateDay.time

                            val today: Date = Calendar.getInstance().time
                            val diffMiliseconds = today.time.minus(dateDayFor9Months.time)
                            val diffDays: Long = TimeUnit.MILLISECONDS.toDays(diffMiliseconds)
                            // Example: if today is 30 days after the estimated start, 30 / 7 = 4,
                            // so the text reads "5ª semana".
                            val result = (diffDays / 7) + 1
                            tvWeekCount.text = result.toString() + "ª semana"
                        } else {
                            tvWeekCount.text = ""
                        }
                    } else {
                        tvWeekCount.text = ""
                    }
                }

            } else if (!user2.are_you_pregnant && (user2.genre == "FEMININO"
                || user2.genre == "HOMEM_TRANS"
                || user2.genre == "NAO_BINARIO"
                || user2.genre == "PREFIRO_NAO_DIZER")) {

                tvWeekCount.isVisible = false
                clPregnant.isVisible = true
                tvPregnant.text = "Estou gestando!"
                clPregnant.setBackgroundResource(R.drawable.bg_radius_pink)
                ivCaminhando.setImageResource(R.drawable.family)

            } else if (user2.are_you_pregnant && (user2.how_you_classify_yourself == "MAE"
                || user2.how_you_classify_yourself == "MAE_DE_ANJO"
                || user2.how_you_classify_yourself == "PAI"
                || user2.how_you_classify_yourself == "QUERO_SER_PAI"
                || user2.how_you_classify_yourself == "QUERO_SER_MAE")) {

                tvWeekCount.isVisible = false
                clPregnant.isVisible = true
                tvPregnant.text = "Estou gestando!"
                clPregnant.setBackgroundResource(R.drawable.bg_radius_pink)
                ivCaminhando.setImageResource(R.drawable.family)

            } else {
                // Every other profile, including a pregnant user with an unlisted classification,
                // gets no card.
                clPregnant.isVisible = false
            }

        } catch (error: Throwable) {
            throw error
        }
    }

    /**
     * Opens the screen that matches the card text setInfo shows. "Meu filho(a) chegou!" leads to
     * one of the arrival screens, and "Estou gestando!" leads to the pregnancy screen. A user who
     * fits no case gets no navigation.
     */
    private fun btClickHereAction() {
        val user2 = CustomApplication.getInstance()?.user ?: return

        // This checks the menstruation date first, within the same pregnant-with-due-date case as
        // setInfo. Such a user with that date opens the biological-arrival screen.
        if (user2.are_you_pregnant && !user2.date_prevision_to_have_a_child.isNullOrEmpty() && !user2.date_last_menstruation.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), CongratulationsBiologicalSonArrivedActivity::class.java))
        } else if (user2.are_you_pregnant && !user2.date_prevision_to_have_a_child.isNullOrEmpty() && user2.date_prevision_to_have_a_child != "") {
            if (user2.child_waiting_type == "ADOTIVO") {
                startActivity(Intent(requireContext(), CongratulationsAdoptedSonArrivedActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), CongratulationsBiologicalSonArrivedActivity::class.java))
            }
        } else if (!user2.are_you_pregnant && (user2.genre == "FEMININO"
            || user2.genre == "HOMEM_TRANS"
            || user2.genre == "NAO_BINARIO"
            || user2.genre == "PREFIRO_NAO_DIZER")) {
            startActivity(Intent(requireContext(), CongratulationsPregancyActivity::class.java))
        } else if (user2.are_you_pregnant && (user2.how_you_classify_yourself == "MAE"
            || user2.how_you_classify_yourself == "MAE_DE_ANJO"
            || user2.how_you_classify_yourself == "PAI"
            || user2.how_you_classify_yourself == "QUERO_SER_PAI"
            || user2.how_you_classify_yourself == "QUERO_SER_MAE")) {
            startActivity(Intent(requireContext(), CongratulationsPregancyActivity::class.java))
        }
    }

    /**
     * Loads the videos for the home list behind the loading overlay. Success toggles the section's
     * visibility and replaces the adapter items; both failure paths hide the overlay, and only a
     * connection failure shows a toast.
     */
    private fun getHomeVideos() {
        startLoading()

        CustomApplication.getInstance()?.videosApi?.getHomeVideos(object :
            ApiCallback<ArrayList<Videos>> {
            override fun onResponse(result: ArrayList<Videos>) {
                stopLoading()
                Log.d("getHomeVideos", "Sucesso")
                Log.d("getHomeVideos", "Status: $result")

                // An empty reply hides the section and leaves the adapter's previous items in
                // place, since replaceItems is not called.
                if(result.isEmpty()) {
                    tvNextEvents.visibility = View.GONE
                    rvNextEvents.visibility = View.GONE
                } else {
                    tvNextEvents.visibility = View.VISIBLE
                    rvNextEvents.visibility = View.VISIBLE

                    playlistAdapter?.replaceItems(result)
                }

            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getHomeVideos", "onConnectionFailure: ${t.message}")
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }

            }

            // Server errors are only logged. The overlay is hidden and the list keeps whatever it
            // showed before.
            override fun onFailure(error: Response<ArrayList<Videos>>) {
                stopLoading()
                Log.d("getHomeVideos", "onFailure: ${error.errorBody()}")
                Log.d("getHomeVideos", "onFailure: ${error.headers()}")
                Log.d("getHomeVideos", "onFailure: ${error.message()}")
                Log.d("getHomeVideos", "onFailure: ${error.raw()}")
            }
        })
    }

    /**
     * Loads the user's sessions, keeps the ones in the future and shows them in the horizontal
     * list, hiding the section when none remain.
     */
    private fun listMySessions() {
        startLoading()
        CustomApplication.getInstance()?.sessionApi?.listMySessions(object :
            ApiCallback<ArrayList<Session>> {
            override fun onResponse(result: ArrayList<Session>) {
                stopLoading()
                Log.d("listMySessions", "Sucesso")
                Log.d("listMySessions", "Status: $result")

                if(result.isEmpty()) {
                    tvScheduledSessions.visibility = View.GONE
                    rvScheduledSessions.visibility = View.GONE
                } else {
                    var eventList: List<Session> = listOf()
                    // Keep only sessions scheduled in the future
                    val sortedSessions = result.filter { session ->
                        val sessionDate = dateFromString(session.date)
                        // dateFromString yields null for a date it cannot read, so such sessions
                        // are dropped. The filter keeps the server's order and does not sort.
                        sessionDate != null && sessionDate > Date()
                    }
                    eventList = sortedSessions.toList()

                    // If every session is in the past or unreadable, the section is hidden, the
                    // same as for an empty reply.
                    if(eventList.isEmpty()) {
                        tvScheduledSessions.visibility = View.GONE
                        rvScheduledSessions.visibility = View.GONE
                    } else {
                        tvScheduledSessions.visibility = View.VISIBLE
                        rvScheduledSessions.visibility = View.VISIBLE

                        scheduledSessionsAdapter?.replaceItems(eventList)
                    }
                }
            }
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("listMySessions", "onConnectionFailure: ${t.message}")
                context?.let { Toast.makeText(it, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show() }

            }

            override fun onFailure(error: Response<ArrayList<Session>>) {
                stopLoading()
                Log.d("listMySessions", "onFailure: ${error.errorBody()}")
                Log.d("listMySessions", "onFailure: ${error.headers()}")
                Log.d("listMySessions", "onFailure: ${error.message()}")
                Log.d("listMySessions", "onFailure: ${error.raw()}")
            }
        })
    }

    /**
     * No time zone or locale is set, so the value is read in the device's default time zone.
     * DateFormat.parse reads from the start of the string and ignores trailing text, so extra
     * characters after the seconds still parse. A string that does not match from its start
     * throws, and the method returns null.
     */
    fun dateFromString(dateString: String): Date? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Shows the support dialog on the activity's fragment manager under a fixed tag, so the dialog
     * belongs to the activity rather than to this fragment.
     */
    private fun showSupportChannelDialog() {
        val dialogFragment = FragmentDialogSupportChannel()
        val manager = requireActivity().supportFragmentManager
        val tag = "dialog_support_channel"
        dialogFragment.show(manager, tag)
    }

    /**
     * Opened from the lock image, which is clickable only on the FREE plan; it uses the same
     * activity-level manager with its own tag.
     */
    private fun showExclusiveDialog() {
        val dialogFragment = FragmentDialogSubscribers()
        val manager = requireActivity().supportFragmentManager
        val tag = "dialog_subscribers"
        dialogFragment.show(manager, tag)
    }

}
