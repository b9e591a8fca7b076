package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding
import com.lorritro.maestar.models.User
import org.json.JSONObject
import retrofit2.Response

class ProfileQuestionActivity : AppCompatActivity() {

    /**
     * When false, the next call to nextAction submits the answers at once instead of validating
     * and advancing.
     */
    private var nextButtonAction: Boolean = false

    lateinit var binding: ActivityProfileQuestionsBinding

    // Order = Gender, MinAge, MaxAge, Ethnicity, Education, Profession, WorkType, CivilState, LiveWith, InterestTopics, Hobbie, Instagram, Facebook, TikTok, LinkedIN, X, None, Articles, Videos, Podcasts, Text, MajorFear, PraticateExercise, MajorExpectation
    var praticateExercice: Boolean = false

    private var instaIsChecked: Boolean = false
    private var faceIsChecked: Boolean = false
    private var tikTokIsChecked: Boolean = false
    private var linkedInChecked: Boolean = false
    private var xChecked: Boolean = false
    private var noneChecked: Boolean = false
    private var articlesChecked: Boolean = false
    private var videosChecked: Boolean = false
    private var podcastChecked: Boolean = false
    private var textChecked: Boolean = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var currentQuestionIndex = 0
    /**
     * Questions are indexed 0 to 14, and the index is advanced one step per successful validation.
     */
    private val totalNumberOfQuestions = 15

    // Checks the answer to the current profile question and either moves on to the next question
    // or sends all answers to the server.
    private fun nextAction() {
        // Validation and advancing only happen while the index is below 14 and nextButtonAction is
        // true. Reaching index 14, or pressing with nextButtonAction false, goes straight to
        // submission whatever the index.
        if (currentQuestionIndex < totalNumberOfQuestions - 1 && nextButtonAction) {

            if (currentQuestionIndex == 0) {
                // A "-" selection counts as no answer, the same as null or the initial empty
                // string.
                if (selectGenderText.isNullOrEmpty() || selectGenderText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 1) {
                if (selectYearText.isNullOrEmpty() || selectYearText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 2) {
                if (selectEthnicityText.isNullOrEmpty() || selectEthnicityText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 3) {
                if (selectEducationText.isNullOrEmpty() || selectEducationText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 4) {
                // Only emptiness is checked, so text made only of spaces is accepted.
                if (binding.etProfession.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 5) {
                if (selectWorkFormatText.isNullOrEmpty() || selectWorkFormatText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 6) {
                if (selectCivilStatusText.isNullOrEmpty() || selectCivilStatusText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 7) {
                if (selectLiveWithText.isNullOrEmpty() || selectLiveWithText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 8) {
                if (binding.etInterestingTopics.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 9) {
                if (binding.etSpareTime.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 10) {
                // "None" is one more box here. At least one of the six must be ticked, and ticking
                // None does not clear the others.
                if (!binding.cbInsta.isChecked && !binding.cbFace.isChecked && !binding.cbTikTok.isChecked && !binding.cbLinkedin.isChecked && !binding.cbX.isChecked && !binding.cbNone.isChecked) {
                    Toast.makeText(baseContext, "Você deve selecionar ao menos uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 11) {
                if (!binding.cbArticle.isChecked && !binding.cbVideos.isChecked && !binding.cbPodCasts.isChecked && !binding.cbText.isChecked) {
                    Toast.makeText(baseContext, "Você deve selecionar ao menos uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 12) {
                if (binding.etMainFears.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 13) {
                if (selectPhysicalActivityText.isNullOrEmpty() || selectPhysicalActivityText == "-") {
                    Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (currentQuestionIndex == 14) {
                if (binding.etMainExpectation.text.isNullOrEmpty()) {
                    Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                    return
                }
            }

            // The index only moves after the current question's check passes, and the screen is
            // then redrawn for the new index.
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {

            // Checkbox states are copied from the views only at submission, so earlier toggles
            // never touch these fields.
            instaIsChecked = binding.cbInsta.isChecked
            faceIsChecked = binding.cbFace.isChecked
            tikTokIsChecked = binding.cbTikTok.isChecked
            linkedInChecked = binding.cbLinkedin.isChecked
            xChecked = binding.cbX.isChecked
            noneChecked = binding.cbNone.isChecked
            articlesChecked = binding.cbArticle.isChecked
            videosChecked = binding.cbVideos.isChecked
            podcastChecked = binding.cbPodCasts.isChecked
            textChecked = binding.cbText.isChecked

            // This runs before the request is built, so anything it assigns to the fields below is
            // included in what is sent.
            setInfo()

            startLoading()

            val instance = CustomApplication.getInstance()

            // If the application instance or its userApi is null, nothing is sent and none of the
            // callbacks run.
            instance?.userApi?.updateUserProfileQuestions(
                client_gender = selectGenderText,
                client_age_min = minAgeText,
                client_age_max = maxAgeText,
                client_ethnicity = selectEthnicityText,
                client_education = selectEducationText,
                client_profession = binding.etProfession.text.toString(),
                client_work = selectWorkFormatText,
                client_civil_status = selectCivilStatusText,
                client_living_with = selectLiveWithText,
                client_interests = binding.etInterestingTopics.text.toString(),
                client_spare_time = binding.etSpareTime.text.toString(),
                client_social_media_instagram = instaIsChecked,
                client_social_media_facebook = faceIsChecked,
                client_social_media_tiktok = tikTokIsChecked,
                client_social_media_linkedin = linkedInChecked,
                client_social_media_x = xChecked,
                client_social_no_use = noneChecked,
                client_pref_read_type = articlesChecked,
                client_pref_watch_type = videosChecked,
                client_pref_hear_type = podcastChecked,
                client_pref_learn_content = textChecked,
                client_fear = binding.etMainFears.text.toString(),
                client_prefer_practice = praticateExercice,
                client_goal = binding.etMainExpectation.text.toString(),
                apiCallback = object : ApiCallback<User> {
                    override fun onResponse(user: User) {
                        stopLoading()

                        Log.d("updateUserProfileQuestions", "Sucesso")
                        Log.d("updateUserProfileQuestions", "Status: $user")

                        // The same "platform" parameter is attached on both paths that log
                        // completion.
                        val parameters = Bundle()
                        parameters.putString("platform", "Android")
                        firebaseAnalytics.logEvent("completed_profile_questions", parameters)

                        getUser_2()
                    }

                    // A connection failure is handled like success: the completion event is logged
                    // and getUser_2 still runs.
                    override fun onConnectionFailure(error: Throwable) {
                        stopLoading()

                        Log.d("updateUserProfileQuestions", "onConnectionFailure: " + error.message)

                        val parameters = Bundle()
                        parameters.putString("platform", "Android")
                        firebaseAnalytics.logEvent("completed_profile_questions", parameters)

                        getUser_2()
                    }

                    // Unlike the other two outcomes, a server error logs no event and does not
                    // call getUser_2, so the user stays on this screen.
                    override fun onFailure(error: Response<User>) {
                        stopLoading()

                        // Logging the errorBody object does not read it, so its content is still
                        // available to the parse below.
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.errorBody())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.headers())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.message())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.raw())

                        try {
                            // string() consumes the body, so it can only be read once. A missing
                            // body, non-JSON content or a missing "detail" key all end in the
                            // catch.
                            val errorBody = error.errorBody()!!.string()
                            val errorObj = JSONObject(errorBody)
                            val errorMessage = errorObj.getString("detail")
                            Toast.makeText(baseContext,errorMessage,Toast.LENGTH_LONG).show()

                        } catch (e: Exception) {

                            // The exception message is shown in place of a server message, and it
                            // may be null.
                            Toast.makeText(baseContext,e.message,Toast.LENGTH_LONG).show()

                        }

                    }
                }
            )

        }
    }

    /**
     * Every selection starts as "", which the checks treat as unanswered until a value is chosen.
     */
    var selectGenderText: String? = ""
    var selectYearText: String? = ""
    var selectEthnicityText: String? = ""
    var selectEducationText: String? = ""
    var selectWorkFormatText: String? = ""
    var selectCivilStatusText: String? = ""
    var selectLiveWithText: String? = ""
    var selectPhysicalActivityText: String? = ""

    var minAgeText: String? = ""
    var maxAgeText: String? = ""

}
