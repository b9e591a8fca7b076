/*
 * Takes the date of the user's last menstruation and derives an expected due date from it. The
 * date can be typed into a masked field or picked from a dialog. Both dates are sent to the user
 * API, and the user is then reloaded. onCreate wires the back arrow, the picker icon and the
 * calculate button, which runs updateUser. updateUser validates and reformats the date, shows the
 * loading overlay and, on success, chains into fetchUser. fetchUser stores the fresh user and
 * restarts MainActivity, asking it to open the profile fragment. Each callback branch hides the
 * shared overlay again.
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
import com.lorritro.maestar.databinding.ActivityCongratulationsPregnancyBinding
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.models.User

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class CongratulationsPregancyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCongratulationsPregnancyBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Toggling clickability as well as visibility lets the visible overlay consume taps meant for
     * the views beneath it during a request.
     */
    private lateinit var loadingBackground: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratulationsPregnancyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        arrowLeftImageViewAction()

        binding.ivPregnantDate.setOnClickListener {
            showDatePickerDialog()
        }

        // Must be assigned before the calculate button can run updateUser, since startLoading
        // reads this lateinit field.
        loadingBackground = findViewById(R.id.loadingBackground)

        binding.etLastMenstruationDate.addTextChangedListener(
            BirthDateTextWatcher(binding.etLastMenstruationDate)
        )

        binding.btCalculateDate.setOnClickListener() {
            updateUser()
        }
    }

    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }

    private fun showDatePickerDialog() {
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_date_picker, null)
        val datePicker = dialogLayout.findViewById<DatePicker>(R.id.datePicker)

        // Capping at the current time keeps future dates out of the picker.
        datePicker.maxDate = Calendar.getInstance().timeInMillis

        val builder = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogLayout)
            .setPositiveButton("OK") { dialog, which ->
                val day = String.format("%02d", datePicker.dayOfMonth)
                // DatePicker months are zero-based, so March arrives as 2 and becomes "03". Zero
                // padding matches the dd/MM/yyyy pattern that updateUser parses.
                val month = String.format("%02d", datePicker.month + 1)
                val year = datePicker.year
                val selectedDate = "$day/$month/$year"

                binding.etLastMenstruationDate.setText(selectedDate)
            }
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Flow is validate, reformat, compute the due date, then send. Each failed check shows a toast
     * and returns before the loading overlay appears.
     */
    private fun updateUser() {
        val mestruationDate = binding.etLastMenstruationDate.text.toString()

        if (TextUtils.isEmpty(mestruationDate)) {
            Toast.makeText(baseContext, "A data da última menstruação deve ser preenchida!", Toast.LENGTH_SHORT).show()

            return
        }

        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Non-lenient parsing makes "31/02/2024" throw ParseException instead of rolling over to 2
        // March.
        dateFormat.isLenient = false
        // Both dates go to the server in this yyyy-MM-dd form.
        val dates = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date: Date

        date = try {
            dateFormat.parse(mestruationDate)
        } catch (e: ParseException) {
            Toast.makeText(baseContext, "Formato de data inválido!", Toast.LENGTH_SHORT).show()

            return
        }

        val mestruationDateFormated = dates.format(date)
        val calendar = Calendar.getInstance()
        calendar.time = date

        val year = calendar.get(Calendar.YEAR)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Only the year is compared, so a typed date later in the current year still passes.
        if (year < 1900 || year > currentYear) {
            Toast.makeText(baseContext, "Ano da data inválido!", Toast.LENGTH_SHORT).show()

            return
        }

        // Expected due date: last menstruation date plus 7 days and 9 months
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        // Days are added before months, and Calendar clamps to month end. Example: 24/05/2023 plus
        // 7 days gives 31/05/2023, and plus 9 months gives 29/02/2024 because 2024 is a leap year.
        calendar.add(Calendar.MONTH, 9)
        val datePrevisionToHaveChild = dates.format(calendar.time)

        Log.d("MensruationDate", mestruationDateFormated)
        Log.d("DatePrevisionToHaveChild", datePrevisionToHaveChild)

        startLoading()

        // Success continues into fetchUser. A connection failure or error response only reports
        // the problem and leaves the user on this screen.
        CustomApplication.instance?.userApi?.updateUserMenstruationAndDatePrevision(mestruationDateFormated, datePrevisionToHaveChild, "true", object:
            ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("updateUser", "Sucesso")
                Log.d("updateUser", "Status: " + response)
                val params = Bundle()
                params.putString("platform", "Android")
                firebaseAnalytics.logEvent("register_pregnancy", params)
                Toast.makeText(
                    baseContext,
                    "Data calculada com sucesso!",
                    Toast.LENGTH_SHORT
                ).show()

                // fetchUser shows the overlay again for its own request right after it was hidden
                // above.
                fetchUser()
            }
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("updateUser", "onConnectionFailure: " + t.message)
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()

                // Unlike onResponse, this branch does not refetch the user.
            }

            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("updateUser", "onFailure: " + error.errorBody())
                Log.d("updateUser", "onFailure: " + error.headers())
                Log.d("updateUser", "onFailure: " + error.message())
                Log.d("updateUser", "onFailure: " + error.raw())

                try {
                    // The error body is expected to be JSON with a "detail" string. A missing
                    // body, invalid JSON or absent key lands in the catch, which shows the
                    // exception message instead.
                    val errorMessage = error.errorBody()?.string()
                    val obj = JSONObject(errorMessage)
                    val detail = obj.getString("detail")
                    Toast.makeText(
                        baseContext,
                        detail,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception){
                    Toast.makeText(
                        baseContext,
                        e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    private fun fetchUser() {
        startLoading()

        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()

                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: " + response.name)

                // The reloaded user is stored on the application instance before MainActivity
                // starts.
                CustomApplication.instance?.user = response

                val intent = Intent(baseContext, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK finishes every activity in the current task, including
                // this one, so back navigation cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("openProfileFragment", true);
                startActivity(intent)
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getUser", "onConnectionFailure: " + t.message)
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // An error response here is only logged, with no toast, so the user just sees the
            // overlay disappear.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: " + error.errorBody())
                Log.d("getUser", "onFailure: " + error.headers())
                Log.d("getUser", "onFailure: " + error.message())
                Log.d("getUser", "onFailure: " + error.raw())
            }
        })
    }
}
