package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding
import com.lorritro.maestar.models.User
import org.json.JSONObject
import retrofit2.Response

/**
 * Screen that walks the user through the profile questions, submits the answers
 * and loads the updated user afterwards.
 */
class ProfileQuestionActivity : AppCompatActivity() {

    lateinit var binding: ActivityProfileQuestionsBinding

    private var currentQuestionIndex = 0
    private val totalNumberOfQuestions = 0

    private var nextButtonAction = false

    private var textChecked = false
    private var videosChecked = false
    private var articlesChecked = false
    private var podcastChecked = false

    private var instaIsChecked = false
    private var faceIsChecked = false
    private var tikTokIsChecked = false
    private var linkedInChecked = false
    private var xChecked = false
    private var noneChecked = false

    var praticateExercice = false

    lateinit var selectGenderText : String
    lateinit var selectEthnicityText : String
    lateinit var selectEducationText : String

    lateinit var selectWorkFormatText : String
    lateinit var selectCivilStatusText : String
    lateinit var selectLiveWithText : String

    lateinit var minAgeText : String
    lateinit var maxAgeText : String

    private fun jumpAction(){
        // Advances only while a later question exists and nextButtonAction is set; every other
        // case submits the answers instead.
        if (currentQuestionIndex < totalNumberOfQuestions - 1 && nextButtonAction) {
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {

            // Checkbox
            instaIsChecked = binding.cbInsta.isChecked
            // Checkbox states are copied into the fields right before the request, so the call
            // sends what is ticked at submit time.
            faceIsChecked = binding.cbFace.isChecked
            tikTokIsChecked = binding.cbTikTok.isChecked
            linkedInChecked = binding.cbLinkedin.isChecked
            xChecked = binding.cbX.isChecked
            noneChecked = binding.cbNone.isChecked
            articlesChecked = binding.cbArticle.isChecked
            videosChecked = binding.cbVideos.isChecked
            podcastChecked = binding.cbPodCasts.isChecked
            textChecked = binding.cbText.isChecked

            setInfo()
            startLoading()
            // Every lateinit text read below must already be assigned, or reading it throws
            // UninitializedPropertyAccessException. If instance or userApi is null, nothing is
            // sent and no callback runs.
            CustomApplication.instance?.userApi?.updateUserProfileQuestions(
                selectGenderText,
                minAgeText,
                maxAgeText,
                selectEthnicityText,
                selectEducationText,
                binding.etProfession.text.toString(),
                selectWorkFormatText,
                selectCivilStatusText,
                selectLiveWithText,
                binding.etInterestingTopics.text.toString(),
                binding.etSpareTime.text.toString(),
                instaIsChecked,
                faceIsChecked,
                tikTokIsChecked,
                linkedInChecked,
                xChecked,
                noneChecked,
                articlesChecked,
                videosChecked,
                podcastChecked,
                textChecked,
                binding.etMainFears.text.toString(),
                praticateExercice,
                binding.etMainExpectation.text.toString(),
                object : ApiCallback<User> {
                    override fun onResponse(response: User) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "Sucesso")
                        Log.d("updateUserProfileQuestions", "Status: $response")
                        // The user is reloaded after a success and after a connection failure, so
                        // the next screen opens with whatever the server holds.
                        getUser_2()
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "onConnectionFailure: ${t.message}")
                        getUser_2()
                    }

                    // An HTTP error does not reload the user, so the activity stays on this
                    // screen.
                    override fun onFailure(error: Response<User>) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.errorBody()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.headers()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.message()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.raw()}")
                        try {
                            // Expects a JSON error body with a "detail" string. A null body,
                            // invalid JSON or a missing key lands in the catch, which shows the
                            // exception message instead.
                            val errorBody = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(baseContext, errorBody.getString("detail"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        }
    }

    /**
     * Fetches the current user, stores it on the application and opens the well-being
     * introduction.
     */
    private fun getUser_2() {
        startLoading()
        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${response.name}")
                // Stored before the next activity starts, so it is in place when that screen
                // launches.
                CustomApplication.instance?.user = response

                val intent = Intent(baseContext, QuestionsIntroductionWellBeingActivity::class.java)
                startActivity(intent)
                Toast.makeText(baseContext, "Questionário preenchido com sucesso!", Toast.LENGTH_SHORT).show()
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // No toast here; the user only sees the loading indicator stop.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")
            }
        })
    }

    private fun backButtonAction() {
        if (currentQuestionIndex < totalNumberOfQuestions + 1) {
            currentQuestionIndex--
            updateUIForCurrentQuestion()
        }
    }

}
