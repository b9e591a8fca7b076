package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityEmotionalHealthQuestionBinding

/**
 * Screen for a ten-question questionnaire with one spinner per question; the next, back and jump
 * buttons move between questions.
 */
class EmotionalHealthQuestionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEmotionalHealthQuestionBinding
    private var currentQuestionIndex = 0
    /**
     * Ten matches the ten spinner setups in onCreate and the ten answer and score pairs below, so
     * change them together.
     */
    private val totalNumberOfQuestions = 10
    private var nextButtonAction = true
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Raw spinner text per question, empty until a choice is made.
     */
    internal var selectLaughAndFindItFunnySpinnerText = ""
    internal var selectThinkingAboutFutureWithEnjoymentSpinnerText = ""
    internal var selectBlamingMyselfForNoReasonSpinnerText = ""
    internal var selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = ""
    internal var selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = ""
    internal var selectBeenFeelingOverwhelmedByTasksSpinnerText = ""
    internal var selectBeenFeelingNoHappyDificultToSleepSpinnerText = ""
    internal var selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = ""
    internal var selectBeenFeelingNoHappyToCrySpinnerSpinnerText = ""
    internal var selectBeenFeelingNoHappyToHurtMyselfSpinnerText = ""

    /**
     * Each question keeps its answer text and its score as a pair of strings, both empty at start.
     */
    internal var iHaveBeenAbleToLaughAndFindThingsFunny = ""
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

    private lateinit var loadingBackground: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first so its root exists to pass to setContentView.
        binding = ActivityEmotionalHealthQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Looked up only after setContentView; before it there is no view to find, and assigning
        // null to this non-null View would throw.
        loadingBackground = findViewById(R.id.loadingBackground)
        binding.ivArrowBack.setOnClickListener { finish() }

        binding.btNext.setOnClickListener { nextAction() }
        binding.btBack.setOnClickListener { backButtonAction() }

        // All ten spinners are wired before setInfo runs.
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
        setInfo()

        binding.btJump.setOnClickListener{ jumpAction() }
    }

}
