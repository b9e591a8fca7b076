/*
 * Collects the third registration step (gender, self-classification, expected-child and
 * existing-children answers), sends them to the user API and moves on. Spinner listeners set up in
 * onCreate write the chosen labels and flags into activity fields and show or hide dependent
 * views, and nothing is sent until the next button is pressed. On that press,
 * openRegisterUserFourthPartActivity maps the Portuguese labels to API constants, validates and
 * reformats dates, turns the rows reported by SonsAdapter into a kids array and builds one JSON
 * body. updateUser posts it; on success, fetchUser reloads the user, stores it in
 * CustomApplication and opens the next screen in a fresh task.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.maestar.presentations.adapters.SonsAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Answers live in mutable fields between spinner events and submission, so the spinner values sent
 * are the last ones each listener stored, not a fresh read of the views at click time.
 */
class RegisterUserThirdPartActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Created fresh in onCreate and filled only at submit; it is a staging object whose fields are
     * read back to build the request JSON.
     */
    internal var user: User? = null
    private lateinit var loadingBackground: View
    /**
     * Row labels such as "Filho 1" and "Filho 2". The same list instance is handed to SonsAdapter,
     * so rows are added by appending here and notifying the adapter.
     */
    private val listData = mutableListOf<String>()
    /**
     * Replaced wholesale each time the SonsAdapter callback reports. At submit, each pair's second
     * element is parsed as "date, child type" and the first element is not sent.
     */
    private val valuesList = mutableListOf<Pair<String, String>>()
    private var sonsAdapter: SonsAdapter? = null
    /**
     * Only ever increments, so each new label in this screen's lifetime gets a higher number.
     */
    private var filhoCounter = 0
    /**
     * Last label chosen in the classification spinner; while it is still empty, no
     * how_you_classify_yourself value is set at submit.
     */
    var selectText = ""
    /**
     * selectGenderText holds the main gender label and selectOtherText the sub-choice, which is
     * used only when the main label is "Outro"; both are mapped to API constants at submit.
     */
    var selectGenderText = ""
    var selectOtherText = ""
    /**
     * Holds "Sim" or "Não" once the waiting spinner reports, and is empty before that;
     * spinnerAnswerToChild reads it to decide whether a waiting type applies.
     */
    var waitingForSon = ""

    /**
     * The spinner listeners write these flags and childWaitingType, and submission copies them
     * into user, so whatever was written last is what gets sent.
     */
    internal var areYouPregnant = false
    internal var areYouHaveAChild = false
    internal var pregnancyLoss = false
    internal var childWaitingType: String? = null

    /**
     * Passed unchanged to the welcome screen. Because it is built with a string template, an
     * absent extra becomes the text "null" rather than a Kotlin null.
     */
    private var fromPromotionalCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user_third_part)
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        loadingBackground = findViewById<View>(R.id.loadingBackground)

        user = User()

        arrowLeftImageViewAction()

        val etPregnantDate = findViewById<EditText>(R.id.etPregnantDate)
        // The watcher is attached once here. The same EditText is looked up again at submit, where
        // its text is required only while the field is visible.
        etPregnantDate.addTextChangedListener(BirthDateTextWatcher(etPregnantDate))

        val rvSons = findViewById<RecyclerView>(R.id.rvSons)
        rvSons.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The callback copies the adapter's reported pairs into valuesList; clearing first keeps
        // one entry per row instead of piling up pairs from earlier reports.
        sonsAdapter = SonsAdapter(listData, rvSons) { newValues ->
            valuesList.clear()
            valuesList.addAll(newValues)
        }
        rvSons.adapter = sonsAdapter

        fromPromotionalCode = "${intent.getStringExtra("fromPromotionalCode")}"

        val btNext = findViewById<Button>(R.id.btNext)
        btNext.setOnClickListener {
            // valuesList is read at click time, so the request carries whatever the adapter last
            // reported.
            openRegisterUserFourthPartActivity(valueList = valuesList)
        }

        genderSpinner()
        howClassificationYourselfSpinner()

        val tvPregnant = findViewById<TextView>(R.id.tvPregnant)
        val ivArrownDownPregnant = findViewById<ImageView>(R.id.ivArrownDownPregnant)
        val tvPregnantDate = findViewById<TextView>(R.id.tvPregnantDate)
        val ivPregnantDate = findViewById<ImageView>(R.id.ivPregnantDate)

        val tvFirstSon = findViewById<TextView>(R.id.tvFirstSon)
        val etFirstSon = findViewById<EditText>(R.id.etFirstSon)

        val tvAddSon = findViewById<TextView>(R.id.tvAddSon)
        val ivAdd = findViewById<ImageView>(R.id.ivAdd)

        val tvHasASon = findViewById<TextView>(R.id.tvHasASon)

        val tvPregnancyLoss = findViewById<TextView>(R.id.tvPregnancyLoss)
        val ivArrownDownPregnancyLoss = findViewById<ImageView>(R.id.ivArrownDownPregnancyLoss)

        val tvAnswerToChild = findViewById<TextView>(R.id.tvAnswerToChild)
        val ivArrownDownAnswerToChild = findViewById<ImageView>(R.id.ivArrownDownAnswerToChild)

        val spinnerWaitingForSon = findViewById<Spinner>(R.id.spinnerWaitingForSon)
        val spinnerHasASon = findViewById<Spinner>(R.id.spinnerHasASon)
        val spinnerPregnant = findViewById<Spinner>(R.id.spinnerPregnant)
        val spinnerPregnancyLoss = findViewById<Spinner>(R.id.spinnerPregnancyLoss)
        val spinnerAnswerToChild = findViewById<Spinner>(R.id.spinnerAnswerToChild)

        // One yes/no adapter backs four spinners, and each listener indexes yesNoItems by
        // position, so position 0 means "Não" and position 1 means "Sim".
        val yesNoItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )
        val choiceItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("Filho adotivo"),
            CustomSpinnerAdapter.SpinnerItem("Meu(minha) companheiro(a) está gestante"),
            CustomSpinnerAdapter.SpinnerItem("Outro")
        )

        val adapter = CustomSpinnerAdapter(this, yesNoItems)
        val adapter2 = CustomSpinnerAdapter(this, choiceItems)

        spinnerWaitingForSon.adapter = adapter
        spinnerHasASon.adapter = adapter
        spinnerPregnant.adapter = adapter
        spinnerPregnancyLoss.adapter = adapter
        spinnerAnswerToChild.adapter = adapter2

        // "Sim" swaps the pregnancy-loss question for the pregnancy question and clears the loss
        // flag. "Não" hides the pregnancy, date and waiting-type views and resets areYouPregnant
        // and childWaitingType, so none of those answers are sent.
        spinnerWaitingForSon.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = yesNoItems[position]
                // Stored before branching so that the manual listener call below already sees the
                // new value.
                waitingForSon = selectedItem.text
                if (selectedItem.text == "Sim") {
                    spinnerPregnant.visibility = View.VISIBLE
                    ivArrownDownPregnant.visibility = View.VISIBLE
                    tvPregnant.visibility = View.VISIBLE

                    spinnerPregnancyLoss.visibility = View.GONE
                    tvPregnancyLoss.visibility = View.GONE
                    ivArrownDownPregnancyLoss.visibility = View.GONE

                    user?.child_waiting_type = null
                    pregnancyLoss = false
                    // When the pregnancy spinner already shows "Não", nothing changes its
                    // selection here, so its listener does not run, yet spinnerAnswerToChild now
                    // matters because waitingForSon is "Sim". Calling that listener by hand
                    // recomputes childWaitingType from its current position. For example, position
                    // 0 yields "ADOTIVO" in place of the null left by an earlier call made while
                    // waitingForSon was not "Sim".
                    if (spinnerPregnant.selectedItemPosition == 0) {
                        spinnerAnswerToChild.onItemSelectedListener?.onItemSelected(
                            spinnerAnswerToChild, spinnerAnswerToChild.selectedView,
                            spinnerAnswerToChild.selectedItemPosition, spinnerAnswerToChild.selectedItemId
                        )
                    }
                } else {
                    spinnerPregnant.visibility = View.GONE
                    ivArrownDownPregnant.visibility = View.GONE
                    tvPregnant.visibility = View.GONE

                    tvPregnantDate.visibility = View.GONE
                    ivPregnantDate.visibility = View.GONE
                    etPregnantDate.visibility = View.GONE

                    spinnerAnswerToChild.visibility = View.GONE
                    tvAnswerToChild.visibility = View.GONE
                    ivArrownDownAnswerToChild.visibility = View.GONE

                    spinnerPregnancyLoss.visibility = View.VISIBLE
                    tvPregnancyLoss.visibility = View.VISIBLE
                    ivArrownDownPregnancyLoss.visibility = View.VISIBLE


                    areYouPregnant = false
                    childWaitingType = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Only "Sim" reveals the add-child controls. "Não" hides them and clears the flag but
        // leaves listData and valuesList as they are, so rows added earlier still go into the kids
        // array at submit.
        spinnerHasASon.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = yesNoItems[position]

                if (selectedItem.text == "Sim") {
                    tvAddSon.visibility = View.VISIBLE
                    ivAdd.visibility = View.VISIBLE
                    areYouHaveAChild = true
                } else {
                    tvFirstSon.visibility = View.GONE
                    etFirstSon.visibility = View.GONE
                    tvAddSon.visibility = View.GONE
                    ivAdd.visibility = View.GONE
                    areYouHaveAChild = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // The loss question is shown only while waitingForSon is "Não"; the waiting spinner resets
        // this flag to false on "Sim".
        spinnerPregnancyLoss.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = yesNoItems[position]

                pregnancyLoss = selectedItem.text == "Sim"

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // The label is mapped to an API constant only while waitingForSon is "Sim". Any label
        // other than the first two falls through to "OUTRO"; in every other case the type is null.
        spinnerAnswerToChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = choiceItems[position]

                if (waitingForSon == "Sim") {
                    if (selectedItem.text == "Filho adotivo") {
                        childWaitingType = "ADOTIVO"
                    } else if (selectedItem.text == "Meu(minha) companheiro(a) está gestante") {
                        childWaitingType = "GESTADO_COMPANHEIRO"
                    } else {
                        childWaitingType = "OUTRO"
                    }
                } else {
                    childWaitingType = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }



        // Either answer reveals the date field, which makes the date mandatory at submit. "Sim"
        // relabels the date and children questions for a pregnancy and drops the waiting type.
        // "Não" shows the waiting-type spinner but does not recompute childWaitingType, which
        // keeps whatever that spinner last produced.
        spinnerPregnant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = yesNoItems[position]

                tvPregnantDate.visibility = View.VISIBLE
                ivPregnantDate.visibility = View.VISIBLE
                etPregnantDate.visibility = View.VISIBLE

                if (selectedItem.text == "Sim") {
                    tvPregnantDate.text = "Qual a data prevista para o parto?"
                    tvHasASon.text = "Você tem outros filhos?"
                    spinnerAnswerToChild.visibility = View.GONE
                    tvAnswerToChild.visibility = View.GONE
                    ivArrownDownAnswerToChild.visibility = View.GONE

                    areYouPregnant = true
                    childWaitingType = null
                } else {
                    tvPregnantDate.text = "Qual a data prevista de chegada da criança?"
                    tvHasASon.text = "Você tem filhos?"
                    spinnerAnswerToChild.visibility = View.VISIBLE
                    tvAnswerToChild.visibility = View.VISIBLE
                    ivArrownDownAnswerToChild.visibility = View.VISIBLE

                    areYouPregnant = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // The icon and its label both add a row through the same action.
        ivAdd.setOnClickListener {
            addSonAction()
        }

        tvAddSon.setOnClickListener {
            addSonAction()
        }


    }

    /**
     * The listeners here only store labels and toggle the "Outro" sub-question; mapping to API
     * constants waits until submit.
     */
    private fun genderSpinner() {
        val spinner = findViewById<Spinner>(R.id.genderSpinner)

        val tvOther = findViewById<TextView>(R.id.tvOther)
        val otherSpinner = findViewById<Spinner>(R.id.otherSpinner)
        val ivArrownDownOther = findViewById<ImageView>(R.id.ivArrownDownOther)

        val spinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("Feminino"),
            CustomSpinnerAdapter.SpinnerItem("Masculino"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer"),
            CustomSpinnerAdapter.SpinnerItem("Outro")
        )

        val adapter = CustomSpinnerAdapter(this, spinnerItems)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = spinnerItems[position]
                // Stored before the visibility toggle. Switching away from "Outro" hides the
                // sub-spinner but keeps selectOtherText, which submit ignores unless the main
                // label is "Outro".
                selectGenderText = selectedItem.text
                if (selectedItem.text == "Outro") {
                    tvOther.visibility = View.VISIBLE
                    otherSpinner.visibility = View.VISIBLE
                    ivArrownDownOther.visibility = View.VISIBLE
                } else {
                    tvOther.visibility = View.GONE
                    otherSpinner.visibility = View.GONE
                    ivArrownDownOther.visibility = View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        val spinnerItemsOthers = listOf(
            CustomSpinnerAdapter.SpinnerItem("Homem trans"),
            CustomSpinnerAdapter.SpinnerItem("Mulher trans"),
            CustomSpinnerAdapter.SpinnerItem("Não binário"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer")
        )

        val adapterOthers = CustomSpinnerAdapter(this, spinnerItemsOthers)
        otherSpinner.adapter = adapterOthers

        otherSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = spinnerItemsOthers[position]
                selectOtherText = selectedItem.text
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

    }

    /**
     * Stores only the chosen label. Each of the ten labels has a matching branch in
     * openRegisterUserFourthPartActivity, so a new item needs a new branch there or
     * how_you_classify_yourself stays unset.
     */
    private fun howClassificationYourselfSpinner() {
        val spinner = findViewById<Spinner>(R.id.spinner)
        val spinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("Mãe"),
            CustomSpinnerAdapter.SpinnerItem("Mãe enlutada"),
            CustomSpinnerAdapter.SpinnerItem("Pai"),
            CustomSpinnerAdapter.SpinnerItem("Cuidador"),
            CustomSpinnerAdapter.SpinnerItem("Avó"),
            CustomSpinnerAdapter.SpinnerItem("Avô"),
            CustomSpinnerAdapter.SpinnerItem("Quero ser mãe"),
            CustomSpinnerAdapter.SpinnerItem("Quero ser pai"),
            CustomSpinnerAdapter.SpinnerItem("Interessado no tema"),
            CustomSpinnerAdapter.SpinnerItem("Rede de apoio")
        )

        val adapter = CustomSpinnerAdapter(this, spinnerItems)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val selectedItem = spinnerItems[position]
                selectText = selectedItem.text

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Appends a new label and shows the list. Because onCreate already creates sonsAdapter, the
     * else branch is the one taken after onCreate: it passes the same listData instance back and
     * refreshes every row. For example, two clicks produce "Filho 1" and "Filho 2".
     */
    private fun addSonAction() {
        filhoCounter++
        val newValue = "Filho $filhoCounter"
        listData.add(newValue)

        val rvSons = findViewById<RecyclerView>(R.id.rvSons)
        rvSons.visibility = View.VISIBLE
        rvSons.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        if (sonsAdapter == null) {
            sonsAdapter = SonsAdapter(listData, rvSons) { newValues ->
                valuesList.clear()
                valuesList.addAll(newValues)
            }
            rvSons.adapter = sonsAdapter
        } else {
            sonsAdapter?.updateDataList(listData)
            sonsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The back arrow just finishes this screen, and no answers are kept.
     */
    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }


    /**
     * Assembles the request in a fixed order: genre and classification mapping, flags, expected
     * date, kids, then the JSON body. The two early returns on the date leave user partly filled
     * but send nothing.
     */
    private fun openRegisterUserFourthPartActivity(valueList: List<Pair<String, String>>) {
        val etPregnantDate = findViewById<EditText>(R.id.etPregnantDate)
        val datePrevisionToHaveAChild: String = etPregnantDate.text.toString()


        // For "Outro", the genre comes from the sub-spinner; a label with no branch leaves
        // user.genre as it was.
        when (selectGenderText) {
            "Outro" -> {
                when (selectOtherText) {
                    "Homem trans" -> user?.genre = "HOMEM_TRANS"
                    "Mulher trans" -> user?.genre = "MULHER_TRANS"
                    "Não binário" -> user?.genre = "NAO_BINARIO"
                    "Prefiro não dizer" -> user?.genre = "PREFIRO_NAO_DIZER"
                }
            }

            "Feminino" -> user?.genre = "FEMININO"
            "Masculino" -> user?.genre = "MASCULINO"
            "Prefiro não dizer" -> user?.genre = "PREFIRO_NAO_DIZER"
        }
        when (selectText) {
            "Pai" -> user?.how_you_classify_yourself = "PAI"
            "Mãe" -> user?.how_you_classify_yourself = "MAE"
            "Mãe enlutada" -> user?.how_you_classify_yourself = "MAE_DE_ANJO"
            "Cuidador" -> user?.how_you_classify_yourself = "CUIDADOR"
            "Avó" -> user?.how_you_classify_yourself = "AVO_FEMININO"
            "Avô" -> user?.how_you_classify_yourself = "AVO_MASCULINO"
            "Rede de apoio" -> user?.how_you_classify_yourself = "REDE_DE_APOIO"
            "Quero ser mãe" -> user?.how_you_classify_yourself = "QUERO_SER_MAE"
            "Quero ser pai" -> user?.how_you_classify_yourself = "QUERO_SER_PAI"
            "Interessado no tema" -> user?.how_you_classify_yourself = "INTERESSADO_NO_TEMA"
        }

        user?.are_you_have_a_child = areYouHaveAChild

        user?.are_you_pregnant = areYouPregnant
        // The date counts as required only while its field is visible. The pregnancy spinner's
        // listener makes it visible on either answer, and the waiting spinner hides it on "Não";
        // while hidden, any leftover text is skipped entirely.
        if (datePrevisionToHaveAChild.isEmpty() && etPregnantDate.visibility == View.VISIBLE) {
            Toast.makeText(
                baseContext,
                "O campo de Data prevista para o nascimento não pode ser vazio!",
                Toast.LENGTH_LONG
            ).show()
            return
        } else if (datePrevisionToHaveAChild.isNotEmpty() && etPregnantDate.visibility == View.VISIBLE) {
            // Reformats dd/MM/yyyy input into yyyy-MM-dd for the API. SimpleDateFormat is lenient
            // by default, so a day of 32 rolls into the next month instead of reaching the catch;
            // only text that does not match the pattern shows the invalid-date message.
            val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val inputDate = try {
                inputDateFormat.parse(datePrevisionToHaveAChild)
            } catch (e: ParseException) {
                Toast.makeText(baseContext, "Data prevista inválida!", Toast.LENGTH_LONG).show()
                return
            }
            val formattedDatePrevisionToHaveAChild = outputDateFormat.format(inputDate)
            user?.date_prevision_to_have_a_child = formattedDatePrevisionToHaveAChild
        }
        user?.pregnancy_loss = pregnancyLoss
        // Copied unconditionally, so a null left by any reset in the listeners is sent as null.
        user?.child_waiting_type = childWaitingType


        // Each pair is flattened into two consecutive entries, so pair n sits at indices 2n and
        // 2n+1 and the list size is always even.
        val listData = mutableListOf<String>()

        for ((first, value) in valueList){
            listData.addAll(listOf(first, value))
        }

        // Every second entry holds "birthdate, child type" for one child
        val jsonArray = JSONArray()
        val step = 2
        // Even indices walk the pairs, and listData[i + 1] is each pair's second element. With two
        // children the list has four entries, so i takes 0 and 2 and the values at 1 and 3 are
        // parsed. Given the even size, the bounds check always passes.
        for (i in listData.indices step step) {
            if (i + 1 < listData.size) {
                val jsonObject = JSONObject()

                val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The first comma-separated part is the birth date. These parses have no try
                // around them as the expected-date one does, so an unparseable date throws
                // ParseException, and a value without a comma throws an index error, out of the
                // click handler.
                val inputDate = inputDateFormat.parse(listData[i + 1].split(",")[0].trim())
                val birthdate = outputDateFormat.format(inputDate)

                // Only the exact text "Meu filho é biológico" after the comma marks a
                // non-adoption; any other type text, including an empty one, sends is_adoption
                // true.
                if (listData[i + 1].split(",")[1].trim() == "Meu filho é biológico") {
                    jsonObject.put("is_adoption", false)
                } else {
                    jsonObject.put("is_adoption", true)
                }

                jsonObject.put("birthdate", birthdate)
                jsonArray.put(jsonObject)
            }
        }

        // Builds the Gson body field by field from user, reparsing the org.json kids array into a
        // Gson tree so the two libraries' types can be combined. Null values from user are added
        // as JSON nulls, and the expected date is included only when it is non-empty.
        val json = JsonObject().apply {
            add("kids", JsonParser().parse(jsonArray.toString()))
            addProperty("genre", user?.genre)
            addProperty("pregnancy_loss", user?.pregnancy_loss)
            addProperty("child_waiting_type", user?.child_waiting_type)
            addProperty("how_you_classify_yourself", user?.how_you_classify_yourself)
            addProperty("are_you_pregnant", user?.are_you_pregnant)
            addProperty("are_you_have_a_child", user?.are_you_have_a_child)

            if(!user?.date_prevision_to_have_a_child.isNullOrEmpty())
                addProperty("date_prevision_to_have_a_child", user?.date_prevision_to_have_a_child)

        }

        // Serialized only for the debug log; the JsonObject itself is what gets posted.
        val json_body = Gson().toJson(json)
        Log.d("JsonUpdateUser", "JSON: $json_body")

        updateUser(json)
    }

    /**
     * Shows the overlay and sends the body. On success it records the analytics event and chains
     * into fetchUser, so the overlay hides briefly and shows again between the two calls. Each
     * failure path hides the overlay and keeps this screen open.
     */
    private fun updateUser(jsonObject: JsonObject) {
        startLoading()

        CustomApplication.getInstance()?.getUserApi()
            ?.updateUserJson(jsonObject, object : ApiCallback<User> {
                override fun onResponse(responseBody: User) {
                    stopLoading()
                    Log.d("updateUser", "Sucesso")
                    Log.d("updateUser", "Status: " + responseBody.toString())

                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    firebaseAnalytics.logEvent("completed_specific_questions", bundle)

                    fetchUser()

                }

                // A connection failure keeps the user on this screen with a message.
                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("updateUser", "onConnectionFailure: " + t.message)
                    Toast.makeText(
                        baseContext,
                        "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onFailure(response: Response<User>) {
                    stopLoading()
                    Log.d("updateUser", "onFailure: " + response.errorBody())
                    Log.d("updateUser", "onFailure: " + response.headers())
                    Log.d("updateUser", "onFailure: " + response.message())
                    Log.d("updateUser", "onFailure: " + response.raw())

                    try {
                        // Expects an error body carrying a "detail" string. A null body, non-JSON
                        // text or a missing key lands in the catch, which shows the exception
                        // message instead.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        Toast.makeText(
                            baseContext,
                            jsonObject.getString("detail"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    /**
     * Runs after a successful update, reloads the user and stores it in CustomApplication before
     * the next screen is chosen.
     */
    private fun fetchUser() {
        startLoading()

        CustomApplication.getInstance()?.getUserApi()
            ?.getUser(object : ApiCallback<User> {
                override fun onResponse(responseBody: User) {
                    stopLoading()
                    Log.d("getUser", "Sucesso")
                    Log.d("getUser", "Status: " + responseBody.name)

                    CustomApplication.getInstance()?.user = responseBody

                    Toast.makeText(
                        baseContext,
                        "Dados atualizados com sucesso!",
                        Toast.LENGTH_SHORT
                    ).show()

                    // The destination depends on the plan of the user stored just above.
                    if (CustomApplication.getInstance()?.user?.plan?.type_plan == "CLUBE_MAE_ESTAR"){
                        val intent =
                            Intent(
                                baseContext,
                                ScheduleSessionIntroductionActivity::class.java
                            )
                        // NEW_TASK with CLEAR_TASK drops this registration screen and everything
                        // beneath it, so back does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("fromUpdateInfosUser", "true")
                        startActivity(intent)
                    }
                    else {
                        val intent =
                            Intent(
                                baseContext,
                                WellcomeActivity::class.java
                            )
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("fromPromotionalCode", fromPromotionalCode)
                        startActivity(intent)
                    }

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

                // Unlike updateUser, a failed reload only logs: the overlay hides and the user
                // stays here with no message.
                override fun onFailure(response: Response<User>) {
                    stopLoading()
                    Log.d("getUser", "onFailure: " + response.errorBody())
                    Log.d("getUser", "onFailure: " + response.headers())
                    Log.d("getUser", "onFailure: " + response.message())
                    Log.d("getUser", "onFailure: " + response.raw())
                }
            })
    }

    /**
     * A clickable overlay consumes touches, so views beneath it cannot be tapped while a request
     * is in flight; stopLoading reverses both settings.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

}
