/*
 * Runs a ten-question form on one screen. A single index picks which question block, title,
 * counter and progress bar are drawn, and each of ten spinners turns a choice such as "2 - …" into
 * a selection text plus separate answer and score strings. onCreate draws question 1 and attaches
 * the spinner adapters and listeners. setInfo then restores choices from the stored user's last
 * emotional health record. Next checks the shown question and either advances or, on the last one,
 * posts every answer to the questions API; jump does the same without the check. A successful post
 * reloads the user and opens the score screen.
 */
package com.lorritro.maestar.presentations.activities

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
import com.lorritro.maestar.databinding.ActivityEmotionalHealthQuestionBinding
import com.lorritro.maestar.models.HcStore
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import org.json.JSONObject
import retrofit2.Response

/**
 * Screen for a ten-question questionnaire with one spinner per question; the next, back and jump
 * buttons move between questions.
 *
 * Screen for ten emotional health questions. Each question keeps three strings: the combined
 * spinner selection text and, split from it, the answer and its score.
 *
 * Screen with ten questionnaire spinners. Each answer is kept in its own Int field, scored 0 to 3,
 * with -1 meaning not answered.
 *
 * Ten-question screen driven by one index. updateUIForCurrentQuestion redraws the whole question
 * area from currentQuestionIndex. getUser fetches the user and then opens the score screen,
 * passing the given hcStore along.
 */
class EmotionalHealthQuestionActivity : AppCompatActivity() {

    /**
     * Must be assigned before setInfo runs, or reading it throws
     * UninitializedPropertyAccessException.
     * Must be assigned before any SpinnerAction method runs, since each one reads its spinner from
     * it. Reading a lateinit var before assignment throws UninitializedPropertyAccessException.
     * Must be assigned before updateUIForCurrentQuestion runs, because every branch reads it.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmotionalHealthQuestionBinding
    // Controle de perguntas
    private var currentQuestionIndex = 0
    /**
     * Ten matches the ten spinner setups in onCreate and the ten answer and score pairs below, so
     * change them together.
     * The last valid question index is totalNumberOfQuestions - 1. The checks in nextAction cover
     * indexes 0 to 9, one select field each.
     */
    private val totalNumberOfQuestions = 10
    /**
     * When false, nextAction and jumpAction skip advancing and submit straight away, whatever the
     * current index.
     * Stays true until updateUIForCurrentQuestion first runs. After that it is true for indexes 0
     * to 8, where another question follows, and false for 9 and 10.
     */
    private var nextButtonAction = true
    // Analytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // Dados respostas
    /**
     * Raw spinner text per question, empty until a choice is made.
     * Selection texts have the form "score - answer", for example "2 - Sometimes". They stay empty
     * when no saved answer was restored for that question and no option was picked.
     */
    internal var selectLaughAndFindItFunnySpinnerText = ""
    /**
     * Each selection text pairs with the answer and score fields of the same question. The only
     * link between them is the code that writes all three, so renaming one means changing setInfo,
     * the matching SpinnerAction method and the nextAction check together.
     */
    internal var selectThinkingAboutFutureWithEnjoymentSpinnerText = ""
    internal var selectBlamingMyselfForNoReasonSpinnerText = ""
    internal var selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = ""
    internal var selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = ""
    internal var selectBeenFeelingOverwhelmedByTasksSpinnerText = ""
    internal var selectBeenFeelingNoHappyDificultToSleepSpinnerText = ""
    internal var selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = ""
    internal var selectBeenFeelingNoHappyToCrySpinnerSpinnerText = ""
    /**
     * Tenth selection text. It is read by nextAction's index 9 check, which is the last check
     * before the answers are sent.
     */
    internal var selectBeenFeelingNoHappyToHurtMyselfSpinnerText = ""

    // Respostas
    /**
     * Each question keeps its answer text and its score as a pair of strings, both empty at start.
     * Answer and score halves of the matching selection text, both kept as strings. They are
     * written only when the selection text splits into exactly two parts. Otherwise they keep
     * their previous value.
     */
    internal var iHaveBeenAbleToLaughAndFindThingsFunny = ""
    /**
     * Scores stay strings all the way from the spinner text to the API call and are never parsed
     * into numbers here. A restored score of 2, for example, is sent as the string "2".
     */
    internal var iHaveBeenAbleToLaughAndFindThingsFunnyScore = ""
    internal var iHaveBeenThinkingAboutFutureWithEnjoyment = ""
    internal var iHaveBeenThinkingAboutFutureWithEnjoymentScore = ""
    internal var iHaveBeenBlamingMyselfForNoReason = ""
    internal var iHaveBeenBlamingMyselfForNoReasonScore = ""
    internal var iHaveBeenFeelingAnxiousOrWorriedForNoReason = ""
    internal var iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore = ""
    internal var iHaveBeenFeelingScaredOrPanickyForNoReason = ""
    internal var iHaveBeenFeelingScaredOrPanickyForNoReasonScore = ""
    internal var iHaveBeenFeelingOverwhelmedByTasks = ""
    internal var iHaveBeenFeelingOverwhelmedByTasksScore = ""
    internal var iHaveBeenFeelingNoHappyDificultToSleep = ""
    internal var iHaveBeenFeelingNoHappyDificultToSleepScore = ""
    internal var iHaveBeenFeelingNoHappyOrNotGoodEnough = ""
    internal var iHaveBeenFeelingNoHappyOrNotGoodEnoughScore = ""
    internal var iHaveBeenFeelingNoHappyToCry = ""
    internal var iHaveBeenFeelingNoHappyToCryScore = ""
    internal var iHaveBeenFeelingNoHappyToHurtMyself = ""
    internal var iHaveBeenFeelingNoHappyToHurtMyselfScore = ""

    /**
     * Full-screen overlay found by id in onCreate. startLoading shows it and stopLoading hides it.
     * It is assigned before any button listener can fire, which matters because both loading
     * methods read it and reading a lateinit var before assignment throws.
     */
    private lateinit var loadingBackground: View

    // Variables for each question
    private var laughAndFindItFunny: Int = -1
    /**
     * Numeric form of the first question's choice, written only by its spinner listener. Position
     * 0, the dash, gives -1, and position p from 1 to 4 gives p - 1, so position 3 gives 2.
     * setInfo does not write these ten fields, so a restored answer reaches one only when the
     * spinner reports the restored position to its listener.
     */
    private var thinkingAboutFutureWithEnjoyment: Int = -1
    private var beenBlamingMyselfForNoReason: Int = -1
    private var beenFeelingAnxiousOrWorriedForNoReason: Int = -1
    private var beenFeelingScaredOrPanickyForNoReason: Int = -1
    private var beenFeelingOverwhelmedByTasks: Int = -1
    private var beenFeelingNoHappyDificultToSleep: Int = -1
    private var beenFeelingNoHappyOrNotGoodEnough: Int = -1
    private var beenFeelingNoHappyToCry: Int = -1
    private var beenFeelingNoHappyToHurtMyself: Int = -1

    /**
     * Sets things up in a fixed order. The binding and content view come first, because every
     * later step reads binding. Question 1 is drawn while all answers are still empty. The ten
     * adapters and listeners follow, and setInfo runs last, so its setSelection calls land on
     * spinners that already hold their five options.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and its root passed to setContentView. This makes the binding
        // fields the same objects as the views on screen, which every binding call in this class
        // relies on.
        binding = ActivityEmotionalHealthQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe call matters because supportActionBar is null when the theme has no action bar;
        // in that case nothing is hidden.
        supportActionBar?.hide()

        // Only the success callback in nextAction logs an event through this instance. The jump
        // path sends the same answers without logging one.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Looked up on the content view set just above, not through binding. The lookup must come
        // after setContentView so the id is searched in the inflated layout.
        loadingBackground = findViewById(R.id.loadingBackground)
        // Closes the screen without sending anything. The answers held in this activity's fields
        // end with it, while CustomApplication's user keeps whatever was last stored there.
        binding.ivArrowBack.setOnClickListener { finish() }

        // Next always validates first, so the user cannot move past a question whose spinner shows
        // the dash or has never been set.
        binding.btNext.setOnClickListener { nextAction() }
        // Back only lowers the index and redraws. It neither validates nor clears the answer of
        // the question being left.
        binding.btBack.setOnClickListener { backButtonAction() }
        // currentQuestionIndex is 0 here, so this draws the first question, shows only its block,
        // widens the first progress bar and sets nextButtonAction to true, all before any spinner
        // listener is attached.
        updateUIForCurrentQuestion()

        // All ten spinner setups must run before setInfo, because setInfo picks positions 1 to 4,
        // which exist only once a spinner has its five-item adapter. Each setup also installs the
        // listener that keeps the text, answer and score fields in step with later choices.
        laughAndFindItFunnySpinnerAction()
        thinkingAboutFutureWithEnjoymentSpinnerAction()
        beenBlamingMyselfForNoReasonSpinnerAction()
        beenFeelingAnxiousOrWorriedForNoReasonSpinnerAction()
        beenFeelingScaredOrPanickyForNoReasonSpinnerAction()
        beenFeelingOverwhelmedByTasksSpinnerAction()
        beenFeelingNoHappyDificultToSleepSpinnerAction()
        beenFeelingNoHappyOrNotGoodEnoughSpinnerAction()
        beenFeelingNoHappyToCrySpinnerAction()
        beenFeelingNoHappyToHurtMyselfSpinnerAction()
        // Restores earlier answers after the adapters and listeners exist. Once a spinner reports
        // the restored position to its listener, that listener overwrites the text, answer and
        // score with the chosen option's own text.
        setInfo()

        // Wired only after restoration. Unlike nextAction, jumpAction advances or sends without
        // checking that the current question has a choice.
        binding.btJump.setOnClickListener{ jumpAction() }
    }

    // Fills the answer spinners and the score and answer fields from the user's last
    // emotional health question answers.
    private fun setInfo() {
        // The whole restore is skipped when the application instance, its user or the user's last
        // emotional health record is null. Every selection text then stays "", so nextAction asks
        // for a choice on each question. Inside, each of the ten blocks repeats the same steps for
        // its own question.
        if (CustomApplication.getInstance()?.user?.last_question_emotional_health != null) {

            // A question is restored only when its stored score is not -1 and its stored answer is
            // not empty. A score of -1 with any answer, or a score of 1 with an empty answer, goes
            // to the else branch and leaves the spinner where it is.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny != ""
            ) {

                // Score n maps to spinner position n + 1 because position 0 holds the dash. Score
                // 0 selects position 1 and score 3 selects position 4.
                binding.laughAndFindItFunnySpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score) {
                        // A score of 0 selects the first real option, "0 - Como sempre fiz".
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            // Any score outside 0 to 3, such as 5, selects position 0, the dash,
                            // even though the text and fields below are still filled from the
                            // stored values.
                            0
                        }
                    }
                )

                // Rebuilds the "score - answer" text from the stored pair, not from the spinner
                // option. A stored score of 1 with answer A gives "1 - A", even if A differs from
                // the option's wording.
                selectLaughAndFindItFunnySpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny

                // Splitting on " - " recovers the two halves just joined, so "1 - A" gives ["1",
                // "A"]. If the stored answer itself contains " - ", the list has three or more
                // parts and neither field is written, so both keep their earlier value, normally
                // "".
                var split = selectLaughAndFindItFunnySpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenAbleToLaughAndFindThingsFunnyScore = split[0]
                    iHaveBeenAbleToLaughAndFindThingsFunny = split[1]
                }

            } else {
                // Only a leftover dash is cleared to ""; any other text already in the field is
                // kept. nextAction treats "" and "-" the same way, as unanswered.
                if (selectLaughAndFindItFunnySpinnerText == "-")
                    selectLaughAndFindItFunnySpinnerText = ""
            }

            // Second question, same rule. A stored score of 3 with a non-empty answer selects
            // position 4, "3 - Praticamente não", and fills the text, answer and score fields from
            // the stored values.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment != ""
            ) {

                binding.thinkingAboutFutureWithEnjoymentSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                // Same join as the first block, so a stored score of 0 yields text starting with
                // "0 - ", and the split below puts "0" into the score field.
                selectThinkingAboutFutureWithEnjoymentSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment

                var split = selectThinkingAboutFutureWithEnjoymentSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenThinkingAboutFutureWithEnjoymentScore = split[0]
                    iHaveBeenThinkingAboutFutureWithEnjoyment = split[1]
                }

            } else {
                if (selectThinkingAboutFutureWithEnjoymentSpinnerText == "-")
                    selectThinkingAboutFutureWithEnjoymentSpinnerText = ""
            }

            // Third question. A stored score of 2 selects position 3, "2 - Sim, às vezes", and the
            // stored pair is joined and split into the two fields.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason != ""
            ) {

                binding.beenBlamingMyselfForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBlamingMyselfForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason

                var split = selectBlamingMyselfForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenBlamingMyselfForNoReasonScore = split[0]
                    iHaveBeenBlamingMyselfForNoReason = split[1]
                }

            } else {
                if (selectBlamingMyselfForNoReasonSpinnerText == "-")
                    selectBlamingMyselfForNoReasonSpinnerText = ""
            }

            // Fourth question. A stored score of 1 selects position 2, "1 - De vez em quando". The
            // stored answer, not that option text, becomes the answer field.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason != ""
            ) {

                binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason

                var split = selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore = split[0]
                    iHaveBeenFeelingAnxiousOrWorriedForNoReason = split[1]
                }

            } else {
                if (selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText == "-")
                    selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = ""
            }

            // Fifth question. It uses the same score-to-position map as the fourth, but its
            // spinner and fields are separate, so restoring one never touches the other.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason != ""
            ) {

                binding.beenFeelingScaredOrPanickyForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason

                var split = selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingScaredOrPanickyForNoReasonScore = split[0]
                    iHaveBeenFeelingScaredOrPanickyForNoReason = split[1]
                }

            } else {
                if (selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText == "-")
                    selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = ""
            }

            // Sixth question. Its option texts are long sentences, but setInfo never compares
            // against them; only the stored score picks the position, and the stored answer text
            // goes straight into the field.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks != ""
            ) {

                binding.beenFeelingOverwhelmedByTasksSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingOverwhelmedByTasksSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks

                var split = selectBeenFeelingOverwhelmedByTasksSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingOverwhelmedByTasksScore = split[0]
                    iHaveBeenFeelingOverwhelmedByTasks = split[1]
                }

            } else {
                if (selectBeenFeelingOverwhelmedByTasksSpinnerText == "-")
                    selectBeenFeelingOverwhelmedByTasksSpinnerText = ""
            }

            // Seventh question. A stored score of 0 selects position 1 and stores "0" and the
            // stored answer.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep != ""
            ) {

                binding.beenFeelingNoHappyDificultToSleepSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyDificultToSleepSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep

                var split = selectBeenFeelingNoHappyDificultToSleepSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyDificultToSleepScore = split[0]
                    iHaveBeenFeelingNoHappyDificultToSleep = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyDificultToSleepSpinnerText == "-")
                    selectBeenFeelingNoHappyDificultToSleepSpinnerText = ""
            }

            // Eighth question. It writes the selection text whose name has the doubled Spinner;
            // that same field is what nextAction checks at index 7.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough != ""
            ) {

                binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough

                var split = selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyOrNotGoodEnoughScore = split[0]
                    iHaveBeenFeelingNoHappyOrNotGoodEnough = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText == "-")
                    selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = ""
            }

            // Ninth question. It also writes a doubled-Spinner text field, which nextAction reads
            // at index 8.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry != ""
            ) {

                binding.beenFeelingNoHappyToCrySpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyToCrySpinnerSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry

                var split = selectBeenFeelingNoHappyToCrySpinnerSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyToCryScore = split[0]
                    iHaveBeenFeelingNoHappyToCry = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyToCrySpinnerSpinnerText == "-")
                    selectBeenFeelingNoHappyToCrySpinnerSpinnerText = ""
            }

            // Tenth question, the last block. After it, any question without a stored pair still
            // has "" as its text and answer fields, unless a listener report has set them since.
            if (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score != -1
                && CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself != ""
            ) {

                binding.beenFeelingNoHappyToHurtMyselfSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyToHurtMyselfSpinnerText =
                    CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score.toString() +
                            " - " + CustomApplication.getInstance()?.user?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself

                var split = selectBeenFeelingNoHappyToHurtMyselfSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyToHurtMyselfScore = split[0]
                    iHaveBeenFeelingNoHappyToHurtMyself = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyToHurtMyselfSpinnerText == "-")
                    selectBeenFeelingNoHappyToHurtMyselfSpinnerText = ""
            }

        }

    }

    /**
     * Builds question 1's five options, attaches them and installs the listener that turns a
     * choice into the Int, text, answer and score fields. The option order is a contract: setInfo
     * maps score n to position n + 1, so item n + 1 must start with "n - ".
     */
    private fun laughAndFindItFunnySpinnerAction() {
        // Item 0 is the dash placeholder. Items 1 to 4 take the form "score - answer" with scores
        // 0 to 3, the only form the listener's split accepts as two parts.
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Como sempre fiz"),
            CustomSpinnerAdapter.SpinnerItem("1 - Não tanto quanto antes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sem dúvida, menos que antes"),
            CustomSpinnerAdapter.SpinnerItem("3 - De jeito nenhum")
        )
        // The listener indexes this same options list by the reported position, so the adapter
        // must present items in list order for position p to mean options[p].
        val adapter = CustomSpinnerAdapter(this, options)
        binding.laughAndFindItFunnySpinner.adapter = adapter
        // Replaces any earlier listener on this spinner. It runs for the user's choices and also
        // when the spinner reports a position set by code, such as setInfo's setSelection.
        binding.laughAndFindItFunnySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first item "-" means no answer
                laughAndFindItFunny = if (position in 1 until options.size) position - 1 else -1
                // Stores the option text itself, so choosing the dash sets the text to "-", which
                // nextAction rejects.
                selectLaughAndFindItFunnySpinnerText = options[position].text
                // "2 - Sem dúvida, menos que antes" splits into ["2", "Sem dúvida, menos que
                // antes"]; the dash splits into ["-"].
                val parts = selectLaughAndFindItFunnySpinnerText.split(" - ")
                // Only a two-part split updates the fields. Picking the dash after a real answer
                // leaves the earlier answer and score strings in place while the text becomes "-",
                // and jumpAction would still send those earlier strings.
                if (parts.size == 2) {
                    iHaveBeenAbleToLaughAndFindThingsFunnyScore = parts[0]
                    iHaveBeenAbleToLaughAndFindThingsFunny = parts[1]
                }
            }

            // Left empty, so when the spinner reports no selection every field keeps its last
            // value.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Second question, same pattern. Position 2 gives thinkingAboutFutureWithEnjoyment 1, the text
     * "1 - Um pouco menos que de costume", the score "1" and that answer.
     */
    private fun thinkingAboutFutureWithEnjoymentSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Sim, como de costume"),
            CustomSpinnerAdapter.SpinnerItem("1 - Um pouco menos que de costume"),
            CustomSpinnerAdapter.SpinnerItem("2 - Muito menos que de costume"),
            CustomSpinnerAdapter.SpinnerItem("3 - Praticamente não")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.thinkingAboutFutureWithEnjoymentSpinner.adapter = adapter
        binding.thinkingAboutFutureWithEnjoymentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                thinkingAboutFutureWithEnjoyment = if (position in 1 until options.size) position - 1 else -1
                selectThinkingAboutFutureWithEnjoymentSpinnerText = options[position].text
                val parts = selectThinkingAboutFutureWithEnjoymentSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenThinkingAboutFutureWithEnjoymentScore = parts[0]
                    iHaveBeenThinkingAboutFutureWithEnjoyment = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Third question. Position 4 gives 3 and the score "3", with the answer "Sim, muito
     * frequentemente".
     */
    private fun beenBlamingMyselfForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, muito frequentemente")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenBlamingMyselfForNoReasonSpinner.adapter = adapter
        binding.beenBlamingMyselfForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenBlamingMyselfForNoReason = if (position in 1 until options.size) position - 1 else -1
                selectBlamingMyselfForNoReasonSpinnerText = options[position].text
                val parts = selectBlamingMyselfForNoReasonSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenBlamingMyselfForNoReasonScore = parts[0]
                    iHaveBeenBlamingMyselfForNoReason = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Fourth question. Its options are worded like the fifth's, but each method builds its own
     * list, so editing one list does not change the other.
     */
    private fun beenFeelingAnxiousOrWorriedForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - De vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, bastante")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.adapter = adapter
        binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingAnxiousOrWorriedForNoReason = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = options[position].text
                val parts = selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore = parts[0]
                    iHaveBeenFeelingAnxiousOrWorriedForNoReason = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Fifth question. Position 1 gives 0, the text "0 - Não, de jeito nenhum", the score "0" and
     * the answer after the separator.
     */
    private fun beenFeelingScaredOrPanickyForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - De vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, bastante")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingScaredOrPanickyForNoReasonSpinner.adapter = adapter
        binding.beenFeelingScaredOrPanickyForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingScaredOrPanickyForNoReason = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = options[position].text
                val parts = selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingScaredOrPanickyForNoReasonScore = parts[0]
                    iHaveBeenFeelingScaredOrPanickyForNoReason = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Sixth question. Each long option still contains " - " only once, after the score, so the
     * split yields exactly two parts; adding another " - " inside an option would stop its answer
     * and score from being stored.
     */
    private fun beenFeelingOverwhelmedByTasksSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, eu consigo lidar com eles tão bem quanto antes"),
            CustomSpinnerAdapter.SpinnerItem("1 - Não, na maioria das vezes consigo lidar bem com eles"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes não consigo lidar bem como antes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes eu não consigo lidar bem com eles")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingOverwhelmedByTasksSpinner.adapter = adapter
        binding.beenFeelingOverwhelmedByTasksSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingOverwhelmedByTasks = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingOverwhelmedByTasksSpinnerText = options[position].text
                val parts = selectBeenFeelingOverwhelmedByTasksSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingOverwhelmedByTasksScore = parts[0]
                    iHaveBeenFeelingOverwhelmedByTasks = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Seventh question. Position 3 gives 2, "2 - Sim, algumas vezes", the score "2" and that
     * answer.
     */
    private fun beenFeelingNoHappyDificultToSleepSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nenhuma vez"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyDificultToSleepSpinner.adapter = adapter
        binding.beenFeelingNoHappyDificultToSleepSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyDificultToSleep = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingNoHappyDificultToSleepSpinnerText = options[position].text
                val parts = selectBeenFeelingNoHappyDificultToSleepSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingNoHappyDificultToSleepScore = parts[0]
                    iHaveBeenFeelingNoHappyDificultToSleep = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Eighth question. Its listener writes the doubled-Spinner text field that nextAction's index
     * 7 check reads, so both names must stay the same.
     */
    private fun beenFeelingNoHappyOrNotGoodEnoughSpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nenhuma vez"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyOrNotGoodEnough = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = options[position].text
                val parts = selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingNoHappyOrNotGoodEnoughScore = parts[0]
                    iHaveBeenFeelingNoHappyOrNotGoodEnough = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Ninth question. Position 2 gives 1, "1 - Só de vez em quando", the score "1" and that
     * answer.
     */
    private fun beenFeelingNoHappyToCrySpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Só de vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, muita vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maior parte do tempo")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyToCrySpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyToCrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyToCry = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingNoHappyToCrySpinnerSpinnerText = options[position].text
                val parts = selectBeenFeelingNoHappyToCrySpinnerSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingNoHappyToCryScore = parts[0]
                    iHaveBeenFeelingNoHappyToCry = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Tenth question, the one shown at index 9. The answer chosen here is checked by the last
     * validation before the send.
     */
    private fun beenFeelingNoHappyToHurtMyselfSpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, muitas vezes")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyToHurtMyselfSpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyToHurtMyselfSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyToHurtMyself = if (position in 1 until options.size) position - 1 else -1
                selectBeenFeelingNoHappyToHurtMyselfSpinnerText = options[position].text
                val parts = selectBeenFeelingNoHappyToHurtMyselfSpinnerText.split(" - ")
                if (parts.size == 2) {
                    iHaveBeenFeelingNoHappyToHurtMyselfScore = parts[0]
                    iHaveBeenFeelingNoHappyToHurtMyself = parts[1]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Paired with stopLoading. Each request path calls this once before its request and
     * stopLoading in every callback branch. getUser raises it again right after the send's success
     * callback has lowered it.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // The overlay takes the clicks so the components under it can't be clicked while loading
        loadingBackground.isClickable = true
    }

    /**
     * Called first in every callback, so the overlay is gone before any toast or screen change.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        // Let the clicks reach the components under the overlay again
        loadingBackground.isClickable = false
    }

    /**
     * Avança para a proxima pergunta se for possivel.
     */
    private fun nextAction() {
        // verifica se as perguntas foram respondidas

        if (currentQuestionIndex == 0 && (selectLaughAndFindItFunnySpinnerText.isEmpty() || selectLaughAndFindItFunnySpinnerText == "-")) {
            // The first question counts as unanswered while its text is still "" (never chosen or
            // restored) or "-" (the dash was reported). The toast is shown and the return keeps
            // the index and skips the send.
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Only the check whose index equals currentQuestionIndex can fire, so each tap validates
        // just the visible question. Earlier answers are not checked again before the send.
        if (currentQuestionIndex == 1 && (selectThinkingAboutFutureWithEnjoymentSpinnerText.isEmpty() || selectThinkingAboutFutureWithEnjoymentSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 2 reads the third question's text. The index-to-field pairing here must match the
        // block order in updateUIForCurrentQuestion.
        if (currentQuestionIndex == 2 && (selectBlamingMyselfForNoReasonSpinnerText.isEmpty() || selectBlamingMyselfForNoReasonSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 3 is the fourth question, whose block is clBeenFeelingAnxiousOrWorriedForNoReason.
        if (currentQuestionIndex == 3 && (selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText.isEmpty() || selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 4 is the fifth question. The answer pairs up to this one are sent before the fixed
        // pair in the request.
        if (currentQuestionIndex == 4 && (selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText.isEmpty() || selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 5 is the sixth question. Its answer pair is sent right after the fixed pair.
        if (currentQuestionIndex == 5 && (selectBeenFeelingOverwhelmedByTasksSpinnerText.isEmpty() || selectBeenFeelingOverwhelmedByTasksSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 6 is the seventh question.
        if (currentQuestionIndex == 6 && (selectBeenFeelingNoHappyDificultToSleepSpinnerText.isEmpty() || selectBeenFeelingNoHappyDificultToSleepSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 7 reads the eighth question's doubled-Spinner text field.
        if (currentQuestionIndex == 7 && (selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText.isEmpty() || selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 8 reads the ninth question's doubled-Spinner text field.
        if (currentQuestionIndex == 8 && (selectBeenFeelingNoHappyToCrySpinnerSpinnerText.isEmpty() || selectBeenFeelingNoHappyToCrySpinnerSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }
        // Index 9, the last question, is checked before the send, so a tap there with the dash
        // still shown sends nothing.
        if (currentQuestionIndex == 9 && (selectBeenFeelingNoHappyToHurtMyselfSpinnerText.isEmpty() || selectBeenFeelingNoHappyToHurtMyselfSpinnerText == "-")) {
            Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
            return
        }

        // Advances only while the current question is not the last one and nextButtonAction is
        // set. Otherwise it falls through to submission; nextButtonAction is false only on the
        // last question.
        if (currentQuestionIndex < totalNumberOfQuestions-1 && nextButtonAction) {
            // At index 4 with a choice, the index becomes 5 and the redraw shows the sixth
            // question. At index 9 the condition fails because 9 is not below 9, so the send runs.
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {
            // Raised before the request and lowered in each of the three callbacks. If
            // CustomApplication.instance or its questionsApi is null, the safe-call chain skips
            // the request, no callback runs and the overlay stays up.
            startLoading()
            // Collects the twenty answer and score strings only for the debug log. The request
            // below is built from the same fields directly, plus a fixed pair after the fifth
            // question, so the logged list and the request arguments line up only for the first
            // ten values.
            val params = arrayOf(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore
            )
            Log.d("questionsEmotionalHealth", "Params: ${params.joinToString(", ")}")

            // enviando para o servidor
            CustomApplication.instance?.questionsApi?.questionsEmotionalHealth(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                // resposta fixa, sempre enviada com pontuação zero
                "Não, de jeito nenhum",
                "0",
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore,
                object : ApiCallback<HcStore> {
                    // On success an HcStore arrives, and its hc_score is passed to getUser, which
                    // opens the score screen only if the user reload also succeeds.
                    override fun onResponse(response: HcStore) {
                        // The overlay is lowered here and raised again at once by getUser.
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "Sucesso")
                        Log.d("questionsEmotionalHealth", "Status: $response")

                        // The analytics event carries only the platform parameter; no answer or
                        // score goes into it.
                        val bundle = Bundle()
                        bundle.putString("platform", "Android")
                        // Logged only on this path, after a successful send and before the user
                        // reload, so the event is recorded even if getUser fails afterwards.
                        firebaseAnalytics.logEvent("completed_emotional_health_questions", bundle)
                        // baixando o user
                        getUser(response.hc_score)
                    }

                    // Network-level failure: the overlay is lowered and a short toast shown. The
                    // index stays on the last question, so another tap on next sends again.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "onConnectionFailure: ${t.message}")

                        Toast.makeText(
                            this@EmotionalHealthQuestionActivity.baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Called with the non-success response. The four logs print the body object,
                    // headers, message and raw response; none of them reads the body, so it is
                    // still unread for the parse below.
                    override fun onFailure(errorResponse: Response<HcStore>) {
                        stopLoading()
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.errorBody()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.headers()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.message()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.raw()}"
                        )


                        // Expects an error body like {"detail": "..."} and shows that detail. A
                        // null body makes the !! throw, and a non-JSON body or a missing detail
                        // key makes JSONObject throw; all of these land in the catch.
                        try {
                            // string() reads the whole body, and it cannot be read a second time
                            // after this.
                            val error = JSONObject(errorResponse.errorBody()!!.string())

                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                error.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            // Shows the exception's own message, so the user sees parser or
                            // null-body wording instead of a server message.
                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Avança para a proxima pergunta.
     */
    private fun jumpAction() {
        // Same advance rule as nextAction, without the per-question check. From any index below 9
        // a tap moves on even with the dash shown. At index 9 it sends whatever the fields hold,
        // which is "" for questions never answered or restored.
        if(currentQuestionIndex < totalNumberOfQuestions-1 && nextButtonAction) {
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {
            // The submission matches nextAction's.
            startLoading()

            // Same debug-only list as in nextAction, with the same twenty values and without the
            // fixed pair the request adds.
            val params = arrayOf(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore
            )
            Log.d("questionsEmotionalHealth", "Params: ${params.joinToString(", ")}")

            // enviando para o servidor
            CustomApplication.instance?.questionsApi?.questionsEmotionalHealth(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                // resposta fixa, sempre enviada com pontuação zero
                "Não, de jeito nenhum",
                "0",
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore,
                object : ApiCallback<HcStore> {
                    // Unlike nextAction's success path, no analytics event is logged here. The
                    // flow goes on to getUser with hc_score in the same way.
                    override fun onResponse(response: HcStore) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "Sucesso")
                        Log.d("questionsEmotionalHealth", "Status: $response")

                        // baixando o user
                        getUser(response.hc_score)
                    }

                    // Same handling as nextAction: the overlay is lowered, a short toast is shown,
                    // and the index stays on the last question.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "onConnectionFailure: ${t.message}")

                        Toast.makeText(
                            this@EmotionalHealthQuestionActivity.baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Error handling is identical to nextAction's: four debug logs, then either
                    // the detail from a JSON body or the exception's message as a long toast.
                    override fun onFailure(errorResponse: Response<HcStore>) {
                        stopLoading()
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.errorBody()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.headers()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.message()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.raw()}"
                        )

                        try {
                            val error = JSONObject(errorResponse.errorBody()!!.string())

                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                error.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Volta para a pergunta anterior se for possivel.
     */
    private fun backButtonAction() {
        // At index 0 nothing happens. Otherwise the index drops by one and the redraw shows the
        // previous question, whose spinner still holds its earlier choice. Leaving index 9 this
        // way sets nextButtonAction back to true through the index 8 branch.
        if (currentQuestionIndex > 0) {
            currentQuestionIndex--
            updateUIForCurrentQuestion()
        }
    }

    // verifica o índice das perguntas atual e altera as respectivas views
    // e os textos das mesmas: a barra da pergunta atual fica larga e escura,
    // as demais ficam com largura 0 e fundo claro; só o bloco de respostas
    // da pergunta atual fica 'visible', os outros ficam 'gone'
    private fun updateUIForCurrentQuestion() {
        // The branches differ only in which title, counter, progress bar and block they choose.
        // Each one sets all ten bars and all ten blocks, so the result does not depend on the
        // previous index, whether the user came by next, jump or back.
        when (currentQuestionIndex) {
            // Index 0: the first bar is 90 dp wide with the dark background, the other nine are 0
            // dp with the card background, and only the first answer block is visible.
            0 -> {
                // Titles are set as literal strings here, not read from string resources.
                binding.tvTitles.text = "Eu tenho sido capaz de rir e achar graça das coisas. "
                // The counter is 1-based: index 0 shows "1 de 10" and index 9 shows "10 de 10".
                binding.tvQuestionsCount.text = "1 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(90)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                // Width 0 collapses a bar. Only one bar at a time gets a width, which is how the
                // row marks the current question.
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 1 visibility visible
                binding.clLaughAndFindItFunny.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                // Every other block is set to GONE, not INVISIBLE, so hidden questions take no
                // space and only the current spinner can be reached.
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                // true on indexes 0 to 8 lets nextAction and jumpAction advance; only the index 9
                // branch sets it to false.
                nextButtonAction = true
            }

            // Index 1: the second bar is widened, the second block shown, and the first block
            // hidden along with the rest.
            1 -> {
                binding.tvTitles.text = "Eu tenho pensado no futuro com alegria. "
                binding.tvQuestionsCount.text = "2 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(90)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 2 visibility visible
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            // Index 2: the third bar is widened and only the clBeenBlamingMyselfForNoReason block
            // is visible.
            2 -> {
                binding.tvTitles.text = "Eu tenho me culpado sem razão quando as coisas dão errado."
                binding.tvQuestionsCount.text = "3 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(90)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 3 visibility visible
                binding.clBeenBlamingMyselfForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            // Index 3: the fourth bar, viewFourd, is widened and only the fourth block is visible.
            3 -> {
                binding.tvTitles.text = "Eu tenho ficado ansiosa ou preocupada sem uma boa razão."
                binding.tvQuestionsCount.text = "4 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(90)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 4 visibility visible
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            // Index 4: the fifth bar is widened and only the fifth block is visible.
            4 -> {
                binding.tvTitles.text = "Eu tenho me sentido assustada ou em pânico sem um bom motivo. "
                binding.tvQuestionsCount.text = "5 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(90)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 5 visibility visible
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            // Index 5: the sixth bar is widened; this title is the longest and uses a single
            // literal like the others.
            5 -> {
                binding.tvTitles.text = "Eu tenho me sentido sobrecarregada pelas tarefas e acontecimentos do meu dia-a-dia."
                binding.tvQuestionsCount.text = "6 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(90)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 6 visibility visible
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            // Index 6: the seventh bar is widened and only the seventh block is visible.
            6 -> {
                binding.tvTitles.text = "Eu tenho me sentido tão infeliz que eu tenho tido dificuldade de dormir. "
                binding.tvQuestionsCount.text = "7 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(90)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 7 visibility visible
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            // Index 7: the eighth bar is widened and only the eighth block is visible.
            7 -> {
                binding.tvTitles.text = "Eu tenho me sentido triste ou muito mal. "
                binding.tvQuestionsCount.text = "8 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(90)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 8 visibility visible
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            // Index 8 is the last branch that leaves nextButtonAction true; from here next moves
            // to index 9.
            8 -> {
                binding.tvTitles.text = "Eu tenho me sentido tão triste que tenho chorado."
                binding.tvQuestionsCount.text = "9 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(90)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 9 visibility visible
                binding.clBeenFeelingNoHappyToCry.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            // Index 9, the last question: the tenth bar is widened and only the tenth block is
            // visible.
            9 -> {
                binding.tvTitles.text = "Eu tenho pensado em fazer alguma coisa contra mim mesma."
                binding.tvQuestionsCount.text = "10 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(90)
                // The dark background goes only to the bar widened just above, matching the other
                // branches.
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // botao back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 10 visibility visible
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                // false makes the next tap on next (after validation) or on jump send the answers
                // instead of moving the index.
                nextButtonAction = false
            }

            10 -> nextButtonAction = false
        }
    }

    /**
     * Converts density-independent pixels to whole pixels using the display density. 90 dp at
     * density 2.75 is 247.5, plus 0.5 gives 248.0, truncated to 248; 90 dp at 1.5 gives 135.5,
     * truncated to 135; 0 dp stays 0.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 before toInt, which truncates toward zero, rounds non-negative values to the
        // nearest pixel.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Reloads the current user after a successful send and only then opens the score screen,
     * passing hcStore on unchanged. If the reload fails, the score screen is not opened.
     */
    private fun getUser(hcStore: Int) {
        startLoading()
        // If the application instance or its userApi is null, no request is made and the overlay
        // raised just above stays shown.
        CustomApplication.getInstance()?.userApi?.getUser(object : ApiCallback<User> {


            // Stores the returned user before starting the next screen, so anything that later
            // reads CustomApplication's user sees the reloaded record, including setInfo on a new
            // instance of this screen.
            override fun onResponse(t: User) {
                stopLoading()
                Log.d(
                    "getUser",
                    "Sucesso"
                )
                Log.d("getUser", "Status: ${t.name}")
                // guarda o usuário retornado na aplicação
                CustomApplication.getInstance()?.user = t

                // The score screen is started on top of this one, and this activity is not
                // finished, so returning lands on the last question with its answers still set.
                val intent = Intent(baseContext, QuestionsScoreActivity::class.java)
                // The key is "HC_STORE" and the value an Int, so the receiving screen must read it
                // with the same key and type.
                intent.putExtra("HC_STORE", hcStore)
                startActivity(intent)
                Toast.makeText(
                    baseContext,
                    "Questionário preenchido com sucesso!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Only the reload failed here; the earlier send had already reached onResponse. A
            // short toast is shown and the score screen is not opened.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Only logs. No toast is shown and the score screen is not opened, which leaves the
            // user on the last question with the overlay lowered.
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
