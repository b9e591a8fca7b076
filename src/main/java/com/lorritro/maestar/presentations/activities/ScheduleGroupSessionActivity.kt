/*
 * Lets the user pick and book a group session of one category from a month calendar. onCreate
 * reads the category, an optional anchor date and a return flag from the intent, then loads the
 * launch month. Paging the calendar reloads other months through getSessionGroupForChangeMonth,
 * and tapping a day reloads through getSessionGroup. Both loaders keep only sessions dated after
 * now, may narrow them with filterSessions, store them in sessions, fill the adapter and mark
 * their days as calendar events. Selecting a row sets sessionObj and swaps the select button for
 * the schedule button; every successful reload clears that selection, and schedulleSessionAction
 * books only while one is held.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityScheduleGroupSessionBinding
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSuccessfullyScheduled
import com.lorritro.meestar.presentations.adapters.ProfessionalAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Acts as its own calendar day listener and adapter row listener, so onDayClick and onItemClick
 * receive those events directly.
 */
class ScheduleGroupSessionActivity : AppCompatActivity(), OnDayClickListener, ProfessionalAdapter.OnItemClickListener {

    /**
     * Overlay shown by startLoading during each API call; it is assigned in onCreate before the
     * first load, which calls startLoading.
     */
    private lateinit var loadingBackground: View
    /**
     * Sessions from the last successful load after filtering, replaced on each load and set to
     * null by a failed month load.
     */
    private var sessions: ArrayList<Session>? = null
    /**
     * Session the user picked in the list; null means nothing is selected and scheduling is
     * refused. Reset by every successful load and by tapping a past day.
     */
    private var sessionObj: Session? = null
    /**
     * Signed number of pages moved from the launch month: forward adds one, back subtracts one.
     * Combined with currentYear and currentMonth it yields the month to load.
     */
    var scrollCount: Int = 0
    private var professionalAdapter: ProfessionalAdapter? = null
    private lateinit var binding: ActivityScheduleGroupSessionBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Launch month and year as "MM" and "yyyy" text, set once in onCreate and not moved by paging;
     * the page listeners work from them plus scrollCount.
     */
    private var currentMonth: String = ""
    private var currentYear: String = ""
    /**
     * Category name sent to the API and matched against the labels in filterSessions.
     */
    private var nameCategory: String = ""
    /**
     * Optional anchor date in yyyy-MM-dd form; when non-empty, loaded sessions also pass through
     * filterSessions against it.
     */
    private var sheduleDate: String = ""
    /**
     * Compared with the text "true" after a successful booking to choose QuestionsActivity over
     * MainActivity.
     */
    private var fromUpdateInfosUser: String = ""
    /**
     * Setup order matters: binding and loadingBackground must be set before the first
     * getSessionGroupForChangeMonth call at the end, because that call shows the overlay and its
     * callbacks touch the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleGroupSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()
        arrowLeftImageViewAction()
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", not "". A missing schedule date is kept as "", so sheduleDate.isNotEmpty() is false.
        nameCategory = intent.getStringExtra("nameCategory").toString()
        sheduleDate = intent.getStringExtra("sheduleDate") ?: ""
        // A missing extra becomes the text "null" here, which is not "true", so a booking then
        // ends in MainActivity.
        fromUpdateInfosUser = intent.getStringExtra("fromUpdateInfosUser").toString()
        loadingBackground = findViewById(R.id.loadingBackground)
        // Starts with no rows and this activity as click listener; rows arrive through
        // replaceItems after a load.
        professionalAdapter = ProfessionalAdapter(emptyList(), binding.rvScheduledSessions, this)
        // Configurar RecyclerView
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvScheduledSessions.layoutManager = layoutManager
        binding.rvScheduledSessions.adapter = professionalAdapter

        // Obter a data atual para marcar o mês e o ano
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val monthFormat = SimpleDateFormat("MM", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Fixed at the launch month; the page listeners add scrollCount to this base instead of
        // tracking the shown month.
        currentYear = yearFormat.format(calendar.time)
        currentMonth = monthFormat.format(calendar.time)
        binding.calendarView.setOnDayClickListener(this)
        val calendarNow = Calendar.getInstance()
        // Marks only today with the orange circle and label colour; session days are marked
        // separately through setEvents.
        val calendarDayToday = CalendarDay(calendarNow)
        calendarDayToday.selectedLabelColor = R.color.orange
        calendarDayToday.selectedBackgroundResource = R.drawable.bg_radius_circle_orange
        val calendarDays = listOf(calendarDayToday)
        binding.calendarView.setCalendarDays(calendarDays)

        binding.calendarView.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                scrollCount-- // Decrementa a contagem ao voltar o scroll
                val totalMonths = (currentYear.toInt() * 12) + (currentMonth.toInt() - 1) + scrollCount
                val newYear = (totalMonths / 12).toString()
                val newMonth = ((totalMonths % 12) + 1).toString().padStart(2, '0')
                getSessionGroupForChangeMonth(newMonth, newYear)
            }
        })

        binding.calendarView.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                scrollCount++
                val totalMonths = (currentYear.toInt() * 12) + (currentMonth.toInt() - 1) + scrollCount
                val year = (totalMonths / 12).toString()
                val month = ((totalMonths % 12) + 1).toString().padStart(2, '0')
                getSessionGroupForChangeMonth(month, year)
            }
        })

        // This button is visible while nothing is selected, so its tap only reminds the user to
        // pick a session; onItemClick hides it and shows btSchedule.
        binding.btSelectSession.setOnClickListener {
            selectSessionNullAction()
        }
        binding.btSchedule.setOnClickListener {
            schedulleSessionAction()
        }

        // Builds the disabled-day list on the Default dispatcher and applies it back on the
        // lifecycle scope's main thread; the coroutine is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val disabledDates = getDisabledPastThreeMonthsDays()
            binding.calendarView.setDisabledDays(disabledDates)
        }
        // First load for the launch month; it starts right away, while the disabled-days coroutine
        // may still be running.
        getSessionGroupForChangeMonth(currentMonth, currentYear)
    }
    /**
     * Returns one Calendar per day from three months ago up to the day before today. today is read
     * before dateToCheck, so once the walk reaches today's date dateToCheck is no longer before
     * today and the loop stops, leaving today enabled.
     */
    private suspend fun getDisabledPastThreeMonthsDays(): List<Calendar> {
        return withContext(Dispatchers.Default) {
            val today = Calendar.getInstance()
            val disabledDates = mutableListOf<Calendar>()
            val dateToCheck = Calendar.getInstance()
            dateToCheck.add(Calendar.MONTH, -3)

            while (dateToCheck.before(today)) {
                // Cloned because dateToCheck keeps being advanced; adding it directly would put
                // the same moving object in every slot.
                disabledDates.add(dateToCheck.clone() as Calendar)
                dateToCheck.add(Calendar.DAY_OF_MONTH, 1) // Avança para o próximo dia
            }

            return@withContext disabledDates
        }
    }

    /**
     * Back arrow closes this screen without booking.
     */
    private fun arrowLeftImageViewAction() {
        binding.ivArrowBack.setOnClickListener{
            finish()
        }
    }
    private fun selectSessionNullAction() {
        Toast.makeText(
            baseContext,
            "É necessário selecionar uma sessão!",
            Toast.LENGTH_SHORT,
        ).show()
    }
    /**
     * Books sessionObj through sessionApi, with the loading overlay shown until one of the three
     * callbacks runs and hides it.
     */
    private fun schedulleSessionAction() {
        if (sessionObj == null) {
            Toast.makeText(
                baseContext,
                "Você deve selecionar uma sessão para realizar o agendamento!",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        startLoading()
        // sessionObj was checked for null just above on the main thread, so the !! holds when the
        // request is made.
        CustomApplication.instance?.sessionApi?.scheduleSession(sessionObj!!.id, object : ApiCallback<JSONObject> {
            override fun onResponse(response: JSONObject) {
                stopLoading()
                Log.d("scheduleSession", "Sucesso")
                Log.d("scheduleSession", "Status: Worked")
                val params = Bundle()
                params.putString("platform", "Android")
                firebaseAnalytics.logEvent("scheduled_a_session", params)
                val dialogFragment = FragmentDialogSuccessfullyScheduled()
                val bundle = Bundle()
                // The success dialog receives the booked session's date under "sessionDate".
                bundle.putString("sessionDate", sessionObj?.date)
                dialogFragment.arguments = bundle
                // Definir um listener de fechamento
                dialogFragment.setOnDismissListener {
                    if(fromUpdateInfosUser == "true") {
                        val intent = Intent(baseContext, QuestionsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("fromUpdateInfosUser", "true")
                        startActivity(intent)
                    } else {
                        val intent = Intent(baseContext, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
                // Mostrar o DialogFragment
                supportFragmentManager.beginTransaction().add(dialogFragment, "dialog_success_schedule").commitAllowingStateLoss()
            }

            override fun onFailure(response: Response<JSONObject>) {
                stopLoading()
                Log.d("scheduleSession", "onFailure: ${response.errorBody()}")
                Log.d("scheduleSession", "onFailure: ${response.headers()}")
                Log.d("scheduleSession", "onFailure: ${response.message()}")
                Log.d("scheduleSession", "onFailure: ${response.raw()}")
                try {
                    // Expects a JSON error body with a "detail" field. A null body makes !! throw,
                    // and non-JSON text or a missing field throws too; each case falls to the
                    // catch, which shows the exception message instead.
                    val errorJson = JSONObject(response.errorBody()!!.string())
                    Toast.makeText(
                        baseContext,
                        errorJson.getString("detail"),
                        Toast.LENGTH_LONG,
                    ).show()
                } catch (e: Exception) {
                    Toast.makeText(
                        baseContext,
                        e.message,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("scheduleSession", "onConnectionFailure: ${t.message}")
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        })


    }

    /**
     * Loads the sessions of nameCategory for one month; called for the launch month and on every
     * page change, with the month as two digits.
     */
    private fun getSessionGroupForChangeMonth(month: String, year: String) {
        Log.d("getSessionGroupForChangeMonth", "nameCategory: $nameCategory, month: $month, year: $year")
        startLoading()


        // A month of "00" is sent as "12"; any other value goes through unchanged.
        val monthApi = if (month == "00") { "12" } else { month }
        CustomApplication.instance?.sessionApi?.getSessionGroup(nameCategory, monthApi, year, object : ApiCallback<ArrayList<Session>> {
            override fun onResponse(response: ArrayList<Session>) {
                stopLoading()
                Log.d("getSessionGroupForChangeMonth", "Sucesso")
                Log.d("getSessionGroupForChangeMonth", "Status: $response")
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val currentDate = Date()
                // Filtrar as sessões com base na data
                val filteredSessions = response.filter { session ->
                    try {
                        val sessionDate = simpleDateFormat.parse(session.date)
                        sessionDate?.after(currentDate) == true // Filtra apenas as sessões com data maior que hoje
                    } catch (e: Exception) {
                        false // Ignora sessões com erro na análise da data
                    }
                }
                Log.d("getSessionGroupForChangeMonth", "Filtered Status: $filteredSessions")
                // Narrows further only when an anchor date was passed in; otherwise the after-now
                // list is used as is.
                val setSessions = if(sheduleDate.isNotEmpty()) {
                    filterSessions(nameCategory, ArrayList(filteredSessions), sheduleDate)
                } else {
                    ArrayList(filteredSessions)
                }
                sessions = setSessions
                // Any result clears the earlier selection. An empty one hides the list; a non-empty
                // one shows the new list.
                binding.btSchedule.visibility = View.INVISIBLE
                binding.btSelectSession.visibility = View.VISIBLE
                sessionObj = null
                if (sessions?.isEmpty() == true) {
                    binding.rvScheduledSessions.visibility = View.GONE
                } else {
                    binding.rvScheduledSessions.visibility = View.VISIBLE
                    // sessions was just assigned a non-null list, so the !! holds. An empty result
                    // skips replaceItems, so the hidden list keeps its previous rows.
                    professionalAdapter?.replaceItems(sessions = sessions!!)
                }
                val events = ArrayList<EventDay>()
                sessions?.forEach { session ->
                    val calendarSesions: Calendar = Calendar.getInstance()

                    // Assumindo que 'date' está no formato "yyyy-MM-dd"
                    val (year, month, day) = session.date.split("T")[0].split("-").map { it.toInt() }

                    // Definir a data no objeto Calendar
                    calendarSesions.set(year, month - 1, day) // month - 1 porque Calendar usa 0 para janeiro

                    // Each EventDay marks one session's day with the orange circle; several
                    // sessions on one day add several events for that day.
                    events.add(EventDay(calendarSesions, R.drawable.bg_radius_circle_orange))
                }
                // Configurar eventos no CalendarView
                binding.calendarView.setEvents(events)

            }

            // Clears the list, selection and calendar events, then logs the response.
            override fun onFailure(response: Response<ArrayList<Session>>) {
                stopLoading()
                sessions = null
                sessionObj = null
                binding.btSchedule.visibility = View.INVISIBLE
                binding.btSelectSession.visibility = View.VISIBLE
                binding.rvScheduledSessions.visibility = View.GONE
                // An empty list removes the event marks left from the previous month.
                binding.calendarView.setEvents(ArrayList<EventDay>())
                Log.d("getSessionGroupForChangeMonth", "onFailure: ${response.errorBody()}")
                Log.d("getSessionGroupForChangeMonth", "onFailure: ${response.headers()}")
                Log.d("getSessionGroupForChangeMonth", "onFailure: ${response.message()}")
                Log.d("getSessionGroupForChangeMonth", "onFailure: ${response.raw()}")
            }

            // Unlike onFailure, a connection failure leaves the previous list, selection and
            // events in place and only shows a toast.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getSessionGroupForChangeMonth", "onConnectionFailure: ${t.message}")
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        })
    }
    /**
     * Narrows responseSessions by distance from dateSchedule; an empty or null dateSchedule
     * returns the given list itself, unfiltered. The nameCategory parameter, not the field, picks
     * the threshold.
     */
    fun filterSessions(
        nameCategory: String,
        responseSessions: ArrayList<Session>,
        dateSchedule: String?
    ): ArrayList<Session> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Data base para comparação
        val baseDate = if (dateSchedule.isNullOrEmpty()) {
            return responseSessions // Retorna a lista original se dateSchedule estiver vazio ou nulo
        } else {
            dateFormat.parse(dateSchedule)
        }

        // Filtrar sessões com base na data
        return responseSessions.filter { session ->
            if (session.date.isNotEmpty()) {
                // A parse failure here is not caught; the loaders only pass sessions that already
                // parsed in their own date filter.
                val sessionDate = dateFormat.parse(session.date)
                // Whole days between the two dates, with the remainder dropped by integer
                // division. Example: 20 days apart gives 20, kept under the 15-day categories and
                // dropped under the 30-day default; 14 days and 23 hours gives 14, dropped under
                // both.
                val diffInDays = ((sessionDate.time - baseDate.time) / (1000 * 60 * 60 * 24)).toInt()

                // The four named categories need at least 15 days; any other name, including the
                // "null" text from a missing extra, needs 30.
                when (nameCategory) {
                    "Encontro para Gestantes" -> diffInDays >= 15
                    "Encontro com Psicóloga" -> diffInDays >= 15
                    "Encontro para Mães com Bebês até 2 anos" -> diffInDays >= 15
                    "Encontro para Tentantes" -> diffInDays >= 15
                    else -> diffInDays >= 30 // Valor padrão se nenhuma categoria corresponder
                }
            } else {
                false // Se session.date estiver vazio, excluir da lista
            }
        } as ArrayList<Session>
    }

    /**
     * Same load and display as getSessionGroupForChangeMonth, used after a day tap; the request
     * carries only category, month and year. Its onFailure only logs, leaving the current list,
     * selection and events untouched.
     */
    private fun getSessionGroup(month: String, year: String, day: String) {
        Log.d("getSessionGroup", "nameCategory: $nameCategory, month: $month, year: $year, day: $day")
        startLoading()

        val monthApi = if (month == "00") { "12" } else { month }
        CustomApplication.instance?.sessionApi?.getSessionGroup(nameCategory, monthApi, year, object : ApiCallback<ArrayList<Session>> {
            override fun onResponse(response: ArrayList<Session>) {
                stopLoading()
                Log.d("getSessionGroup", "Sucesso")
                Log.d("getSessionGroup", "Status: $response")
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val currentDate = Date()
                // Filtrar as sessões com base na data
                val filteredSessions = response.filter { session ->
                    try {
                        val sessionDate = simpleDateFormat.parse(session.date)
                        sessionDate?.after(currentDate) == true // Filtra apenas as sessões com data maior que hoje
                    } catch (e: Exception) {
                        false // Ignora sessões com erro na análise da data
                    }
                }
                Log.d("getSessionGroupForChangeMonth", "Filtered Status: $filteredSessions")
                val setSessions = if(sheduleDate.isNotEmpty()) {
                    filterSessions(nameCategory, ArrayList(filteredSessions), sheduleDate)
                } else {
                    ArrayList(filteredSessions)
                }
                sessions = setSessions
                binding.btSchedule.visibility = View.INVISIBLE
                binding.btSelectSession.visibility = View.VISIBLE
                sessionObj = null
                if (sessions?.isEmpty() == true) {
                    binding.rvScheduledSessions.visibility = View.GONE
                } else {
                    binding.rvScheduledSessions.visibility = View.VISIBLE
                    professionalAdapter?.replaceItems(sessions = sessions!!)
                }
                val events = ArrayList<EventDay>()
                sessions?.forEach { session ->
                    val calendarSesions: Calendar = Calendar.getInstance()

                    // Assumindo que 'date' está no formato "yyyy-MM-dd"
                    val (year, month, day) = session.date.split("T")[0].split("-").map { it.toInt() }

                    // Definir a data no objeto Calendar
                    calendarSesions.set(year, month - 1, day) // month - 1 porque Calendar usa 0 para janeiro

                    events.add(EventDay(calendarSesions, R.drawable.bg_radius_circle_orange))
                }
                // Configurar eventos no CalendarView
                binding.calendarView.setEvents(events)
            }

            override fun onFailure(response: Response<ArrayList<Session>>) {
                stopLoading()
                Log.d("getSessionGroup", "onFailure: ${response.errorBody()}")
                Log.d("getSessionGroup", "onFailure: ${response.headers()}")
                Log.d("getSessionGroup", "onFailure: ${response.message()}")
                Log.d("getSessionGroup", "onFailure: ${response.raw()}")
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getSessionGroup", "onConnectionFailure: ${t.message}")
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        })
    }

    /**
     * Called by the adapter on a row tap; stores the pick and swaps the buttons so the next tap on
     * btSchedule books it.
     */
    override fun onItemClick(session: Session) {

        sessionObj = session
        binding.btSelectSession.visibility = View.INVISIBLE
        binding.btSchedule.visibility = View.VISIBLE
        binding.rvScheduledSessions.visibility = View.VISIBLE
    }

    /**
     * A clickable overlay takes the touches, so the screen behind it can't be tapped while a
     * request runs; stopLoading undoes both.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    /**
     * A day before now clears the selection and is refused with a toast; any other day reloads
     * that day's month through getSessionGroup.
     */
    override fun onDayClick(eventDay: EventDay) {
        // Obtenha a data atual
        val currentDate = Calendar.getInstance().time
        // Verifique se a data clicada é antes da data atual
        if (eventDay.calendar.time.before(currentDate)) {
            sessionObj = null
            Toast.makeText(this, "Não é possível selecionar uma data passada!", Toast.LENGTH_SHORT).show()
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.format(eventDay.calendar.time)
            val year = eventDay.calendar.get(Calendar.YEAR).toString()
            // Calendar months start at 0, so 1 is added and the value is padded, giving "01" to
            // "12".
            val month = (eventDay.calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
            val day = eventDay.calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
            getSessionGroup(month, year, day)
        }
    }
}
