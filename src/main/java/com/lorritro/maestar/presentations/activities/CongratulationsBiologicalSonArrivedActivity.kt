/*
 * Collects a newborn biological child's birth data, sends it to the user API, and then moves the
 * app to its main screen. The register button runs registerUserBiologicalKids, which checks each
 * field in turn and stops at the first problem with a toast. A valid form is reformatted for the
 * API and posted. A successful post chains into updateUser, which clears the pregnancy fields, and
 * that step calls fetchUser, which stores the fresh user and starts MainActivity as a new task.
 * The two spinners share state through selectText and selectWhatComplicationText, and each network
 * call covers the screen with the loading overlay until its callback runs.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityCongratulationsBiologicalSonArrivedBinding
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.meestar.mask.HeightTextWatcher
import com.lorritro.meestar.mask.TimeTextWatcher

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class CongratulationsBiologicalSonArrivedActivity : AppCompatActivity() {

    lateinit var binding: ActivityCongratulationsBiologicalSonArrivedBinding

    /**
     * Holds the label last picked in the first spinner: "-", "Sim" or "Não". It starts as "" and
     * only the spinner listener changes it. Validation and the complication mapping both compare
     * against these exact strings.
     */
    var selectText: String = ""
    /**
     * Holds "" for the "-" placeholder, otherwise the chosen label. Changing the first spinner
     * back to "Não" does not reset it, but only a "Sim" answer sends it.
     */
    var selectWhatComplicationText: String = ""

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Full-screen overlay found by id rather than through binding. While it is shown it is
     * clickable, so taps do not reach the form beneath.
     */
    private lateinit var loadingBackground: View

    /**
     * Called right before each API request so the form cannot be submitted again while a call is
     * pending.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    /**
     * Every callback of every request calls this first, on success and failure alike, so the
     * overlay is hidden once a reply arrives.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must run before the findViewById calls below, because loadingBackground
        // and the back arrow are looked up in this content.
        binding = ActivityCongratulationsBiologicalSonArrivedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()
        loadingBackground = findViewById(R.id.loadingBackground)
        arrowLeftImageViewAction()

        binding.ivBirthdate.setOnClickListener {
            showDatePickerForBirthDateDialog()
        }

        // The watchers act on the text as it is typed. The later validation still checks the
        // result itself, through the date parse and the hh:mm pattern.
        binding.etBirthdate.addTextChangedListener(
            BirthDateTextWatcher(
                editText = binding.etBirthdate
            )
        )

        binding.etHeight.addTextChangedListener(
            HeightTextWatcher(
                etHeight = binding.etHeight
            )
        )

        binding.etHour.addTextChangedListener(
            TimeTextWatcher(
                etHour = binding.etHour
            )
        )

        // The first spinner's listener changes the visibility of the second spinner, so both are
        // set up here before any user input.
        initializeSpinner()

        initializeWhatComplicationSpinner()

        binding.btRegisterSon.setOnClickListener {
            registerUserBiologicalKids()
        }

    }

    /**
     * Fills the yes/no complication spinner and keeps selectText and the visibility of the
     * follow-up question in step with the choice.
     */
    private fun initializeSpinner() {
        val spinner = binding.complicationsSpinner
        val items = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Sim"),
            CustomSpinnerAdapter.SpinnerItem("Não")
        )
        val adapter = CustomSpinnerAdapter(this, items)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // position indexes the same items list given to the adapter, so the order of that
                // list decides which branch runs.
                val selectedItem = items[position]
                when {
                    selectedItem.text == "-" -> {
                        selectText = "-"

                        // Hiding the follow-up leaves selectWhatComplicationText unchanged. The
                        // mapping in registerUserBiologicalKids drops it unless selectText is
                        // "Sim".
                        binding.whatComplicationSpinner.visibility = View.GONE
                        binding.tvWhatComplication.visibility = View.GONE
                        binding.ivWhatComplicationArrownDown.visibility = View.GONE
                    }
                    selectedItem.text == "Sim" -> {
                        // A complication was reported: ask which one
                        selectText = "Sim"

                        binding.whatComplicationSpinner.visibility = View.VISIBLE
                        binding.tvWhatComplication.visibility = View.VISIBLE
                        binding.ivWhatComplicationArrownDown.visibility = View.VISIBLE
                    }
                    else -> {
                        selectText = "Não"

                        binding.whatComplicationSpinner.visibility = View.GONE
                        binding.tvWhatComplication.visibility = View.GONE
                        binding.ivWhatComplicationArrownDown.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


    }

    /**
     * Fills the follow-up spinner. Its choice is only used when the first spinner says "Sim".
     */
    private fun initializeWhatComplicationSpinner() {
        val spinner = binding.whatComplicationSpinner
        val items = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Nasceu Prematuro"),
            CustomSpinnerAdapter.SpinnerItem("Ficou em UTI NeoNatal")
        )
        val adapter = CustomSpinnerAdapter(this, items)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = items[position]
                selectWhatComplicationText = if (selectedItem.text == "-") "" else selectedItem.text
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    }

    /**
     * Second step after a child is registered. It sends empty menstruation and prevision dates,
     * are_you_pregnant "false" and a notification week of 0, which resets the user's pregnancy
     * data.
     */
    private fun updateUser() {
        startLoading()
        CustomApplication.getInstance()?.userApi?.updateUserClearMenstruationAndDatePrevision(
            date_last_menstruation = "",
            date_prevision_to_have_a_child = "",
            are_you_pregnant = "false",
            last_week_send_notification = 0,
            object : ApiCallback<User> {
                override fun onResponse(t: User) {
                    stopLoading()
                    Log.d("updateUser", "Sucesso")
                    Log.d("updateUser", "Status: ${t}")

                    // On success the chain moves on to reload the user, and that step is what
                    // finally leaves this screen.
                    fetchUser()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("updateUser", "onConnectionFailure: ${t.message}")

                    Toast.makeText(baseContext, "Dados atualizados com sucesso", Toast.LENGTH_SHORT)
                        .show()

                    // A connection failure here also goes on to fetchUser, so the chain still
                    // continues to the user reload.
                    fetchUser()
                }

                override fun onFailure(error: Response<User>) {
                    stopLoading()
                    Log.d("updateUser", "onFailure: ${error.errorBody()}")
                    Log.d("updateUser", "onFailure: ${error.headers()}")
                    Log.d("updateUser", "onFailure: ${error.message()}")
                    Log.d("updateUser", "onFailure: ${error.raw()}")
                    try {
                        // The error body is expected to be JSON with a "detail" string. If the
                        // body is null, is not JSON, or lacks "detail", the exception is caught
                        // below and its message is shown instead.
                        val jObjError = JSONObject(error.errorBody()!!.string())
                        Toast.makeText(
                            baseContext,
                            jObjError.getString("detail"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

            })
    }

    /**
     * Reads the five text fields, validates them in a fixed order, reformats date, time and
     * height, then posts the child. Each failed check shows one toast and returns, so only the
     * first problem is reported per tap and no request is sent.
     */
    private fun registerUserBiologicalKids() {
        val birthDateValue = binding.etBirthdate.text.toString()
        val weightValue = binding.etWeight.text.toString()
        val heightValue = binding.etHeight.text.toString()
        val hourValue = binding.etHour.text.toString()
        val numberOfWeekValue = binding.etNumberOfWeek.text.toString()

        if (TextUtils.isEmpty(birthDateValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Data de Nascimento deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        if (TextUtils.isEmpty(weightValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Peso deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        if (TextUtils.isEmpty(heightValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Altura deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        if (TextUtils.isEmpty(hourValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Hora deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // Accepts hours 0 to 23 with one or two digits and minutes 00 to 59. For example, "7:30"
        // and "23:59" pass, while "24:00" and "7:3" fail.
        if (!Regex("^([01]?\\d|2[0-3]):[0-5]\\d$").matches(hourValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Hora deve estar no formato hh:mm!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        if (TextUtils.isEmpty(numberOfWeekValue)) {
            Toast.makeText(
                baseContext,
                "O campo de Número da semana deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // "-" is the placeholder entry, so an unanswered complication question blocks
        // registration.
        if (selectText == "-") {
            Toast.makeText(
                baseContext,
                "O campo de Intercorrência no parto deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // With "Sim", a concrete complication is required. selectWhatComplicationText is "" while
        // the follow-up spinner shows "-".
        if (selectText == "Sim" && TextUtils.isEmpty(selectWhatComplicationText)) {
            Toast.makeText(
                baseContext,
                "O campo de Qual complicação deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // This maps the displayed label to the value sent to the API. Any other value, including
        // "", maps to "", and so does a complication left over from an earlier "Sim".
        val whatComplicationApiFormat: String = if (selectText != "Sim") {
            ""
        } else if (selectWhatComplicationText == "Nasceu Prematuro") {
            "NASCEU_PREMATURO"
        } else if (selectWhatComplicationText == "Ficou em UTI NeoNatal") {
            "FICOU_EM_UTI_NEONATAL"
        } else {
            ""
        }

        // This pattern matches the text written by the date picker dialog, so a picked date
        // parses.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        dateFormat.isLenient =
            false // Set to false to ensure the date is strictly checked against the format

        // The API receives the same day with the fields reordered: day 09 and month 04 come out as
        // the year, then 04, then 09, joined by dashes.
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val parsedDate: Date
        try {
            // With leniency off, an impossible combination such as day 31 in month 02 throws
            // ParseException instead of rolling into the next month.
            parsedDate = dateFormat.parse(birthDateValue)!!
        } catch (e: ParseException) {
            Toast.makeText(
                baseContext,
                "Formato de data inválido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // Convert to the desired format
        val formattedDate = apiDateFormat.format(parsedDate)

        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        val year = calendar.get(Calendar.YEAR)

        // Only the year is compared here, so any day within the current year passes this check.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Rejects years before 1900 or after the current year; for example, a typed year of 1899
        // fails.
        if (year < 1900 || year > currentYear) {
            Toast.makeText(
                baseContext,
                "Ano da data inválido!",
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // Builds a local date-time with seconds fixed at 00. An hour of "9:05" is padded to
        // "09:05", giving formattedDate followed by "T09:05:00". A two-digit hour such as "14:30"
        // already has five characters and is left as is.
        val birthDatetimeValue = "${formattedDate}T${hourValue.replace("h", "").replace("m", "").padStart(5, '0')}:00"
        // Height is sent with a dot as the decimal separator, so "50,5" becomes "50.5". Weight and
        // week number are sent exactly as typed.
        val formattedHeightValue = heightValue.replace(",", ".")

        startLoading()
        // Sends the child as not adopted. The complication value is the API code built above, or
        // "" when there is none.
        CustomApplication.getInstance()?.userApi?.registerUserBiologicalKids(
            birthdate = birthDatetimeValue,
            weight = weightValue,
            height = formattedHeightValue,
            number_week = numberOfWeekValue,
            any_complications_during_the_birth = whatComplicationApiFormat,
            is_adoption = "false",
            object : ApiCallback<JSONObject> {
                override fun onResponse(t: JSONObject) {
                    stopLoading()
                    Log.d("registerUserBiologicalKids", "Sucesso")
                    Log.d("registerUserBiologicalKids", "Status: ${t}")

                        // The analytics event is logged only after the server accepts the child,
                        // with the platform as its single parameter.
                        val params = Bundle()
                        params.putString("platform", "Android")
                        firebaseAnalytics.logEvent(
                            "register_biological_kid",
                            params
                        )

                    Toast.makeText(baseContext, "Filho cadastrado com sucesso", Toast.LENGTH_SHORT)
                        .show()

                    // The success toast appears before updateUser runs, so it is shown even if the
                    // later steps fail.
                    updateUser()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("registerUserBiologicalKids", "onConnectionFailure: ${t.message}")

                    // Unlike in updateUser, a connection failure here ends the chain. The form
                    // stays filled, so the user can tap register again.
                    Toast.makeText(baseContext, "Falha na conexão/servidor", Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onFailure(error: Response<JSONObject>) {
                    stopLoading()
                    Log.d("registerUserBiologicalKids", "onFailure: ${error.errorBody()}")
                    Log.d("registerUserBiologicalKids", "onFailure: ${error.headers()}")
                    Log.d("registerUserBiologicalKids", "onFailure: ${error.message()}")
                    Log.d("registerUserBiologicalKids", "onFailure: ${error.raw()}")
                    try {
                        val jObjError = JSONObject(error.errorBody()!!.string())
                        Toast.makeText(
                            baseContext,
                            jObjError.getString("detail"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

            })
    }

    /**
     * Last step of the chain. It reloads the user from the API and leaves this screen only on
     * success.
     */
    private fun fetchUser() {
        startLoading()
        CustomApplication.getInstance()?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(t: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${t.name}")

                // Stores the fresh user in the application singleton, so screens opened afterwards
                // see the cleared pregnancy fields.
                CustomApplication.getInstance()?.user = t
                // CLEAR_TASK together with NEW_TASK removes this activity and everything beneath
                // it, so pressing back from MainActivity does not return to the form.
                val intent = Intent(baseContext, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")

                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // An error response is logged and a message is shown. The screen stays open.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")

                Toast.makeText(
                    baseContext,
                    "Falha ao carregar os dados do usuário!",
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * The back arrow closes this screen without sending anything, and the values entered are lost.
     */
    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Offers a calendar as an alternative to typing the birth date. Cancel leaves the field
     * unchanged.
     */
    private fun showDatePickerForBirthDateDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_date_picker, null)
        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)

        // Set the maximum date to today
        val calendar = Calendar.getInstance()
        // Dates after the current moment cannot be picked.
        datePicker.maxDate = calendar.timeInMillis

        val dialog = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                val day = String.format("%02d", datePicker.dayOfMonth)
                val month = String.format("%02d", datePicker.month + 1) // month is 0-based
                val year = datePicker.year
                val date = "$day/$month/$year"
                // setText goes through the BirthDateTextWatcher attached in onCreate, just like
                // typed input.
                binding.etBirthdate.setText(date)
            }
            .setNegativeButton("Cancel", null)
            .create()

        dialog.show()
    }

}
