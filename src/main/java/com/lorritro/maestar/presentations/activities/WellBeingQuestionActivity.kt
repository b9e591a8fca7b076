/*
 * Runs a five-step well-being questionnaire in which each step asks the user to pick a 0 to 5
 * frequency answer from a spinner. It restores earlier answers from the cached user, sends all
 * five answers to the questions API, then reloads the user and opens the next screen. `onCreate`
 * wires the buttons, draws question 0, fills the spinners and only then restores saved answers.
 * `currentQuestionIndex` decides which panel is shown and whether Next advances or submits. The
 * spinner listeners and `setInfo` write the label and text/score fields that `nextAction` checks
 * and both submit paths send.
 */
package com.lorritro.maestar.presentations.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityWellBeingQuestionBinding
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import org.json.JSONObject
import retrofit2.Response

/**
 * Each question has one spinner, one label field and one text/score pair. Only the spinner
 * listeners and `setInfo` keep the three in step, so any new write path must update all three
 * together.
 */
class WellBeingQuestionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWellBeingQuestionBinding
    /**
     * `updateUIForCurrentQuestion` sets this to true for indices 0 to 3 and false for index 4.
     * Together with the index check, it decides whether Next and Jump move forward or submit.
     */
    private var nextButtonAction: Boolean = true
    /**
     * Zero-based index of the shown question, kept between 0 and 4. Back stops at 0, and Next or
     * Jump submit instead of passing 4.
     */
    private var currentQuestionIndex = 0
    /**
     * The last valid index is this value minus one, 4, which matches the five branches in
     * `updateUIForCurrentQuestion`.
     */
    private val totalNumberOfQuestions = 5
    /**
     * Each label field holds the full row text picked in its spinner, such as "2 - Menos de metade
     * do tempo". It holds "-" for the placeholder row, or "" before anything is picked or
     * restored. `nextAction` reads only these five labels to decide whether a question is
     * answered.
     */
    var selectHappyAndWillingText = ""
    var selectCalmAndPeacefulText = ""
    var selectActiveAndEnergeticText = ""
    var selectFeelingRestedText = ""
    var selectThingsThatInterestMeSpinnerText = ""

    /**
     * The text/score pairs hold the two halves of a label split on " - ". The score stays a
     * string, such as "2", and these ten values are what gets sent.
     */
    var iHaveBeenFeelingHappy = ""
    var iHaveBeenFeelingHappyScore = ""

    var iHaveBeenFeelingRelaxed = ""
    var iHaveBeenFeelingRelaxedScore = ""

    var iHaveBeenFeelingActive = ""
    var iHaveBeenFeelingActiveScore = ""

    var iHaveBeenFeelingRested = ""
    var iHaveBeenFeelingRestedScore = ""

    var iHaveBeenFilledWithThingsThatInterestMe = ""
    var iHaveBeenFilledWithThingsThatInterestMeScore = ""
    /**
     * An event is logged only on a successful submit from `nextAction`. The Jump path sends no
     * event.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * This is the full-screen loading overlay, found by id instead of through the binding. It is
     * shown around each request.
     */
    private lateinit var loadingBackground: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before any `binding` access or
        // `findViewById` call below.
        this.binding = ActivityWellBeingQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        loadingBackground = findViewById(R.id.loadingBackground)

        // The back arrow closes the screen without sending anything, and the picked answers are
        // not kept.
        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        binding.btNext.setOnClickListener {
            nextAction()
        }

        binding.btBack.setOnClickListener {
            backButtonAction()
        }

        // Draws question 0 first, so only its panel is visible before the spinners get their
        // lists.
        updateUIForCurrentQuestion()

        // Each of these calls installs the seven-row list and the selection listener on one
        // spinner. They must run before `setInfo`, whose `setSelection` calls pick positions
        // within these adapters.
        happyAndWillingSpinnerAction()
        calmAndPeacefulSpinnerAction()
        activeAndEnergeticSpinnerAction()
        feelingRestedSpinnerAction()
        thingsThatInterestMeSpinnerAction()

        binding.btJump.setOnClickListener {
            jumpAction()
        }

        // Runs last so the restored positions and fields are the values held when the screen first
        // shows.
        setInfo()
    }

    /**
     * Restores the last saved well-being answers into the spinners and answer fields. It runs at
     * creation only, so what is submitted is what the spinners hold then. A score of -1 or an
     * empty text counts as unanswered and leaves that question's fields alone.
     */
    private fun setInfo(){
        // Nothing is restored when the application, user or its last answer set is null.
        CustomApplication.instance?.user?.last_question_weel_being?.let { notNullOject ->
            if ((notNullOject.i_have_been_feeling_happy_score != -1) && (notNullOject.i_have_been_feeling_happy != "")){
                val text = notNullOject.i_have_been_feeling_happy
                val score = notNullOject.i_have_been_feeling_happy_score

                // Row 0 of every spinner is "-", and row n+1 holds score n. A stored score of 3
                // therefore selects position 4. A score outside 0 to 5 selects the "-" row, but
                // the lines below still fill the fields from the stored values.
                val selection = when (score) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> {
                        0
                    }
                }

                binding.happyAndWillingSpinner.setSelection(selection)

                // Rebuilds the label in the same "score - text" shape as a spinner row, so the
                // split and the check in `nextAction` treat it like a picked row. Example: score 3
                // with text "Mais de metade do tempo" becomes "3 - Mais de metade do tempo", which
                // splits into "3" and "Mais de metade do tempo". A stored text that itself
                // contains " - " gives more than two parts and leaves the pair as it was.
                selectHappyAndWillingText = "$score - $text"
                val parts = selectHappyAndWillingText.split(" - ")
                if (parts.size == 2) {
                    val scoreStr = parts[0]
                    val feeling = parts[1]

                    iHaveBeenFeelingHappyScore = scoreStr
                    iHaveBeenFeelingHappy = feeling
                }
            } else {
                // A "-" label is emptied here. `nextAction` treats "" and "-" alike as unanswered.
                if (selectHappyAndWillingText == "-") {
                    selectHappyAndWillingText = ""
                }
            }

            // Applies the same score-to-row mapping and split to the calm question, filling its
            // spinner, label and relaxed pair.
            if ((notNullOject.i_have_been_feeling_relaxed_score != -1) && (notNullOject.i_have_been_feeling_relaxed != "")){
                val text = notNullOject.i_have_been_feeling_relaxed
                val score = notNullOject.i_have_been_feeling_relaxed_score

                val selection = when (score) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> {
                        0
                    }
                }

                binding.calmAndPeacefulSpinner.setSelection(selection)

                selectCalmAndPeacefulText = "$score - $text"
                val parts = selectCalmAndPeacefulText.split(" - ")
                if (parts.size == 2) {
                    val scoreStr = parts[0]
                    val feeling = parts[1]

                    iHaveBeenFeelingRelaxedScore = scoreStr
                    iHaveBeenFeelingRelaxed = feeling
                }
            } else {
                if (selectCalmAndPeacefulText == "-") {
                    selectCalmAndPeacefulText = ""
                }
            }

            // Applies the same restore steps to the active question's spinner, label and pair.
            if ((notNullOject.i_have_been_feeling_active_score != -1) && (notNullOject.i_have_been_feeling_active != "")){
                val text = notNullOject.i_have_been_feeling_active
                val score = notNullOject.i_have_been_feeling_active_score

                val selection = when (score) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> {
                        0
                    }
                }

                binding.activeAndEnergeticSpinner.setSelection(selection)

                selectActiveAndEnergeticText = "$score - $text"
                val parts = selectActiveAndEnergeticText.split(" - ")
                if (parts.size == 2) {
                    val scoreStr = parts[0]
                    val feeling = parts[1]

                    iHaveBeenFeelingActiveScore = scoreStr
                    iHaveBeenFeelingActive = feeling
                }
            } else {
                if (selectActiveAndEnergeticText == "-") {
                    selectActiveAndEnergeticText = ""
                }
            }

            // Applies the same restore steps to the rested question. Its stored fields are the
            // ones about waking up rested.
            if ((notNullOject.i_have_been_waking_up_feeling_rested_score != -1) && (notNullOject.i_have_been_waking_up_feeling_rested != "")){
                val text = notNullOject.i_have_been_waking_up_feeling_rested
                val score = notNullOject.i_have_been_waking_up_feeling_rested_score

                val selection = when (score) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> {
                        0
                    }
                }

                binding.feelingRestedSpinner.setSelection(selection)

                selectFeelingRestedText = "$score - $text"
                val parts = selectFeelingRestedText.split(" - ")
                if (parts.size == 2) {
                    val scoreStr = parts[0]
                    val feeling = parts[1]

                    iHaveBeenFeelingRestedScore = scoreStr
                    iHaveBeenFeelingRested = feeling
                }
            } else {
                if (selectFeelingRestedText == "-") {
                    selectFeelingRestedText = ""
                }
            }

            // Applies the same restore steps to the fifth question, the one about days filled with
            // things of interest.
            if ((notNullOject.i_have_my_days_been_filled_with_things_that_interest_me_score != -1) && (notNullOject.i_have_my_days_been_filled_with_things_that_interest_me != "")){
                val text = notNullOject.i_have_my_days_been_filled_with_things_that_interest_me
                val score = notNullOject.i_have_my_days_been_filled_with_things_that_interest_me_score

                val selection = when (score) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> {
                        0
                    }
                }

                binding.thingsThatInterestMeSpinner.setSelection(selection)

                selectThingsThatInterestMeSpinnerText = "$score - $text"
                val parts = selectThingsThatInterestMeSpinnerText.split(" - ")
                if (parts.size == 2) {
                    val scoreStr = parts[0]
                    val feeling = parts[1]

                    iHaveBeenFilledWithThingsThatInterestMeScore = scoreStr
                    iHaveBeenFilledWithThingsThatInterestMe = feeling
                }
            } else {
                if (selectThingsThatInterestMeSpinnerText == "-") {
                    selectThingsThatInterestMeSpinnerText = ""
                }
            }
        }
    }
    /**
     * Builds seven rows: a "-" placeholder, then scores 0 to 5 with labels running from never to
     * all of the time. The listener captures this same list, so a spinner position indexes exactly
     * the row the adapter shows.
     */
    private fun happyAndWillingSpinnerAction(){
        val list: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Menos de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("3 - Mais de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("4 - A maior parte do tempo"),
            CustomSpinnerAdapter.SpinnerItem("5 - Todo o tempo")
        )

        val adapter = CustomSpinnerAdapter(this, list)
        binding.happyAndWillingSpinner.setAdapter(adapter)

        binding.happyAndWillingSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The chosen row's text is stored verbatim as the label. This is the value
                // `nextAction` validates.
                selectHappyAndWillingText = list[position].text
                val parts = selectHappyAndWillingText.split(" - ")
                // Picking "-" splits into one part, so the label becomes "-" while the pair keeps
                // its earlier values. `nextAction` then refuses to move past this question, but
                // `jumpAction` does not check the label.
                if (parts.size == 2) {
                    iHaveBeenFeelingHappyScore = parts[0]
                    iHaveBeenFeelingHappy = parts[1]
                }
            }

            // With nothing selected, the label and the pair keep their last values.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Uses the same seven-row list and split logic as the first spinner. Selections here write the
     * calm label and the relaxed pair.
     */
    private fun calmAndPeacefulSpinnerAction(){
        val list: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Menos de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("3 - Mais de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("4 - A maior parte do tempo"),
            CustomSpinnerAdapter.SpinnerItem("5 - Todo o tempo")
        )

        val adapter = CustomSpinnerAdapter(this, list)
        binding.calmAndPeacefulSpinner.setAdapter(adapter)

        binding.calmAndPeacefulSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectCalmAndPeacefulText = list[position].text
                val parts = selectCalmAndPeacefulText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingRelaxedScore = parts[0]
                    iHaveBeenFeelingRelaxed = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Uses the same list and split logic. Selections write the active label and the active pair.
     */
    private fun activeAndEnergeticSpinnerAction(){
        val list: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Menos de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("3 - Mais de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("4 - A maior parte do tempo"),
            CustomSpinnerAdapter.SpinnerItem("5 - Todo o tempo")
        )

        val adapter = CustomSpinnerAdapter(this, list)
        binding.activeAndEnergeticSpinner.setAdapter(adapter)

        binding.activeAndEnergeticSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectActiveAndEnergeticText = list[position].text
                val parts = selectActiveAndEnergeticText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingActiveScore = parts[0]
                    iHaveBeenFeelingActive = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Uses the same list and split logic. Selections write the rested label and the rested pair.
     */
    private fun feelingRestedSpinnerAction(){
        val list: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Menos de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("3 - Mais de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("4 - A maior parte do tempo"),
            CustomSpinnerAdapter.SpinnerItem("5 - Todo o tempo")
        )

        val adapter = CustomSpinnerAdapter(this, list)
        binding.feelingRestedSpinner.setAdapter(adapter)

        binding.feelingRestedSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectFeelingRestedText = list[position].text
                val parts = selectFeelingRestedText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingRestedScore = parts[0]
                    iHaveBeenFeelingRested = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Uses the same list and split logic. Selections write the fifth label and the
     * things-that-interest-me pair.
     */
    private fun thingsThatInterestMeSpinnerAction(){
        val list: List<CustomSpinnerAdapter.SpinnerItem> = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Menos de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("3 - Mais de metade do tempo"),
            CustomSpinnerAdapter.SpinnerItem("4 - A maior parte do tempo"),
            CustomSpinnerAdapter.SpinnerItem("5 - Todo o tempo")
        )

        val adapter = CustomSpinnerAdapter(this, list)
        binding.thingsThatInterestMeSpinner.setAdapter(adapter)

        binding.thingsThatInterestMeSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectThingsThatInterestMeSpinnerText = list[position].text
                val parts = selectThingsThatInterestMeSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFilledWithThingsThatInterestMeScore = parts[0]
                    iHaveBeenFilledWithThingsThatInterestMe = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * Shows the overlay and makes it clickable, so taps landing on it are taken by the overlay
     * while a request runs. Every callback path of both requests calls `stopLoading`.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        // GONE removes the overlay from layout entirely instead of only hiding it.
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun nextAction(){
        // Blocks moving on, or sending from the last question, until the shown question has a
        // real option. Empty and "-" both mean nothing was chosen.
        if (this.currentQuestionIndex == 0){
            if (((selectHappyAndWillingText.isEmpty()) || (selectHappyAndWillingText == "-"))){
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }else if (this.currentQuestionIndex == 1){
            if (((selectCalmAndPeacefulText.isEmpty()) || (selectCalmAndPeacefulText == "-"))){
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }else if (this.currentQuestionIndex == 2){
            if (((selectActiveAndEnergeticText.isEmpty()) || (selectActiveAndEnergeticText == "-"))){
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }else if (this.currentQuestionIndex == 3){
            if (((selectFeelingRestedText.isEmpty()) || (selectFeelingRestedText == "-"))){
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }else if (this.currentQuestionIndex == 4){
            if (((selectThingsThatInterestMeSpinnerText.isEmpty()) || (selectThingsThatInterestMeSpinnerText == "-"))){
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        // Validation has passed at this point. Example: at index 3 the index rises to 4 and the
        // last question is drawn. At index 4 the flag is false and the index check fails, so the
        // answers are sent instead.
        if (((this.currentQuestionIndex < (this.totalNumberOfQuestions - 1)) && (nextButtonAction))){
            this.currentQuestionIndex++
            this.updateUIForCurrentQuestion()
        }else{
            // The overlay stays up until one of the three callbacks below hides it.
            startLoading()

            // The array only feeds the log line below. The request takes the fields directly.
            val paramsArray = arrayOf(
                iHaveBeenFeelingHappy,
                iHaveBeenFeelingHappyScore,
                iHaveBeenFeelingRelaxed,
                iHaveBeenFeelingRelaxedScore,
                iHaveBeenFeelingActive,
                iHaveBeenFeelingActiveScore,
                iHaveBeenFeelingRested,
                iHaveBeenFeelingRestedScore,
                iHaveBeenFilledWithThingsThatInterestMe,
                iHaveBeenFilledWithThingsThatInterestMeScore
            )

            val params = paramsArray.joinToString(", ")

            Log.d("questionsWeelBeing", "Params: $params")
            // The five text/score pairs are sent in question order as the 1_1, 1_2, 1_5, 1_6 and
            // 1_7 arguments. Each score goes as the string taken from its label.
            CustomApplication.instance?.questionsApi?.questionsWeelBeing(
                formAnswer1_1 = iHaveBeenFeelingHappy,
                formAnswer1_1_Score = iHaveBeenFeelingHappyScore,
                formAnswer1_2 = iHaveBeenFeelingRelaxed,
                formAnswer1_2_Score = iHaveBeenFeelingRelaxedScore,
                formAnswer1_5 = iHaveBeenFeelingActive,
                formAnswer1_5_Score = iHaveBeenFeelingActiveScore,
                formAnswer1_6 = iHaveBeenFeelingRested,
                formAnswer1_6_Score = iHaveBeenFeelingRestedScore,
                formAnswer1_7 = iHaveBeenFilledWithThingsThatInterestMe,
                formAnswer1_7_Score = iHaveBeenFilledWithThingsThatInterestMeScore,
                callback = object : ApiCallback<JSONObject> {
                    // On success the overlay is hidden, an analytics event tagged with the
                    // platform is logged, and `fetchUser` reloads the user and moves on.
                    override fun onResponse(t: JSONObject) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "Sucesso")
                        Log.d("questionsWeelBeing", "Status: $t")

                        val params = Bundle().apply { putString("platform", "Android") }
                        firebaseAnalytics.logEvent("completed_well_being_questions", params)

                        fetchUser()
                    }

                    // The question index and all answers are left unchanged, so pressing Next
                    // again on the last question resends the same values.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "onConnectionFailure: " + t.message)
                        Toast.makeText(
                            baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The server answered with an error. Every part of the response is logged
                    // before a message is shown.
                    override fun onFailure(error: Response<JSONObject>) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "onFailure: " + error.errorBody())
                        Log.d("questionsWeelBeing", "onFailure: " + error.headers())
                        Log.d("questionsWeelBeing", "onFailure: " + error.message())
                        Log.d("questionsWeelBeing", "onFailure: " + error.raw())

                        try {
                            // Reads the error body as JSON and shows its "detail" string. A
                            // missing body, a body that is not JSON, or a missing "detail" key
                            // throws an exception, which is caught below.
                            val jObjError = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(
                                baseContext,
                                jObjError.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // When the error body cannot be read, the exception's own message is
                            // shown instead.
                            Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        }
    }

    /**
     * Works like `nextAction` but skips the answered check, so a question can be passed without a
     * pick. On the last question it sends whatever the pairs hold, which is "" for a question
     * never answered or restored. This path logs no analytics event.
     */
    private fun jumpAction() {
        if ((this.currentQuestionIndex < (this.totalNumberOfQuestions - 1)) && nextButtonAction) {
            this.currentQuestionIndex++
            this.updateUIForCurrentQuestion()
        } else {
            // Shows the overlay, which each callback below hides again.
            startLoading()

            val paramsArray = arrayOf(
                iHaveBeenFeelingHappy,
                iHaveBeenFeelingHappyScore,
                iHaveBeenFeelingRelaxed,
                iHaveBeenFeelingRelaxedScore,
                iHaveBeenFeelingActive,
                iHaveBeenFeelingActiveScore,
                iHaveBeenFeelingRested,
                iHaveBeenFeelingRestedScore,
                iHaveBeenFilledWithThingsThatInterestMe,
                iHaveBeenFilledWithThingsThatInterestMeScore
            )

            val params = paramsArray.joinToString(", ")

            Log.d("questionsWeelBeing", "Params: $params")
            CustomApplication.instance?.questionsApi?.questionsWeelBeing(
                formAnswer1_1 = iHaveBeenFeelingHappy,
                formAnswer1_1_Score = iHaveBeenFeelingHappyScore,
                formAnswer1_2 = iHaveBeenFeelingRelaxed,
                formAnswer1_2_Score = iHaveBeenFeelingRelaxedScore,
                formAnswer1_5 = iHaveBeenFeelingActive,
                formAnswer1_5_Score = iHaveBeenFeelingActiveScore,
                formAnswer1_6 = iHaveBeenFeelingRested,
                formAnswer1_6_Score = iHaveBeenFeelingRestedScore,
                formAnswer1_7 = iHaveBeenFilledWithThingsThatInterestMe,
                formAnswer1_7_Score = iHaveBeenFilledWithThingsThatInterestMeScore,
                callback = object : ApiCallback<JSONObject> {
                    // On success this path skips the analytics event and goes straight to
                    // reloading the user.
                    override fun onResponse(t: JSONObject) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "Sucesso")
                        Log.d("questionsWeelBeing", "Status: $t")

                        fetchUser()
                    }

                    // Handles a connection failure the same way as `nextAction`: the overlay is
                    // hidden, a connection message is shown, and the state is kept for another
                    // try.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "onConnectionFailure: " + t.message)
                        Toast.makeText(
                            baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Handles a server error the same way as `nextAction`: it logs the response,
                    // then shows the body's "detail" or the parsing exception's message.
                    override fun onFailure(error: Response<JSONObject>) {
                        stopLoading()
                        Log.d("questionsWeelBeing", "onFailure: " + error.errorBody())
                        Log.d("questionsWeelBeing", "onFailure: " + error.headers())
                        Log.d("questionsWeelBeing", "onFailure: " + error.message())
                        Log.d("questionsWeelBeing", "onFailure: " + error.raw())

                        try {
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
    }

    /**
     * Does nothing on the first question. Going back keeps every spinner's selection and field, so
     * answers survive moving between questions.
     */
    private fun backButtonAction(){
        if (this.currentQuestionIndex > 0){
            this.currentQuestionIndex--
            this.updateUIForCurrentQuestion()
        }
    }

    /**
     * The lint check for literal display text is silenced because the titles and counters below
     * are hard-coded strings.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUIForCurrentQuestion(){
        when (this.currentQuestionIndex) {
            0 -> {
                //region question 1
                binding.tvTitles.text = "Durante as últimas duas semanas, me senti alegre e bem disposta"
                binding.tvQuestionsCount.text = "1 de 5"
                // Example: on a screen with density 2.0, `dpToPx(110)` gives 220 pixels.
                // `dpToPx(0)` gives 0, which hides a segment's width.
                binding.viewFirst.layoutParams.width = dpToPx(110)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // Back stays visible on every question, including the first, where
                // `backButtonAction` does nothing.
                binding.btBack.visibility = View.VISIBLE
                binding.clHappyAndWilling.visibility = View.VISIBLE
                binding.clCalmAndPeaceful.visibility = View.GONE
                binding.clActiveAndEnergetic.visibility = View.GONE
                binding.clFeelingRested.visibility = View.GONE
                binding.clThingsThatInterestMe.visibility = View.GONE
                nextButtonAction = true
                //endregion
            }
            1 -> {
                //region question 2
                binding.tvTitles.text = "Durante as últimas duas semanas, me senti calma e tranquila."
                binding.tvQuestionsCount.text = "2 de 5"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(110)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.btBack.visibility = View.VISIBLE
                binding.clHappyAndWilling.visibility = View.GONE
                binding.clCalmAndPeaceful.visibility = View.VISIBLE
                binding.clActiveAndEnergetic.visibility = View.GONE
                binding.clFeelingRested.visibility = View.GONE
                binding.clThingsThatInterestMe.visibility = View.GONE
                nextButtonAction = true
                //endregion
            }
            2 -> {
                //region question 3
                binding.tvTitles.text = "Durante as últimas duas semanas, me senti ativa e com energia."
                binding.tvQuestionsCount.text = "3 de 5"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(110)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.btBack.visibility = View.VISIBLE
                binding.clHappyAndWilling.visibility = View.GONE
                binding.clCalmAndPeaceful.visibility = View.GONE
                binding.clActiveAndEnergetic.visibility = View.VISIBLE
                binding.clFeelingRested.visibility = View.GONE
                binding.clThingsThatInterestMe.visibility = View.GONE
                nextButtonAction = true
                //endregion
            }
            3 -> {
                //region question 4
                binding.tvTitles.text = "Durante as últimas duas semanas, acordei me sentindo descansada."
                binding.tvQuestionsCount.text = "4 de 5"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(110)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.btBack.visibility = View.VISIBLE
                binding.clHappyAndWilling.visibility = View.GONE
                binding.clCalmAndPeaceful.visibility = View.GONE
                binding.clActiveAndEnergetic.visibility = View.GONE
                binding.clFeelingRested.visibility = View.VISIBLE
                binding.clThingsThatInterestMe.visibility = View.GONE
                nextButtonAction = true
                //endregion
            }
            4 -> {
                //region question 5
                binding.tvTitles.text = "Durante as últimas duas semanas, o meu dia-a-dia tem sido preenchido com coisas que me interessam."
                binding.tvQuestionsCount.text = "5 de 5"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(110)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.btBack.visibility = View.VISIBLE
                binding.clHappyAndWilling.visibility = View.GONE
                binding.clCalmAndPeaceful.visibility = View.GONE
                binding.clActiveAndEnergetic.visibility = View.GONE
                binding.clFeelingRested.visibility = View.GONE
                binding.clThingsThatInterestMe.visibility = View.VISIBLE
                // This is the only branch that sets the flag to false, so Next and Jump submit
                // from here.
                nextButtonAction = false
                //endregion
            }
        }
    }

    /**
     * Runs only after a successful submit. It shows the overlay again, because the submit callback
     * has just hidden it, and asks for the current user.
     */
    private fun fetchUser(){
        startLoading()
        CustomApplication.instance?.userApi?.getUser(
            object : ApiCallback<User> {
                override fun onResponse(t: User) {
                    stopLoading()
                    Log.d("getUser", "Sucesso")
                    Log.d("getUser", "Status: ${t.name}")

                    // Replaces the cached user, so a later `setInfo` on this screen reads the
                    // answers the server now returns.
                    CustomApplication.instance?.user = t

                    // The next screen is opened before the success message is shown.
                    val intent = Intent(baseContext, QuestionsIntroductionEmotionalHealthActivity::class.java)
                    startActivity(intent)

                    Toast.makeText(baseContext, "Questionário preenchido com sucesso!", Toast.LENGTH_SHORT).show()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("getUser", "onConnectionFailure: " + t.message)
                    Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                }

                // A server error here is only logged. No message appears, and the user stays on
                // this screen with the overlay hidden.
                override fun onFailure(error: Response<User>) {
                    stopLoading()
                    Log.d("getUser", "onFailure: " + error.errorBody())
                    Log.d("getUser", "onFailure: " + error.headers())
                    Log.d("getUser", "onFailure: " + error.message())
                    Log.d("getUser", "onFailure: " + error.raw())
                }
            }
        )
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. Example: with density 2.625, 110 dp gives 288.75, plus 0.5
     * makes 289.25, which truncates to 289.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
