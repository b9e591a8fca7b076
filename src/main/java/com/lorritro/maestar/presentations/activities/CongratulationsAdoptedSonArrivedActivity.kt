/*
 * Collects an adopted child's birth date, arrival date, weight and height, validates them, and
 * sends them to the user API. onCreate wires the date-picker dialogs and input masks to the form,
 * and the register button starts registerUserAdoptedKids. A successful registration leads to
 * updateUser and then fetchUser, which stores the returned user in CustomApplication and reopens
 * MainActivity in a cleared task. Each network call first shows loadingBackground through
 * startLoading, and every callback branch hides it again with stopLoading.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityCongratulationsAdoptedSonArrivedBinding
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.models.User
import com.lorritro.meestar.mask.HeightTextWatcher

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class CongratulationsAdoptedSonArrivedActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire; the dialogs and registerUserAdoptedKids read
     * and write the form fields through it.
     */
    private lateinit var binding: ActivityCongratulationsAdoptedSonArrivedBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Overlay that startLoading makes visible and clickable, so it takes the touches meant for the
     * form while a request is pending.
     */
    private lateinit var loadingBackground: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratulationsAdoptedSonArrivedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize FirebaseAnalytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Must run after setContentView, because the lookup searches the content view that was
        // just set.
        loadingBackground = findViewById(R.id.loadingBackground)

        supportActionBar?.hide()

        // Attaches the back-arrow listener, which simply finishes this screen.
        arrowLeftImageViewAction()

        // Configurar o clique para mostrar o calendário para a data de nascimento
        binding.ivBirthdate.setOnClickListener {
            showDatePickerForBirthDateDialog()
        }

        // Configurar o clique para mostrar o calendário para a data de chegada
        binding.ivArrivalDate.setOnClickListener {
            showDatePickerForArrivalDateDialog()
        }

        // Configurar o TextWatcher para o campo de texto de data de nascimento
        binding.etBirthdate.addTextChangedListener(BirthDateTextWatcher(binding.etBirthdate))

        // Configurar o TextWatcher para o campo de texto de data de chegada
        binding.etArrivalDate.addTextChangedListener(BirthDateTextWatcher(binding.etArrivalDate))

        // Configurar o TextWatcher para formatação do campo de texto de altura
        binding.etHeight.addTextChangedListener(HeightTextWatcher(binding.etHeight))

        // Register the adopted child when the button is clicked
        binding.btRegisterSon.setOnClickListener {
            registerUserAdoptedKids()
        }
    }

    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Inflates a fresh picker view on every call, so no selection carries over between openings.
     * maxDate is set to now, so future days cannot be picked.
     */
    private fun showDatePickerForBirthDateDialog() {
        // Inflar o layout personalizado
        val dialogView = layoutInflater.inflate(R.layout.dialog_date_picker, null)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
        val currentDate = Calendar.getInstance()

        // Definir a data máxima como a data atual
        datePicker.maxDate = currentDate.timeInMillis

        val builder = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogView)
            .setPositiveButton("OK") { dialog, _ ->
                val day = datePicker.dayOfMonth.toString().padStart(2, '0')
                // DatePicker months start at zero, so one is added. For example, 5 March 2021
                // gives index 2, which becomes "03", and the text "05/03/2021" matches the
                // dd/MM/yyyy pattern parsed at registration.
                val month = (datePicker.month + 1).toString().padStart(2, '0')
                val year = datePicker.year.toString()
                val date = "$day/$month/$year"

                binding.etBirthdate.setText(date)
            }
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog as the birth-date one, including the cap at today, but the result goes into the
     * arrival-date field.
     */
    private fun showDatePickerForArrivalDateDialog() {
        // Inflar o layout personalizado
        val dialogView = layoutInflater.inflate(R.layout.dialog_date_picker, null)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
        val currentDate = Calendar.getInstance()

        // Definir a data máxima como a data atual
        datePicker.maxDate = currentDate.timeInMillis

        val builder = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogView)
            .setPositiveButton("OK") { dialog, _ ->
                val day = datePicker.dayOfMonth.toString().padStart(2, '0')
                val month = (datePicker.month + 1).toString().padStart(2, '0')
                val year = datePicker.year.toString()
                val date = "$day/$month/$year"

                binding.etArrivalDate.setText(date)
            }
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Called only after a successful registration, with fixed arguments. fetchUser runs after a
     * success and also after a connection failure. An HTTP error response only shows a toast and
     * leaves this screen open.
     */
    private fun updateUser() {
        startLoading()
        val app: CustomApplication? = CustomApplication.getInstance()
        app?.userApi?.updateUserClearMenstruationAndDatePrevision(
            "",
            "",
            "false",
            0,
            object : ApiCallback<User> {
                override fun onResponse(t: User) {
                    stopLoading()
                    Log.d("updateUser", "Sucesso")
                    Log.d("updateUser", "Status: $t")

                    fetchUser()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("updateUser", "onConnectionFailure: ${t.message}")
                    Toast.makeText(
                        baseContext,
                        "Falha na conexão/servidor",
                        Toast.LENGTH_SHORT
                    ).show()

                    fetchUser()
                }

                override fun onFailure(error: Response<User>) {
                    stopLoading()
                    Log.d("updateUser", "onFailure: ${error.errorBody()}")
                    Log.d("updateUser", "onFailure: ${error.headers()}")
                    Log.d("updateUser", "onFailure: ${error.message()}")
                    Log.d("updateUser", "onFailure: ${error.raw()}")
                    try {
                        // Shows the error body's "detail" value. If the body is null, is not JSON,
                        // or has no "detail" key, the exception is caught and its message is shown
                        // instead.
                        val jObjError = JSONObject(error.errorBody()!!.string())
                        Toast.makeText(
                            baseContext,
                            jObjError.getString("detail"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    /**
     * Validates the four fields, converts both dates to yyyy-MM-dd, checks the birth year, and
     * then posts the child. Any failed check shows a toast and returns before loading starts.
     */
    private fun registerUserAdoptedKids() {
        // Get all inputs data
        val birthdayInput = binding.etBirthdate.text.toString()
        val arrivalDateInput = binding.etArrivalDate.text.toString()
        val weightInput = binding.etWeight.text.toString()
        val heightInput = binding.etHeight.text.toString()

        // Validations
        if (TextUtils.isEmpty(birthdayInput)) {
            Toast.makeText(
                baseContext,
                "O campo de Data de Nascimento deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (TextUtils.isEmpty(arrivalDateInput)) {
            Toast.makeText(
                baseContext,
                "O campo de Data de Chegada deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (TextUtils.isEmpty(weightInput)) {
            Toast.makeText(
                baseContext,
                "O campo de Peso deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (TextUtils.isEmpty(heightInput)) {
            Toast.makeText(
                baseContext,
                "O campo de Altura deve ser preenchido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // With leniency off, an impossible date such as "31/02/2020" throws ParseException and
        // reaches the invalid-format toast. It is not rolled over to 2 March.
        inputFormat.isLenient = false // Disallows invalid dates

        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedBirthdate: String
        val formattedArrivalDate: String

        // Both dates are parsed in one block, so a bad value in either field aborts the whole
        // registration.
        try {
            val birthdateReceivedFormat = inputFormat.parse(birthdayInput)
            val arrivalDateReceivedFormat = inputFormat.parse(arrivalDateInput)
            formattedBirthdate = outputFormat.format(birthdateReceivedFormat)
            formattedArrivalDate = outputFormat.format(arrivalDateReceivedFormat)
        } catch (e: ParseException) {
            Toast.makeText(
                baseContext,
                "Formato de data inválido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val calendar = Calendar.getInstance()
        // This parse cannot fail here, because the same text already parsed successfully above.
        calendar.time = inputFormat.parse(birthdayInput) // Parse the input date again
        val year = calendar.get(Calendar.YEAR)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Validate the year
        if (year < 1900 || year > currentYear) {
            Toast.makeText(
                baseContext,
                "Ano da data inválido!",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            // Ensure the height input supports both "." and ","
            val formattedHeightInput = heightInput.replace(",", ".")

            startLoading()
            // If the application instance or its userApi is null, no request is sent.
            CustomApplication.getInstance()?.userApi?.registerUserAdoptedKids(
                formattedBirthdate,
                formattedArrivalDate,
                weightInput,
                formattedHeightInput,
                "true",
                object : ApiCallback<JSONObject>{
                    override fun onResponse(t: JSONObject) {
                        stopLoading()
                        Log.d("registerUserAdoptedKids", "Sucesso")
                        Log.d("registerUserAdoptedKids", "Status: $t")

                        // Log the registration event
                        val bundle = Bundle()
                        bundle.putString("platform", "Android")
                        // The analytics event is logged only after the server accepts the child,
                        // and it carries just the platform name.
                        firebaseAnalytics.logEvent("register_adopted_kid", bundle)

                        Toast.makeText(
                            baseContext,
                            "Filho cadastrado com sucesso",
                            Toast.LENGTH_SHORT
                        ).show()

                        // Continues the chain: updateUser and then fetchUser, which leaves this
                        // screen.
                        updateUser()
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("registerUserAdoptedKids", "onConnectionFailure: ${t.message}")
                        Toast.makeText(
                            baseContext,
                            "Falha na conexão/servidor",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Same error display as in updateUser: the "detail" value from the JSON error
                    // body, or the exception message when that cannot be read.
                    override fun onFailure(error: Response<JSONObject>) {
                        stopLoading()
                        Log.d("registerUserAdoptedKids", "onFailure: ${error.errorBody()}")
                        Log.d("registerUserAdoptedKids", "onFailure: ${error.headers()}")
                        Log.d("registerUserAdoptedKids", "onFailure: ${error.message()}")
                        Log.d("registerUserAdoptedKids", "onFailure: ${error.raw()}")
                        try {
                            val jObjError = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(
                                baseContext,
                                jObjError.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                baseContext,
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Paired with stopLoading; each request starts with this call and ends with stopLoading in
     * whichever callback runs.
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
     * Reloads the user after the update. On success it replaces the cached user in
     * CustomApplication before MainActivity starts, so the next screen reads fresh data. An HTTP
     * error is only logged, with no toast, and the screen stays open.
     */
    private fun fetchUser() {
        startLoading()
        val app: CustomApplication? = CustomApplication.getInstance()
        app?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(t: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: $t")

                CustomApplication.getInstance()?.user = t

                val intent = Intent(baseContext, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the
                // task, so pressing back cannot return to the filled-in form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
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

            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")
            }
        })
    }
}
