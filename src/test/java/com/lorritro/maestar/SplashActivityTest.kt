/*
 * Checks which screen SplashActivity opens in each case. launch starts it with optional
 * notification extras, waits for the first activity it starts and asserts that no second one
 * follows. The stored-token tests save app.token under "token" before launching. One test edits
 * the returned user object between launches to move the user through the plan and questionnaire
 * steps.
 */
package com.lorritro.maestar

import android.content.Intent

import com.google.gson.JsonObject
import com.lorritro.maestar.api.LoginApi
import com.lorritro.maestar.presentations.activities.BlogDetailsActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionEmotionalHealthActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionWellBeingActivity
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashActivityTest : AppTest() {

    /** Starts the splash as the launcher or a notification tap does; the one screen it opens. */
    private fun launch(extras: Map<String, String> = emptyMap()): Intent {
        val intent = Intent(app, SplashActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        open(SplashActivity::class.java, intent)
        // The first started intent is the result; a null right after it shows that the splash
        // started only one screen.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertNull(shadowOf(app).nextStartedActivity)
        return next
    }

    private fun loggedIn(): JsonObject {
        val user = newUser()
        SharedPreferencesHelper(app).putString("token", app.token)
        return stored(user)
    }

    @Test
    fun withoutStoredTokenTheSplashLoadsConfigAndOpensTheStartScreen() {
        val loginApi = app.loginApi
        // A LoginApi pointed at a local port replaces the app's, so the splash's first request
        // fails.
        app.loginApi = LoginApi("http://localhost:1/")
        val splash = open(SplashActivity::class.java)
        assertNotNull(splash.findViewById(android.R.id.content))

        // The server out of reach: the splash says so and asks again.
        waitForToast("Falha na conexão com a internet/servidor!")
        // The real API is put back before the retry, which then loads app.config and opens
        // StartActivity.
        app.loginApi = loginApi
        follow(StartActivity::class.java)
        assertNotNull(app.config)
    }

    @Test
    fun aRefusedTokenLeadsToTheStartScreen() {
        SharedPreferencesHelper(app).putString("token", "no-such-token")
        assertEquals(StartActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun aStoredTokenRoutesByPlanThenByTheQuestionnairesLeftToAnswer() {
        val stored = loggedIn()
        // With no plan yet, the user is sent to the promotional code screen.
        assertEquals(PromotionalCodeAcitivity::class.java.name, launch().component?.className)

        // Validating EXEMPLO10 gives a plan; with no questionnaire answered, the questions intro
        // opens with FROM_SPLASH set to "sim".
        call<JSONObject> { app.userApi!!.validateCode("EXEMPLO10", it) }!!
        val questions = launch()
        assertEquals(QuestionsIntroductionActivity::class.java.name, questions.component?.className)
        assertEquals("sim", questions.getStringExtra("FROM_SPLASH"))

        // Each filled step moves the route one screen on: the expectation, then a well-being
        // answer, then an emotional-health answer, which reaches MainActivity.
        stored.addProperty("most_expectation_about_maeestar", "Trocar experiências")
        assertEquals(QuestionsIntroductionWellBeingActivity::class.java.name, launch().component?.className)

        stored.add("last_question_weel_being", JsonObject().apply {
            addProperty("i_have_my_days_been_filled_with_things_that_interest_me", "Algumas vezes")
        })
        assertEquals(QuestionsIntroductionEmotionalHealthActivity::class.java.name, launch().component?.className)

        stored.add("last_question_emotional_health", JsonObject().apply {
            addProperty("i_have_been_feeling_no_happy_to_hurt_myself", "Nunca")
        })
        assertEquals(MainActivity::class.java.name, launch().component?.className)
        // By then, app.user holds the plan that came with the company code.
        assertEquals("B2B", app.user!!.plan!!.type_plan)
    }

    @Test
    fun aNotificationOpensItsOwnScreenAndNoOther() {
        loggedIn()

        val blog = launch(mapOf("type" to "blog", "id" to "2"))
        assertEquals(BlogDetailsActivity::class.java.name, blog.component?.className)
        assertEquals("2", blog.getStringExtra("id"))

        // Both type names lead to MainActivity with weekly_content "true"; any other type opens
        // MainActivity without that extra.
        for (type in listOf("weekly_content", "week")) {
            val main = launch(mapOf("type" to type))
            assertEquals(MainActivity::class.java.name, main.component?.className)
            assertEquals("true", main.getStringExtra("weekly_content"))
        }

        val other = launch(mapOf("type" to "promo"))
        assertEquals(MainActivity::class.java.name, other.component?.className)
        assertNull(other.getStringExtra("weekly_content"))
    }
}
