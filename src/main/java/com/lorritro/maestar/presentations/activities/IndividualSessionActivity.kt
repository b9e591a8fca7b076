/*
 * Lets the user choose a free individual session by day and hour, then book it. On creation it
 * fetches the user's own sessions and keeps the end time of the last future one in sheduleDate.
 * Only after that call succeeds does it fetch free "INDIVIDUAL" sessions. It keeps those from
 * tomorrow onward and, when sheduleDate is set, only those at least 15 days after it. The kept
 * sessions are indexed into day labels, per-day hour lists and a date-time map that the two
 * spinners read; picking an hour stores the matching Session and shows its professional. The
 * schedule button checks both picks, sends the stored session's id and returns to MainActivity
 * once the success dialog is dismissed.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityIndividualSessionBinding
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.models.SessionInfo
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.maestar.presentations.dialogs.FragmentDialogSuccessfullyScheduled
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import retrofit2.Response

class IndividualSessionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIndividualSessionBinding
    private lateinit var loadingBackground: View
    /**
     * Holds the "fromQuestionScore" extra; only the exact string "true" changes what the back
     * arrow does.
     */
    private var fromQuestionScore = ""
    /**
     * The free session matching the current day and hour; set by the hour listener, and its id is
     * what gets booked.
     */
    private var session: Session? = null
    private var lastSession: Session? = null
    /**
     * End time of the user's last future session in yyyy-MM-dd'T'HH:mm:ss form; left empty when
     * there is none, which turns off the 15-day filter in getFreeSessions.
     */
    private var sheduleDate = ""
    private var sessions: List<Session>? = null
    /**
     * This and selectHourText stay empty until a spinner listener stores a real label, and
     * schedulleSessionAction refuses to book while either is empty.
     */
    private var selectDayText: String = ""
    private var selectHourText: String = ""
    /**
     * Unique day labels such as "5/3/2025", in the order first seen; day spinner position i
     * corresponds to dates[i].
     */
    private val dates = mutableListOf<String>()
    /**
     * "HH:mm" strings for the selected day; the hour spinner's position indexes this list
     * directly, so it must be rebuilt together with that spinner.
     */
    private var hours: MutableList<String> = mutableListOf()
    /**
     * Keyed by day label, a space and "HH:mm", e.g. "5/3/2025 14:00", the same shape the hour
     * listener rebuilds from selectDayText and hours.
     */
    private val sessionInfoByDateTime = mutableMapOf<String, SessionInfo>()
    /**
     * Hours per day label in arrival order; if two sessions share a date and time, the hour
     * appears twice here while the map above keeps only the later session.
     */
    private val availableHoursByDate = mutableMapOf<String, MutableList<String>>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndividualSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // A missing extra becomes "", so the back handler can compare without a null check.
        fromQuestionScore = intent.getStringExtra("fromQuestionScore") ?: ""

        // startLoading and stopLoading both use this view, so it must be assigned before
        // listMySessions runs.
        loadingBackground = findViewById(R.id.loadingBackground)

        arrowLeftImageViewAction()
        // Starts the request chain; getFreeSessions is only called from this request's success
        // path, so on failure both spinners stay unfilled.
        listMySessions()
        binding.btSchedule.setOnClickListener { schedulleSessionAction() }
    }

    private fun arrowLeftImageViewAction() {
        binding.ivArrowBack.setOnClickListener {
            // Coming from the question score screen, the user is sent to a fresh MainActivity with
            // the back stack cleared instead of returning to that screen.
            if (fromQuestionScore == "true") {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    /**
     * Shows one placeholder day; its listener stores nothing, so selectDayText stays empty and the
     * first check in schedulleSessionAction blocks booking.
     */
    private fun daySpinnerNoDates() {
        val itemsDay = listOf(CustomSpinnerAdapter.SpinnerItem("Nenhum dia disponível"))
        val daySpinner: Spinner = binding.spinnerDay
        val adapterDay = CustomSpinnerAdapter(this, itemsDay)
        daySpinner.adapter = adapterDay
        daySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedItem = itemsDay[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Same placeholder treatment for the hour spinner, leaving selectHourText empty.
     */
    private fun hourSpinnerNoDates() {
        // --- Spinner de hora ---
        val itemsHour = listOf(CustomSpinnerAdapter.SpinnerItem("Nenhum horário disponível"))
        val hourSpinner: Spinner = binding.spinnerHour
        val adapterHour = CustomSpinnerAdapter(this, itemsHour)
        hourSpinner.adapter = adapterHour
        hourSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedItem = itemsHour[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Builds the day spinner from dates; the listener's call for the initial selection is what
     * first fills hours and the hour spinner.
     */
    private fun initializeDaySpinner() {
        // Preenchendo o spinner de dias
        val itemsDay = dates.map { day ->
            CustomSpinnerAdapter.SpinnerItem(day)
        }
        // Configuração do adaptador customizado para o spinner de dias
        val adapterDay = CustomSpinnerAdapter(this, itemsDay)
        binding.spinnerDay.adapter = adapterDay

        // Selecionando o item
        binding.spinnerDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = itemsDay[position]
                // Guards against a blank label; a non-empty dates list only holds "d/M/yyyy"
                // strings, so this mainly protects against empty entries.
                if (selectedItem.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Não há dias disponíveis!", Toast.LENGTH_LONG).show()
                    return
                }
                selectDayText = selectedItem.text
                // Atualizar horários com base na data selecionada
                val selectedDate = dates[position]
                if (availableHoursByDate.containsKey(selectedDate)) {
                    // toMutableList makes a copy, so later changes to hours do not alter the list
                    // stored per day.
                    hours = availableHoursByDate[selectedDate]?.toMutableList() ?: mutableListOf()
                    initializeHourSpinner() // Recarregar o spinner de horários
                } else {
                    // A day with no entry leaves an empty hour spinner; since selectHourText is
                    // not touched here, the last stored hour label remains.
                    hours.clear() // Limpar horários se a data não tiver horários disponíveis
                    initializeHourSpinner()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Rebuilds the hour spinner from hours; getFreeSessions calls it once while hours is normally
     * still empty, and the day listener calls it again for each picked day.
     */
    internal fun initializeHourSpinner() {
        // Preenchendo o spinner de horas
        val itemsHour = hours.map { hour ->
            CustomSpinnerAdapter.SpinnerItem("$hour horas")
        }
        // Configuração do adaptador customizado para o spinner de horas
        val adapterHour = CustomSpinnerAdapter(this, itemsHour)
        binding.spinnerHour.adapter = adapterHour

        // Selecionando o item
        binding.spinnerHour.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedItem = itemsHour[position]
                if (selectedItem.text.isNullOrEmpty()) {
                    return
                }
                // The displayed text carries the " horas" suffix, so the map key below is built
                // from the raw hours entry instead.
                selectHourText = selectedItem.text

                // Example: selectDayText "5/3/2025" and hours[position] "14:00" give the key
                // "5/3/2025 14:00".
                val dateTimeKey = "$selectDayText ${hours[position]}" // Chave com data e hora

                val sessionInfo = sessionInfoByDateTime[dateTimeKey]
                // With no match, the previous session and the professional card stay as they were.
                if (sessionInfo != null) {
                    val selectedSession = sessionInfo.session // Obter sessão
                    session = selectedSession // Atualizar objeto
                    setInfoProfissional(selectedSession) // Atualizar UI
                    Log.d("Session ID selecionado", selectedSession.id.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the professional card for the chosen session, or hides it when profissional_obj is
     * null.
     */
    internal fun setInfoProfissional(session: Session) {
        if (session.profissional_obj != null) {
            binding.tvPsico.visibility = View.VISIBLE
            binding.clInfos.visibility = View.VISIBLE
            if (!session.profissional_obj?.image.isNullOrEmpty()){
                Glide.with(this)
                    .load(session.profissional_obj?.image)
                    .transform(RoundedCorners(25))
                    .into(binding.ivItem)
            } else {
                // Used when the professional has no image URL.
                binding.ivItem.setImageResource(R.drawable.simone)
            }
            binding.tvName.text = session.profissional_obj?.name

            // Duration example: date 2025-03-06T14:00:00 and final_date 2025-03-06T14:50:00 differ
            // by 3,000,000 ms, and 3,000,000 / 60,000 gives "50 min".
            val simpleDateFormatItem = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            try {
                val startTime = simpleDateFormatItem.parse(session.date)
                val endTime = simpleDateFormatItem.parse(session.final_date)

                if (startTime != null && endTime != null) {
                    // Cálculo da diferença em milissegundos
                    val duration = endTime.time - startTime.time

                    // Converter milissegundos para minutos
                    val durationInMinutes = duration / (1000 * 60)

                    // Exibir a duração no formato desejado
                    binding.tvTime.text = "$durationInMinutes min"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvTime.text = "Erro no cálculo"
            }
        } else {
            binding.tvPsico.visibility = View.GONE
            binding.clInfos.visibility = View.GONE
        }
    }

    /**
     * A clickable overlay takes the touches, so the views beneath cannot be tapped while a request
     * runs.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun listMySessions() {
        startLoading()

        val apiService = CustomApplication.instance?.sessionApi
        apiService?.listMySessions(object : ApiCallback<ArrayList<Session>> {
            override fun onResponse(t: ArrayList<Session>) {
                stopLoading()
                Log.d("listMySessions", "Sucesso")
                Log.d("listMySessions", "Status: $t")

                // Filtra as sessões com a data maior que a atual
                val futureSessions = t
                    .filter { session ->
                        val parsedDate = dateFromString(session.date)
                        // Entries whose date does not parse get null from dateFromString and are
                        // dropped; the comparison is with the current moment, time included.
                        parsedDate != null && parsedDate > Date()
                    }

                // Pega a última sessão futura
                val lastSession = futureSessions.lastOrNull()
                this@IndividualSessionActivity.lastSession = lastSession
                // Acessa a data final
                val finalDate = lastSession?.final_date
                // Parsing and then formatting with the same pattern yields the same layout, so
                // sheduleDate holds a full timestamp of which filterSessions reads only the date
                // part.
                val formatfinal_date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                val dateParsed = if (finalDate != null) {
                    formatfinal_date.parse(finalDate)
                } else {
                    null // Retorna null se não houver data final
                }

                if (dateParsed != null) {
                    Log.d("Data convertida com sucesso", dateParsed.toString())
                    val formattedDate = formatfinal_date.format(dateParsed)
                    sheduleDate = formattedDate
                } else {
                    Log.d("Formato de data inválido", "")
                }
                // Runs only after a successful response, so sheduleDate is already set when the
                // free sessions are filtered.
                getFreeSessions()

            }


            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("listMySessions", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(response: Response<ArrayList<Session>>) {
                stopLoading()
                Log.d("listMySessions", "onFailure: ${response.errorBody()}")
                Log.d("listMySessions", "onFailure: ${response.headers()}")
                Log.d("listMySessions", "onFailure: ${response.message()}")
                Log.d("listMySessions", "onFailure: ${response.raw()}")
            }
        })
    }

    /**
     * Parses the timestamp with the default time zone; any parse failure yields null instead of an
     * exception.
     */
    fun dateFromString(dateString: String): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            formatter.parse(dateString)
        } catch (e: Exception) {
            // Handle the error if the date string is not in the expected format
            null
        }
    }

    private fun getFreeSessions() {
        startLoading()

        val apiService = CustomApplication.instance?.sessionApi
        apiService?.getFreeSessions("INDIVIDUAL", object : ApiCallback<ArrayList<Session>> {
            override fun onResponse(t: ArrayList<Session>) {
                stopLoading()
                Log.d("getFreeSessions", "Sucesso")
                Log.d("getFreeSessions", "Status: $t")
                // This date-only pattern parses just the leading part of "2025-03-06T14:00:00",
                // giving midnight of that day. after(now) therefore drops every session of today.
                // With now at 2025-03-05 09:00, a 2025-03-05T18:00 session is dropped and a
                // 2025-03-06T08:00 one is kept. A parse failure also drops the session.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val currentDate = Date()

                val filteredResponse = t.filter {
                    try {
                        val sessionDate = sdf.parse(it.date)
                        sessionDate != null && sessionDate.after(currentDate)
                    } catch (e: Exception) {
                        false
                    }
                }
                    Log.d("getSessionGroupForChangeMonth", "Filtered Status: ${filteredResponse}")
                    // The 15-day gap from the user's last upcoming session applies only when such
                    // a session was found.
                    this@IndividualSessionActivity.sessions = if (sheduleDate.isNotEmpty()) {
                        filterSessions(ArrayList(filteredResponse), sheduleDate)
                    } else {
                        ArrayList(filteredResponse)
                    }

                    if (!this@IndividualSessionActivity.sessions.isNullOrEmpty()){
                    val sessionIteratorIso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val HourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

                    // Conjunto para armazenar datas únicas
                    val uniqueDates = mutableSetOf<String>()

                    // mutableSetOf keeps insertion order, so days appear in the spinner in the
                    // order their first session arrives, not sorted by date.
                    this@IndividualSessionActivity.sessions?.forEach { session ->
                        val dateParsed = sessionIteratorIso.parse(session.date)
                        if (dateParsed != null) {
                            val calendar = Calendar.getInstance().apply {
                                time = dateParsed
                            }

                            // Day and month are not zero-padded, so 5 March 2025 becomes
                            // "5/3/2025", the text the day spinner shows and the key prefix the
                            // hour listener rebuilds.
                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            val month = calendar.get(Calendar.MONTH) + 1 // Janeiro começa em 0
                            val year = calendar.get(Calendar.YEAR)

                            val hour = HourFormat.format(dateParsed)
                            val date = "$day/$month/$year"

                            // Adicionando a data ao conjunto de datas únicas
                            uniqueDates.add(date)

                            val sessionInfo = SessionInfo(session, date, hour)
                            sessionInfoByDateTime["$date $hour"] = sessionInfo // Chave única com data e hora

                            // Atualiza os horários disponíveis para a data
                            availableHoursByDate.getOrPut(date) { mutableListOf() }.add(hour)
                        }
                    }

                    // Após processar as sessões, adicione as datas únicas à lista
                    this@IndividualSessionActivity.dates.addAll(uniqueDates)

                    // Inicializar spinners
                    initializeDaySpinner()
                    // hours is usually still empty here; the day spinner's first selection
                    // callback refills it.
                    initializeHourSpinner()
                } else {
// client não tem nenhum horario disponivel:
                    daySpinnerNoDates()
                    hourSpinnerNoDates()

                    // With nothing to book, the professional card is hidden.
                    binding.clInfos.visibility = View.GONE
                    binding.tvPsico.visibility = View.GONE
                }
            }
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getFreeSessions", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(response: Response<ArrayList<Session>>) {
                stopLoading()
                Log.d("getFreeSessions", "onFailure: ${response.errorBody()}")
                Log.d("getFreeSessions", "onFailure: ${response.headers()}")
                Log.d("getFreeSessions", "onFailure: ${response.message()}")
                Log.d("getFreeSessions", "onFailure: ${response.raw()}")
            }
        })
    }

    /**
     * Keeps sessions whose day is at least 15 days after the day of dateSchedule. Both values are
     * read with a date-only pattern, so times are ignored. For schedule 2025-03-01T10:00, a
     * session on 2025-03-16 gives 15 days and is kept, while one on 2025-03-15 gives 14 and is
     * dropped.
     */
    fun filterSessions(responseSessions: ArrayList<Session>, dateSchedule: String?): ArrayList<Session> {
        val sdfFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val filteredSessions = if (!dateSchedule.isNullOrEmpty()) {
            val dateParsedOneMonth = sdfFormat.parse(dateSchedule)

            responseSessions.filter { session ->
                if (session.date.isNotEmpty()) {
                    val sessionDate = sdfFormat.parse(session.date)
                    val diffInMillis = sessionDate!!.time - dateParsedOneMonth!!.time
                    // Integer division truncates partial days.
                    val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
                    diffInDays >= 15
                } else {
                    // Sessions with an empty date string are never kept.
                    false
                }
            }
        } else {
            // A null or empty dateSchedule keeps every session; the result is still returned as a
            // new ArrayList.
            responseSessions
        }
        return ArrayList(filteredSessions)
    }

    private fun schedulleSessionAction() {
        // Checks run in order: day first, then hour, then the session id.
        if (TextUtils.isEmpty(selectDayText)) {
            Toast.makeText(baseContext, "Você deve selecionar um dia!", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(selectHourText)){
            Toast.makeText(baseContext, "Você deve selecionar um horário!", Toast.LENGTH_SHORT).show()
            return
        } else if (session?.id == 0){
            Toast.makeText(baseContext, "Você deve selecionar uma data e horário para agendar uma sessão!", Toast.LENGTH_SHORT).show()
            return
        } else {
            startLoading()

            // Books the id of the session last matched by the hour listener.
            session?.let {
                    val apiService = CustomApplication.instance?.sessionApi
                apiService?.scheduleSession(it.id, object : ApiCallback<JSONObject> {
                    override fun onResponse(t: JSONObject) {
                        stopLoading()
                        Log.d("scheduleSession", "Sucesso")
                        Log.d("scheduleSession", "Status: Worked")

                        val dialogSuccessScheduled = FragmentDialogSuccessfullyScheduled().apply {
                            arguments = Bundle().apply {
                                // The dialog receives the booked session's raw date string under
                                // "sessionDate".
                                putString("sessionDate", session?.date)
                            }
                        }

                        // Navigation happens only after the dialog is dismissed; the cleared task
                        // keeps the user from going back to this screen.
                        dialogSuccessScheduled.setOnDismissListener {
                            val intent = Intent(baseContext, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }

                        dialogSuccessScheduled.show(supportFragmentManager, "dialog_success_schedule")
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("scheduleSession", "onConnectionFailure: ${t.message}")
                        Toast.makeText(baseContext,"Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFailure(response: Response<JSONObject>) {
                        stopLoading()
                        Log.d("scheduleSession", "onFailure: ${response.errorBody()}")
                        Log.d("scheduleSession", "onFailure: ${response.headers()}")
                        Log.d("scheduleSession", "onFailure: ${response.message()}")
                        Log.d("scheduleSession", "onFailure: ${response.raw()}")

                        // The error body is expected to be JSON with an "error" string; if it is
                        // missing, is not JSON or lacks that field, the exception's message is
                        // shown instead.
                        try {
                            val objError = JSONObject(response.errorBody()!!.string())
                            val error = objError.getString("error")
                            Toast.makeText(baseContext,error,Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(baseContext,e.message,Toast.LENGTH_LONG).show()
                        }
                    }
                })
            }
        }
    }
}
