/*
 * Shows the signed-in user's children in a horizontal list and lets the user edit one child at a
 * time through a form, then saves the changes through `userApi`. The form starts with the first
 * child of the global user in `CustomApplication`. Tapping another child reloads the form with
 * that child. The form shows either the adopted section or the biological section, depending on
 * `is_adoption`. Two spinner listeners write `selectText` and `selectWhatComplicationText`, and
 * `updateUserBiologicalKids` reads both. After a successful save, `fetchUser` reloads the user,
 * stores it globally and pushes the new children list into the adapter.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityMySonsBinding
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.meestar.mask.HeightTextWatcher
import com.lorritro.meestar.mask.TimeTextWatcher
import com.lorritro.meestar.models.Kids
import com.lorritro.meestar.presentations.adapters.SonsProfilesAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Registered as the adapter's click listener, so a tap on a child in the list comes back through
 * `onItemClick` and replaces the edited child.
 */
class MySonsActivity : AppCompatActivity(), SonsProfilesAdapter.OnItemClickListener{

    /**
     * Stays null when the global user or its kids list is null, so the RecyclerView gets no
     * adapter and `fetchUser` has nothing to refresh.
     */
    private var sonsProfilesAdapter: SonsProfilesAdapter? = null

    /**
     * The child whose data fills the form. It is set by `setInfo` and `onItemClick`, and both save
     * methods send a request only when it and its id are non-null.
     */
    var kid: Kids? = null

    /**
     * Full-screen loading overlay toggled by `startLoading` and `stopLoading`. It is made
     * clickable while shown so it takes the taps that land on it.
     */
    private lateinit var loadingBackground: View

    /**
     * Answer of the "complications during birth" spinner: "Sim", "Não", or "" when the "-"
     * placeholder is selected.
     */
    var selectText: String = ""
    /**
     * Label chosen in the "which complication" spinner, or "" for the placeholder. It is cleared
     * whenever the first spinner is not on "Sim".
     */
    var selectWhatComplicationText : String = ""

    /**
     * Assigned in `onCreate` before any other method touches a view through it.
     */
    lateinit var binding: ActivityMySonsBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the `findViewById` calls below and in
        // `arrowLeftImageViewAction`, which look up views inside this layout.
        binding = ActivityMySonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        loadingBackground = findViewById(R.id.loadingBackground)
        
        arrowLeftImageViewAction()

        // The adapter gets the same kids list object that `setInfo` reads its first child from.
        sonsProfilesAdapter = CustomApplication.instance?.user?.kids?.let {
            SonsProfilesAdapter(
                it,
                binding.rvSonsProfiles,
                this
            )
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSonsProfiles.layoutManager = layoutManager

        binding.rvSonsProfiles.adapter = sonsProfilesAdapter

        binding.ivBirthdate.setOnClickListener {
            showDatePickerForBirthDateDialog()
        }

        binding.ivAdoptedArrivalDate.setOnClickListener {
            showDatePickerForArrivalDateDialog()
        }

        // Input watchers are attached to both sections' fields. The save methods later parse dates
        // as dd/MM/yyyy and times as H:mm or HH:mm.
        binding.etBirthdate.addTextChangedListener(BirthDateTextWatcher(binding.etBirthdate))
        binding.etAdoptedArrivalDate.addTextChangedListener(BirthDateTextWatcher(binding.etAdoptedArrivalDate))
        binding.etAdoptedHeight.addTextChangedListener(HeightTextWatcher(binding.etAdoptedHeight))
        binding.etBiologicalHeight.addTextChangedListener(HeightTextWatcher(binding.etBiologicalHeight))
        binding.etBiologicalHour.addTextChangedListener(TimeTextWatcher(binding.etBiologicalHour))

        // Both spinners get their adapters and listeners before `setInfo`, because `setInfo`
        // selects items by index in them.
        initializeSpinner()

        initializeWhatComplicationSpinner()

        setInfo()

        binding.btSaveAdoptedSon.setOnClickListener {
            updateUserAdoptedKids()
        }

        binding.btSaveBiologicalSon.setOnClickListener {
            updateUserBiologicalKids()
        }
    }

    /**
     * Fills the form from the first child of the global user. With a null or empty kids list,
     * `kid` is null, the biological section is shown and every field receives null text.
     */
    private fun setInfo() {
        kid = CustomApplication.instance?.user?.kids?.firstOrNull()

        // Only one section and its matching save button are visible at a time, so only the save
        // method for the child's type can be triggered.
        if(kid?.is_adoption == true){
            binding.clAdoptedSon.visibility = View.VISIBLE
            binding.btSaveAdoptedSon.visibility = View.VISIBLE

            binding.btSaveBiologicalSon.visibility = View.GONE
            binding.clBiologicalSon.visibility = View.GONE
        }else{
            binding.clAdoptedSon.visibility = View.GONE
            binding.btSaveAdoptedSon.visibility = View.GONE

            binding.btSaveBiologicalSon.visibility = View.VISIBLE
            binding.clBiologicalSon.visibility = View.VISIBLE
        }

        // The server sends a combined date-time. For example, "2020-05-14T08:30:00" becomes
        // "14/05/2020" in the date field and "08:30" in the hour field.
        val dateTimeFormatServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // The `!!` is reached only after the null-or-empty check. A single birthdate value
        // supplies both the date field and the biological hour field.
        val birthDate = if (!kid?.birthdate.isNullOrEmpty()) dateTimeFormatServer.parse(kid?.birthdate!!) else null
        val formattedDate = birthDate?.let { dateFormat.format(it) }
        val formattedTime = birthDate?.let { timeFormat.format(it) }

        val arriveDate = if (!kid?.arrive_date.isNullOrEmpty()) dateTimeFormatServer.parse(kid?.arrive_date!!) else null
        val formattedAdoptedArrivalDate = arriveDate?.let { dateFormat.format(it) }

        binding.etName.setText(kid?.name)
        binding.etBirthdate.setText(formattedDate)
        binding.etAdoptedArrivalDate.setText(formattedAdoptedArrivalDate)
        binding.etBiologicalHour.setText(formattedTime)
        // A null height or weight stays null through the safe call, leaving the field empty.
        binding.etAdoptedHeight.setText(kid?.height?.toString())
        binding.etBiologicalHeight.setText(kid?.height?.toString())
        binding.etAdoptedWeight.setText(kid?.weight?.toString())
        binding.etBiologicalWeight.setText(kid?.weight?.toString())

        // A `number_week` of -1 or 0 counts as "not filled in", and the weeks field is left
        // untouched.
        if(!(kid?.number_week == -1 || kid?.number_week == 0)){
            binding.etBiologicalNumberOfWeek.setText(kid?.number_week?.toString())
        }

        // Indices follow the item order in `initializeSpinner` (0 "-", 1 "Sim", 2 "Não") and
        // `initializeWhatComplicationSpinner`. An empty server value means no complication, and an
        // unknown code falls back to the "-" placeholder.
        if(kid?.any_complications_during_the_birth.isNullOrEmpty()){
            binding.biologicalComplicationsSpinner.setSelection(2)
        }else{
            binding.biologicalComplicationsSpinner.setSelection(1)

            when (kid?.any_complications_during_the_birth) {
                "NASCEU_PREMATURO" -> {
                    binding.whatComplicationSpinner.setSelection(1)
                }
                "FICOU_EM_UTI_NEONATAL" -> {
                    binding.whatComplicationSpinner.setSelection(2)
                }
                else -> {
                    binding.whatComplicationSpinner.setSelection(0)
                }
            }
        }

    }

    /**
     * Sets up the yes/no complications spinner. Its item order is relied on by the index
     * selections in `setInfo` and `onItemClick`.
     */
    private fun initializeSpinner() {
        val spinner: Spinner = binding.biologicalComplicationsSpinner

        val spinnerItemsList: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Sim"),
            CustomSpinnerAdapter.SpinnerItem("Não")
        )

        val customSpinnerAdapter = CustomSpinnerAdapter(this, spinnerItemsList)

        spinner.adapter = customSpinnerAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = spinnerItemsList[position]
                // The "-" placeholder is stored as "", which the save validation treats as no
                // answer.
                selectText = if(selectedItem.text == "-"){
                    ""
                } else {
                    selectedItem.text
                }

                // Only "Sim" reveals the follow-up question. Any other answer hides it and clears
                // its stored label, so a stale choice is not sent. For example, choosing "Sim"
                // then "Nasceu Prematuro" then "Não" leaves `selectWhatComplicationText` as "" and
                // the server receives "".
                if (selectText == "Sim") {
                    binding.tvWhatComplication.visibility = View.VISIBLE
                    binding.whatComplicationSpinner.visibility = View.VISIBLE
                    binding.ivWhatComplicationArrownDown.visibility = View.VISIBLE
                } else {
                    selectWhatComplicationText = ""
                    binding.tvWhatComplication.visibility = View.GONE
                    binding.whatComplicationSpinner.visibility = View.GONE
                    binding.ivWhatComplicationArrownDown.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Sets up the "which complication" spinner. Its labels must match exactly the strings that
     * `updateUserBiologicalKids` maps to server codes and that `onItemClick` assigns, so renaming
     * one means changing all three places.
     */
    private fun initializeWhatComplicationSpinner() {
        val spinner: Spinner = binding.whatComplicationSpinner

        val spinnerItemsList: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Nasceu Prematuro"),
            CustomSpinnerAdapter.SpinnerItem("Ficou em UTI NeoNatal")
        )

        val customSpinnerAdapter = CustomSpinnerAdapter(this, spinnerItemsList)

        spinner.adapter = customSpinnerAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = spinnerItemsList[position]
                selectWhatComplicationText = if(selectedItem.text == "-"){
                    ""
                } else {
                    selectedItem.text
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Nada foi selecionado
            }
        }
    }

    /**
     * The back arrow closes the screen without saving.
     */
    private fun arrowLeftImageViewAction(){
        val imageView = findViewById<ImageView>(R.id.ivArrowBack)

        imageView.setOnClickListener {
            finish()
        }
    }

    /**
     * Opens a date picker limited to today or earlier and writes the chosen day into the birthdate
     * field as dd/MM/yyyy, the format the save methods parse.
     */
    private fun showDatePickerForBirthDateDialog() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_date_picker, null)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)

        val calendar = Calendar.getInstance()
        val maxMillis = calendar.timeInMillis
        datePicker.maxDate = maxMillis


        val builder = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                val day = String.format("%02d", datePicker.dayOfMonth)
                // `DatePicker` months are zero-based. Picking 5 March 2021 gives month 2, so the
                // field reads "05/03/2021".
                val month = String.format("%02d", datePicker.month + 1)
                val year = datePicker.year
                val birthdate = "$day/$month/$year"
                binding.etBirthdate.setText(birthdate)
            }
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same dialog as the birthdate picker, but the result goes into the adopted arrival-date
     * field.
     */
    private fun showDatePickerForArrivalDateDialog() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_date_picker, null)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)

        val calendar = Calendar.getInstance()
        val maxMillis = calendar.timeInMillis
        datePicker.maxDate = maxMillis


        val builder = AlertDialog.Builder(this)
            .setTitle("Select Date")
            .setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                val day = String.format("%02d", datePicker.dayOfMonth)
                val month = String.format("%02d", datePicker.month + 1)
                val year = datePicker.year
                val arrivalDate = "$day/$month/$year"
                binding.etAdoptedArrivalDate.setText(arrivalDate)
            }
            .setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Validates the biological form in a fixed order, stopping at the first failure with a toast.
     * It then converts the fields to the server's formats and sends them for the current child's
     * id. On success it calls `fetchUser` to reload the global user and the list.
     */
    private fun updateUserBiologicalKids(){
        val name = binding.etName.text.toString()
        val birthdate = binding.etBirthdate.text.toString()
        val weight = binding.etBiologicalWeight.text.toString()
        val height = binding.etBiologicalHeight.text.toString()
        val hour = binding.etBiologicalHour.text.toString()
        val numberWeek = binding.etBiologicalNumberOfWeek.text.toString()

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(baseContext, "O campo de Nome deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(birthdate)) {
            Toast.makeText(baseContext, "O campo de Data de Nascimento deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(baseContext, "O campo de Peso deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(height)) {
            Toast.makeText(baseContext, "O campo de Altura deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(hour)) {
            Toast.makeText(baseContext, "O campo de Hora deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // Accepts one- or two-digit hours 0–23 and two-digit minutes. For example, "8:05" and
        // "23:59" pass, while "24:00" and "8:5" fail.
        val timePattern = Regex("^([01]?\\d|2[0-3]):[0-5]\\d$")
        if(!timePattern.matches(hour)){
            Toast.makeText(baseContext, "O campo de Hora deve estar no formato hh:mm!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(numberWeek)) {
            Toast.makeText(baseContext, "O campo de Número da semana deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // The spinner stores "-" as an empty selection
        if (selectText == "-" || selectText.isEmpty()) {
            Toast.makeText(baseContext, "O campo de Intercorrência no parto deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // A "Sim" answer also needs a follow-up choice. A "Não" answer skips this check because
        // its listener already cleared the label.
        if (selectText == "Sim" && selectWhatComplicationText == "") {
            Toast.makeText(baseContext, "O campo de Qual complicação deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // Converts the displayed label into the server code. "Não" yields "", the same empty value
        // that `setInfo` reads back as "Não".
        val selectWhatComplicationTextServer = if (selectWhatComplicationText == "Nasceu Prematuro") {
            "NASCEU_PREMATURO"
        } else if (selectWhatComplicationText == "Ficou em UTI NeoNatal") {
            "FICOU_EM_UTI_NEONATAL"
        } else {
            ""
        }

        val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Strict parsing rejects impossible dates such as "31/02/2020" instead of rolling them
        // over into March.
        inputDateFormat.isLenient = false
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val birthDateObj = try {
            inputDateFormat.parse(birthdate)
        } catch (e: ParseException) {
            Toast.makeText(baseContext, "Formato de data inválido!", Toast.LENGTH_SHORT).show()
            return
        }
        // The server takes the date as yyyy-MM-dd. For example, "14/05/2020" becomes "2020-05-14".
        val formattedBirthdate = outputDateFormat.format(birthDateObj)

        val calendar = Calendar.getInstance()
        calendar.time = birthDateObj
        val year = calendar.get(Calendar.YEAR)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // Accepts only years from 1900 through the current year. For example, "01/01/1899" is
        // rejected.
        if (year < 1900 || year > currentYear) {
            Toast.makeText(baseContext, "Ano da data inválido!", Toast.LENGTH_SHORT).show()
            return
        }

        // Date and hour are sent together in the same shape `setInfo` parses. For example,
        // "2020-05-14" with "8:05" is padded to "08:05" and becomes "2020-05-14T08:05:00".
        val hourOut = "${formattedBirthdate}T${hour.replace("h", "").replace("m", "").padStart(5, '0')}:00"

        // A comma decimal becomes a dot, so "52,5" is sent as "52.5".
        val heightCorrect = height.replace(",", ".")


        // The overlay is shown only when a request is actually sent, because `startLoading` sits
        // inside the id check.
        kid?.id?.let {
            startLoading()
            CustomApplication.instance?.userApi?.updateUserBiologicalKids(
                it,
                name,
                hourOut,
                weight,
                heightCorrect,
                numberWeek,
                selectWhatComplicationTextServer,
                object : ApiCallback<JSONObject> {
                    // Every callback path calls `stopLoading` first, so the overlay is hidden
                    // whatever the outcome.
                    override fun onResponse(response: JSONObject) {
                        stopLoading()
                        Log.d("updateUserBiologicalKids", "Sucesso")
                        Log.d("updateUserBiologicalKids", "Status: $response")

                        Toast.makeText(baseContext, "Dados atualiados com sucesso!", Toast.LENGTH_SHORT).show()

                        // Reloads the user so the global copy and the list show the saved values.
                        fetchUser()
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("updateUserBiologicalKids", "onConnectionFailure: " + t.message)

                        Toast.makeText(baseContext, "Falha na conexão/servidor", Toast.LENGTH_SHORT).show()
                    }

                    // Tries to show the "detail" field of a JSON error body. If the body is
                    // missing, is not JSON or lacks "detail", the caught exception's message is
                    // shown instead.
                    override fun onFailure(error: retrofit2.Response<JSONObject>) {
                        stopLoading()
                        Log.d("updateUserBiologicalKids", "onFailure: " + error.errorBody())
                        Log.d("updateUserBiologicalKids", "onFailure: " + error.headers())
                        Log.d("updateUserBiologicalKids", "onFailure: " + error.message())
                        Log.d("updateUserBiologicalKids", "onFailure: " + error.raw())

                        try {
                            val responseError = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(
                                baseContext,
                                responseError.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (ex: Exception) {
                            Toast.makeText(baseContext, ex.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * Validates the adopted form (name, birthdate, arrival date, weight, height), converts both
     * dates to yyyy-MM-dd and the height to dot decimals, and sends them for the current child's
     * id. On success it reloads the user the same way as the biological save.
     */
    private fun updateUserAdoptedKids(){
        val name = binding.etName.text.toString()
        val birthdate = binding.etBirthdate.text.toString()
        val arrivalDate = binding.etAdoptedArrivalDate.text.toString()
        val weight = binding.etAdoptedWeight.text.toString()
        val height = binding.etAdoptedHeight.text.toString()

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(baseContext, "O campo de Nome deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(birthdate)) {
            Toast.makeText(baseContext, "O campo de Data de Nascimento deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(arrivalDate)) {
            Toast.makeText(baseContext, "O campo de Data de Chegada deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(baseContext, "O campo de Peso deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        if (TextUtils.isEmpty(height)) {
            Toast.makeText(baseContext, "O campo de Altura deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        inputDateFormat.isLenient = false
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val formattedBirthdate: String?
        val formattedArrivalDate: String?

        try {
            // Both dates are parsed in one try, so an invalid birthdate or arrival date produces
            // the same "invalid format" toast.
            val birthDate = inputDateFormat.parse(birthdate)
            val arriveDate = inputDateFormat.parse(arrivalDate)
            formattedBirthdate = outputDateFormat.format(birthDate)
            formattedArrivalDate = outputDateFormat.format(arriveDate)

        } catch (e: ParseException) {
            Toast.makeText(baseContext, "Formato de data inválido!", Toast.LENGTH_SHORT).show()
            return
        }

        // Only the birthdate's year is range-checked. By this point the parse has already
        // succeeded in the try above.
        val calendar = Calendar.getInstance()
        calendar.time = inputDateFormat.parse(birthdate)
        val year = calendar.get(Calendar.YEAR)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        if (year < 1900 || year > currentYear) {
            Toast.makeText(baseContext, "Ano da data inválido!", Toast.LENGTH_SHORT).show()
            return
        }

        // For example, "98,5" becomes "98.5". The weight is sent as typed.
        val heightCorrect = height.replace(",", ".")


        startLoading()

        kid?.id?.let {
            CustomApplication.instance?.userApi?.updateUserAdoptedKids(
                it,
                name,
                formattedBirthdate,
                formattedArrivalDate,
                weight,
                heightCorrect,
                object : ApiCallback<JSONObject> {
                    // On success the overlay is hidden, a toast is shown and the user is reloaded
                    // through `fetchUser`.
                    override fun onResponse(response: JSONObject) {
                        stopLoading()
                        Log.d("updateUserAdoptedKids", "Sucesso")
                        Log.d("updateUserAdoptedKids", "Status: $response")

                        Toast.makeText(baseContext, "Dados atualizados com sucesso!", Toast.LENGTH_SHORT).show()

                        fetchUser()
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("updateUserAdoptedKids", "onConnectionFailure: " + t.message)

                        Toast.makeText(baseContext, "Falha na conexão/servidor", Toast.LENGTH_SHORT).show()
                    }

                    // Same error handling as the biological save: the "detail" field of the error
                    // body, or else the exception message.
                    override fun onFailure(error: retrofit2.Response<JSONObject>) {
                        stopLoading()
                        Log.d("updateUserAdoptedKids", "onFailure: " + error.errorBody())
                        Log.d("updateUserAdoptedKids", "onFailure: " + error.headers())
                        Log.d("updateUserAdoptedKids", "onFailure: " + error.message())
                        Log.d("updateUserAdoptedKids", "onFailure: " + error.raw())

                        try {
                            val responseError = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(
                                baseContext,
                                responseError.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (ex: Exception) {
                            Toast.makeText(baseContext, ex.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * Shows the overlay. Each request's callbacks call `stopLoading` on every outcome.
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
     * Reloads the user from the API, replaces the global user through `setUser`, and pushes the
     * new kids list into the adapter. The form fields are not refilled here. On failure the old
     * data stays and only a log entry, plus a toast for connection failures, is produced.
     */
    private fun fetchUser(){
        startLoading()

        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${response.name}")
                CustomApplication.instance?.setUser(response)

                // The adapter is null when the screen opened without kids, and then there is no
                // list to update.
                if(sonsProfilesAdapter != null){
                    response.kids?.let { sonsProfilesAdapter?.setData(it) }
                }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: " + t.message)

                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(error: retrofit2.Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: " + error.errorBody())
                Log.d("getUser", "onFailure: " + error.headers())
                Log.d("getUser", "onFailure: " + error.message())
                Log.d("getUser", "onFailure: " + error.raw())
            }
        })
    }

    /**
     * Loads a tapped child into the form, as `setInfo` does for the first child. It also clears
     * the weeks field when the value is unset, and sets the complication label directly along with
     * the spinner index.
     */
    override fun onItemClick(item: Kids) {
        kid = item

        if(kid?.is_adoption == true){
            binding.clAdoptedSon.visibility = View.VISIBLE
            binding.btSaveAdoptedSon.visibility = View.VISIBLE

            binding.btSaveBiologicalSon.visibility = View.GONE
            binding.clBiologicalSon.visibility = View.GONE
        }else{
            binding.clAdoptedSon.visibility = View.GONE
            binding.btSaveAdoptedSon.visibility = View.GONE

            binding.btSaveBiologicalSon.visibility = View.VISIBLE
            binding.clBiologicalSon.visibility = View.VISIBLE
        }

        val dateTimeFormatServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        val birthDate = if (!kid?.birthdate.isNullOrEmpty()) dateTimeFormatServer.parse(kid?.birthdate!!) else null
        val formattedDate = birthDate?.let { dateFormat.format(it) }
        val formattedTime = birthDate?.let { timeFormat.format(it) }

        val arriveDate = if (!kid?.arrive_date.isNullOrEmpty()) dateTimeFormatServer.parse(kid?.arrive_date!!) else null
        val formattedAdoptedArrivalDate = arriveDate?.let { dateFormat.format(it) }

        binding.etName.setText(kid?.name)
        binding.etBirthdate.setText(formattedDate)
        binding.etAdoptedArrivalDate.setText(formattedAdoptedArrivalDate)
        binding.etBiologicalHour.setText(formattedTime)
        binding.etAdoptedHeight.setText((kid?.height).toString())
        binding.etBiologicalHeight.setText((kid?.height).toString())
        binding.etAdoptedWeight.setText((kid?.weight).toString())
        binding.etBiologicalWeight.setText((kid?.weight).toString())

        // Clearing the field keeps a previously shown child's week count from staying on screen.
        if(!(kid?.number_week == -1 || kid?.number_week == 0)){
            binding.etBiologicalNumberOfWeek.setText((kid?.number_week).toString())
        }else{
            binding.etBiologicalNumberOfWeek.setText("")
        }

        if(kid?.any_complications_during_the_birth.isNullOrEmpty()){
            binding.biologicalComplicationsSpinner.setSelection(2)
        }else{
            binding.biologicalComplicationsSpinner.setSelection(1)

            when (kid?.any_complications_during_the_birth) {
                "NASCEU_PREMATURO" -> {
                    binding.whatComplicationSpinner.setSelection(1)
                    // Storing the label here means the save sees the child's complication even
                    // before the spinner listener reports the new selection.
                    selectWhatComplicationText = "Nasceu Prematuro"
                }
                "FICOU_EM_UTI_NEONATAL" -> {
                    binding.whatComplicationSpinner.setSelection(2)
                    selectWhatComplicationText = "Ficou em UTI NeoNatal"
                }
                else -> {
                    binding.whatComplicationSpinner.setSelection(0)
                }
            }
        }
    }
}
