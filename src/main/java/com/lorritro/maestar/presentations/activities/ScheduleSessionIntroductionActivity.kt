/*
 * Shows the session types the current user may book in a list and supplies that list with the
 * user's upcoming sessions. onCreate reads the user's type_session_user text and builds three
 * parallel lists (type key, title, description), always ending with one generic entry. It passes
 * these lists to ScheduleAdapter with an empty session list. It then fetches the user's sessions
 * through the session API behind a loading overlay, and the success callback keeps only future
 * sessions and hands them to the adapter. The back arrow either restarts MainActivity as a new
 * task or just finishes, depending on a launch extra.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityScheduleSessionIntroductionBinding
import com.lorritro.maestar.models.Session
import com.lorritro.meestar.presentations.adapters.ScheduleAdapter
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Response

class ScheduleSessionIntroductionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScheduleSessionIntroductionBinding
    /**
     * Stays null until the first successful response. After that it holds only the filtered future
     * sessions.
     */
    private var sessions: List<Session>? = null

    private lateinit var loadingBackground: View

    private var scheduleAdapter: ScheduleAdapter? = null

    /**
     * These three lists are read together by index, so each branch below must add to all three in
     * the same order. A missing add would shift every title and description after it.
     */
    private val typeSessionsUser = ArrayList<String>()
    private val titlesTypeSessionsUser = ArrayList<String>()
    private val descriptionTypeSessionsUser = ArrayList<String>()
    private var fromUpdateInfosUser: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleSessionIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingBackground = findViewById(R.id.loadingBackground)

        // getStringExtra returns null when the extra is absent, and the template turns that into
        // the text "null", so this is never null and only an explicit "true" takes the MainActivity
        // route on back.
        fromUpdateInfosUser = "${intent.getStringExtra("fromUpdateInfosUser")}"

        supportActionBar?.hide()

        // The click listener captures fromUpdateInfosUser when it is clicked, not when it is set.
        // Setting it here, after the extra is read, is therefore only a matter of ordering.
        arrowLeftImageViewAction()

        // If the application instance or user is null, every check below compares null to true and
        // is skipped. Only the generic entry is then added.
        val user = CustomApplication.instance?.user

        if (user?.type_session_user?.contains("MAES_NAO_GRAVIDAS") == true) {
            typeSessionsUser.add("MAES_NAO_GRAVIDAS")
            ("Encontro de Desenvolvimento Infantil").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão por mês.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        if (user?.type_session_user?.contains("MAES_DE_ANJO") == true) {
            typeSessionsUser.add("MAES_DE_ANJO")
            ("Encontro com Psicóloga para Mães Enlutadas").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão por mês.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        if (user?.type_session_user?.contains("QUERO_SER_MAE") == true) {
            typeSessionsUser.add("QUERO_SER_MAE")
            ("Encontro com Psicóloga para Tentantes").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão a cada 15 dias.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        if (user?.type_session_user?.contains("MAES_COM_FILHOS_ATE_2_ANOS") == true) {
            typeSessionsUser.add("MAES_COM_FILHOS_ATE_2_ANOS")
            ("Encontro com Psicóloga para Mães com Bebês até 2 anos").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão a cada 15 dias.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        if (user?.type_session_user?.contains("MAES_COM_FILHOS_2_6_ANOS") == true) {
            typeSessionsUser.add("MAES_COM_FILHOS_2_6_ANOS")
            ("Encontro com Psicóloga para Mães com Crianças de 2 a 6 anos").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão por mês.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        if (user?.type_session_user?.contains("MAES_COM_FILHOS_7_12_ANOS") == true) {
            typeSessionsUser.add("MAES_COM_FILHOS_7_12_ANOS")
            ("Encontro com Psicóloga para Mães com Crianças de 7 a 12 anos").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão por mês.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        // "MAES_NAO_GRAVIDAS" itself contains "GRAVIDAS", so that key is removed first. For
        // example, "MAES_NAO_GRAVIDAS" alone becomes "" and does not match.
        // "MAES_NAO_GRAVIDAS,GRAVIDAS" becomes ",GRAVIDAS" and does match.
        if (user?.type_session_user?.replace("MAES_NAO_GRAVIDAS", "")?.contains("GRAVIDAS") == true) {
            typeSessionsUser.add("GRAVIDAS")
            ("Encontro com Psicóloga para Gestantes").also { titlesTypeSessionsUser.add(it) }
            ("Você tem direito a 01 sessão a cada 15 dias.").also {
                descriptionTypeSessionsUser.add(
                    it
                )
            }
        }

        // Added with no condition, so the list always has at least one row, even with no user. Its
        // type key and title are the same text.
        typeSessionsUser.add("Encontro com Psicóloga")
        ("Encontro com Psicóloga").also { titlesTypeSessionsUser.add(it) }
        ("Você tem direito a 01 sessão a cada 15 dias.").also {
            descriptionTypeSessionsUser.add(
                it
            )
        }

        // Sessions start empty here and arrive later through replaceItems once listMySessions
        // succeeds.
        scheduleAdapter = ScheduleAdapter(typeSessionsUser, titlesTypeSessionsUser, descriptionTypeSessionsUser, emptyList(), fromUpdateInfosUser)

        val layoutManager = LinearLayoutManager(this)
        binding.rvSchedule.layoutManager = layoutManager
        binding.rvSchedule.adapter = scheduleAdapter

        listMySessions()
    }

    private fun startLoading() {
        // Making the overlay clickable lets it consume taps, so the views underneath can't be used
        // while the request runs.
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun listMySessions() {
        startLoading()
        // The safe calls mean nothing is requested if the application instance or sessionApi is
        // null.
        CustomApplication.instance?.sessionApi?.listMySessions(object : ApiCallback<ArrayList<Session>> {
            override fun onResponse(t: ArrayList<Session>) {
                stopLoading()
                Log.d("listMySessions", "Sucesso")

                Log.d("listMySessions", "Status: $t")

                val filteredDates = emptyList<Session>().toMutableList()

                // Keep only sessions scheduled in the future; unparsable dates are skipped
                t.forEach { date ->
                    if ((date.date.let { dateFromString(it)?.compareTo(Date()) } ?: 0) > 0) {
                        filteredDates.add(date)
                    }
                }

                sessions = filteredDates

                // The list is handed to the adapter only when both the adapter and the filtered
                // list are non-null.
                scheduleAdapter?.let { sessions?.apply(it::replaceItems) }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("listMySessions", "onConnectionFailure: ${t.message}")
                // Only a connection failure shows a message to the user. An error response from
                // the server is only logged.
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // On a server error the adapter keeps its empty session list and the type rows stay as
            // built.
            override fun onFailure(error: Response<ArrayList<Session>>) {
                stopLoading()
                Log.d("listMySessions", "onFailure: ${error.errorBody()}")
                Log.d("listMySessions", "onFailure: ${error.headers()}")
                Log.d("listMySessions", "onFailure: ${error.message()}")
                Log.d("listMySessions", "onFailure: ${error.raw()}")
            }
        })
    }

    fun dateFromString(dateString: String): Date? {
        // The pattern has no zone or fraction, so the text is read in the device's default time
        // zone. parse(String) need not use the whole string, so trailing characters after the
        // seconds still parse.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            dateFormat.parse(dateString)
        } catch (e: Exception) {
            // Any parse exception becomes null, which the caller treats as a session to drop.
            null
        }
    }

    private fun arrowLeftImageViewAction() {
        binding.ivArrowBack.setOnClickListener {
            if (fromUpdateInfosUser == "true") {
                val i = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                // becomes its root. Back from there does not return to this screen.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            } else {
                // When launched from elsewhere, finishing simply returns to the previous screen.
                finish()
            }
        }
    }
}
