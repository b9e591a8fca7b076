/*
 * Shows the splash screen, restores a saved login token, waits two seconds, then loads the user
 * and the app config before picking the next screen. After the wait, fetchUser runs; if it gets a
 * user, getConfig(user) stores the config and routes by notification extras, or else by the user's
 * plan and questionnaire answers. If the user request fails, getConfigForStart stores the config
 * and opens StartActivity. Config failures retry on the shared handler, and every route calls
 * finish() on this activity and starts the next one.
 */
package com.lorritro.maestar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.BlogDetailsActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionEmotionalHealthActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionWellBeingActivity
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper

import retrofit2.Response

class SplashActivity : AppCompatActivity() {

    /**
     * Delay in milliseconds, used both for the first wait before fetchUser and for the pause
     * between config retries.
     */
    private val SPLASH : Long = 2000

    /**
     * A single main-thread handler holds the first delayed fetch and every retry, so onDestroy can
     * cancel all of them with one call.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()

        val sharedPreferencesHelper = SharedPreferencesHelper(baseContext)
        val token : String? = sharedPreferencesHelper.getString("token")
        // The token is copied into CustomApplication only when it is non-null and non-empty;
        // otherwise whatever token CustomApplication already holds is left as is.
        if (!token.isNullOrEmpty()) {
            CustomApplication.instance?.token = "${sharedPreferencesHelper.getString("token")}"
        }

        loadinGetUser()
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable, so a queued fetchUser or config retry
        // cannot start a screen after this activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun retryLater(request: () -> Unit) {
        // No retry is posted once the activity is destroyed, because onDestroy has already cleared
        // the queue and a new post would outlive it.
        if (!isDestroyed) handler.postDelayed(request, SPLASH)
    }

    private fun loadinGetUser() {
        // fetchUser runs 2000 ms after onCreate, which keeps the splash layout visible for at
        // least that long.
        handler.postDelayed( {
            fetchUser()
        }, SPLASH)
    }

    private fun openLoginOrRegisterActivity() {
        val intent = Intent(this, StartActivity::class.java)
        startActivity(intent)
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    private fun openChooseYourPlanActivity() {
        val intent = Intent(this, PromotionalCodeAcitivity::class.java)
        startActivity(intent)
    }

    private fun openQuestionsIntroductionActivity() {
        val intent = Intent(this, QuestionsIntroductionActivity::class.java)
        // The target screen receives the extra FROM_SPLASH with the value "sim"; the two
        // questionnaire openers below set the same extra.
        intent.putExtra("FROM_SPLASH", "sim")
        startActivity(intent)
    }

    private fun openQuestionsIntroductionWellBeingActivity() {
        val intent = Intent(this, QuestionsIntroductionWellBeingActivity::class.java)
        intent.putExtra("FROM_SPLASH", "sim")
        startActivity(intent)
    }

    private fun openQuestionsIntroductionEmotionalHealthActivity() {
        val intent = Intent(this, QuestionsIntroductionEmotionalHealthActivity::class.java)
        intent.putExtra("FROM_SPLASH", "sim")
        startActivity(intent)
    }

    private fun fetchUser() {
        // If CustomApplication.instance or userApi is null, the safe calls skip the request and no
        // callback ever routes away from the splash.
        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {

            override fun onResponse(response: User) {
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: " + response)
                // The user is stored globally before config is requested, so the next screens can
                // read it from CustomApplication.
                CustomApplication.instance?.user = response
                getConfig(response)
            }

            // An error response is treated like having no user: the logs are written and the flow
            // goes to the start screen's config, with no retry of getUser.
            override fun onFailure(error: Response<User>) {
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")

                getConfigForStart()
            }

            // A connection failure also switches to the start flow instead of retrying the user
            // request, and a toast reports the failure.
            override fun onConnectionFailure(t: Throwable) {
                getConfigForStart()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun getConfig(user: User) {
        CustomApplication.instance?.loginApi?.getConfig(object : ApiCallback<Config> {

            override fun onResponse(response: Config) {
                Log.d("getConfig", "Sucesso")
                Log.d("getConfig", "Status: " + response)
                CustomApplication.instance?.config = response
                // Extras sent along with a notification pick the target screen
                intent?.extras?.let {
                    // When the launching intent has any extras, routing ends inside this block
                    // whatever the user's state is, and an unknown or missing type opens
                    // MainActivity.
                    val id = it.getString("id")
                    val type = it.getString("type")
                    // A blog type without an id does not match here and falls through to the final
                    // else, which opens MainActivity.
                    if (type == "blog" && id != null) {
                        finish()
                        val intent = Intent(baseContext, BlogDetailsActivity::class.java)
                        intent.putExtra("id",id)
                        startActivity(intent)
                        return
                    } else if (type == "weekly_content") {
                        finish()
                        val intent = Intent(baseContext, MainActivity::class.java)
                        intent.putExtra("weekly_content","true")
                        startActivity(intent)
                        return
                    } else if (type == "week") {
                        finish()
                        val intent = Intent(baseContext, MainActivity::class.java)
                        intent.putExtra("weekly_content","true")
                        startActivity(intent)
                        return
                    } else {
                        finish()
                        openMainActivity()
                        return
                    }
                }


                // Without extras, a user with no plan goes first to PromotionalCodeAcitivity,
                // before any questionnaire check.
                if (user.plan == null) {
                    finish()
                    openChooseYourPlanActivity()
                } else {
                    // The checks run in a fixed order: an empty expectation answer sends the user
                    // to the intro questions, then the well-being check runs, then the
                    // emotional-health check, and only then MainActivity.
                    if (!user.most_expectation_about_maeestar.isNullOrEmpty() && user.most_expectation_about_maeestar != "") {
                        // For example, a user with a plan, an expectation of "x", and a well-being
                        // record whose interest field is empty opens the well-being intro, even if
                        // emotional health is also unanswered.
                        if (user.last_question_weel_being == null || user.last_question_weel_being?.i_have_my_days_been_filled_with_things_that_interest_me.isNullOrEmpty()) {
                            finish()
                            openQuestionsIntroductionWellBeingActivity()
                        } else if (user.last_question_emotional_health == null || user.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself.isNullOrEmpty()) {
                            finish()
                            openQuestionsIntroductionEmotionalHealthActivity()
                        } else  {
                            finish()
                            openMainActivity()
                        }
                    } else {
                        finish()
                        openQuestionsIntroductionActivity()
                    }
                }
            }

            // The failure is logged and the config request is retried after the splash delay.
            override fun onFailure(error: Response<Config>) {
                Log.d("getConfig", "onFailure: ${error.errorBody()}")
                Log.d("getConfig", "onFailure: ${error.headers()}")
                Log.d("getConfig", "onFailure: ${error.message()}")
                Log.d("getConfig", "onFailure: ${error.raw()}")
                // The retry keeps the same user object, so the routing after the retry uses the
                // data loaded by the first fetch.
                retryLater { getConfig(user) }
            }

            override fun onConnectionFailure(t: Throwable) {
                Log.d("getConfig", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                // A toast is shown on each connection failure, so repeated retries while offline
                // show repeated toasts.
                retryLater { getConfig(user) }
            }

        })

    }

    /**
     * Used when no user could be loaded: it keeps requesting the config every SPLASH ms until a
     * response arrives, and only then opens StartActivity.
     */
    private fun getConfigForStart() {
        CustomApplication.instance?.loginApi?.getConfig(object : ApiCallback<Config> {

            override fun onResponse(response: Config) {
                Log.d("getConfig", "Sucesso")
                Log.d("getConfig", "Status: " + response)
                CustomApplication.instance?.config = response
                // The config is stored before leaving, so StartActivity can read it from
                // CustomApplication.
                finish()
                openLoginOrRegisterActivity()
            }

            override fun onFailure(error: Response<Config>) {
                Log.d("getConfig", "onFailure: ${error.errorBody()}")
                Log.d("getConfig", "onFailure: ${error.headers()}")
                Log.d("getConfig", "onFailure: ${error.message()}")
                Log.d("getConfig", "onFailure: ${error.raw()}")
                retryLater { getConfigForStart() }
            }

            override fun onConnectionFailure(t: Throwable) {
                Log.d("getConfig", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                // The retry reposts this same method, which repeats the toast and retry cycle
                // until a config response arrives or the activity is destroyed.
                retryLater { getConfigForStart() }
            }

        })
    }
}
