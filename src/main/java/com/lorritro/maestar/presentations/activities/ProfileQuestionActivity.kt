package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding

class ProfileQuestionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileQuestionsBinding
    private val totalNumberOfQuestions = 15
    private var currentQuestionIndex = 0
    private var nextButtonAction = true
    private var selectGenderText: String = ""
    private var selectYearText = ""
    private var selectEthnicityText = ""
    private var selectEducationText = ""
    private var selectWorkFormatText = ""
    private var selectCivilStatusText = ""
    private var selectLiveWithText = ""
    private var selectPhysicalActivityText = ""
    private var selectFrequencyText = ""
    private var minAgeText = ""
    private var maxAgeText = ""
    private lateinit var loadingBackground: View

    // inforamation seeking trends
    private var videosChecked = false
    private var xChecked = false
    private var linkedInChecked = false
    private var podcastChecked = false
    private var articlesChecked = false
    private var noneChecked = false
    private var textChecked = false
    private var instaIsChecked = false
    private var faceIsChecked = false
    private var tikTokIsChecked = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var praticateExercice: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //create binding
        binding = ActivityProfileQuestionsBinding.inflate(layoutInflater)
        // Must come before the findViewById lookup below, which searches this content view.
        setContentView(binding.root)

        //remove title
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Looked up after setContentView so the view exists; startLoading and stopLoading use this
        // lateinit field, so calling them before this line throws.
        loadingBackground = findViewById(R.id.loadingBackground)

        //action button back
        binding.ivArrowBack.setOnClickListener{
            finish()
        }

        // next button
        binding.btNext.setOnClickListener {
            nextAction()
        }

        // back button
        binding.btBack.setOnClickListener {
            backButtonAction()
        }

        // jump button
        binding.btJump.setOnClickListener {
            jumpAction()
        }

        // set the UI is approriate for the first question
        updateUIForCurrentQuestion()

        //spinners actions
        genderSpinnerAction()
        yearSpinnerAction()
        ethnicitySpinnerAction()
        educationSpinnerAction()
        workFormatSpinnerAction()
        civilStatusSpinnerAction()
        liveWithSpinnerAction()
        physicalActivitySpinnerAction()
        frequencySpinnerAction()

        setInfo()
    }

    /**
     * Shows the full-screen overlay that blocks input until stopLoading is called.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // A clickable overlay takes the touches itself, so the buttons and spinners beneath it do
        // not react while loading.
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        // GONE takes the overlay out of the layout, and turning off clicks stops it from taking
        // touches meant for the controls.
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }
}
