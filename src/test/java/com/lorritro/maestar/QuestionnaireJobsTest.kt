/*
 * Exercises the profile, well-being and emotional-health questionnaires, the emotional-health
 * score screen and the physical-activity terms under Robolectric. The first group of tests walks
 * each flow from the screen that opens it, answering question by question and checking the "n de
 * N" counter. Each then checks the payload in stored(user) and what reopened screens show. The
 * second group pins down the rules those flows rely on: back and reply-later navigation,
 * per-question validation, jumping over questions, prefilled answers and how the score screen's
 * text and Yes action depend on the score and the user's code.
 */
package com.lorritro.maestar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner

import androidx.fragment.app.DialogFragment

import com.lorritro.maestar.presentations.activities.AnswersForProfileQuestionActivity
import com.lorritro.maestar.presentations.activities.EmotionalHealthQuestionActivity
import com.lorritro.maestar.presentations.activities.IndividualSessionActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.MyProfileActivity
import com.lorritro.maestar.presentations.activities.PhysicalActivityTermsActivity
import com.lorritro.maestar.presentations.activities.ProfileQuestionActivity
import com.lorritro.maestar.presentations.activities.QuestionProfileActivity
import com.lorritro.maestar.presentations.activities.QuestionsActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionEmotionalHealthActivity
import com.lorritro.maestar.presentations.activities.QuestionsIntroductionWellBeingActivity
import com.lorritro.maestar.presentations.activities.QuestionsScoreActivity
import com.lorritro.maestar.presentations.activities.WellBeingQuestionActivity
import com.lorritro.maestar.presentations.activities.WellcomeActivity
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The questionnaires (profile, well-being, emotional health and its score) and the physical-activity terms. */
class QuestionnaireJobsTest : AppTest() {

    /**
     * Spinners here hold CustomSpinnerAdapter.SpinnerItem values, so the shown label is read from
     * the item's text rather than from the selected view.
     */
    private fun Activity.picked(id: Int) =
        (findViewById<Spinner>(id).selectedItem as CustomSpinnerAdapter.SpinnerItem).text

    /** A new user whose plan comes from a company code, with the app's config loaded. */
    private fun newUserWithCode(code: String) = withCode(code).also { loadConfig() }

    // Jobs, each from the screen that opens it

    @Test
    fun profileQuestionnaireFromTheWelcomeScreenIsSentStoredAndShownAgain() {
        val user = newUser()
        // The welcome screen reached through a promotional code leads into the questionnaire chain
        // followed below, one screen at a time.
        open(WellcomeActivity::class.java, Intent(app, WellcomeActivity::class.java).putExtra("fromPromotionalCode", "true"))
            .click(R.id.btNext)
        follow(QuestionsActivity::class.java).click(R.id.btStart)
        follow(QuestionsIntroductionActivity::class.java).click(R.id.btNext)
        val form = follow(ProfileQuestionActivity::class.java)
        // One entry per question, 15 in all, each run against the form. The 14th answer sets
        // physical activity to Sim and also picks a frequency.
        val answers = listOf<Activity.() -> Unit>(
            { pick(R.id.genderSpinner, "Feminino") },
            { pick(R.id.yarSpinner, "25-31") },
            { pick(R.id.ethnicitySpinner, "Pardo") },
            { pick(R.id.educationSpinner, "Faculdade") },
            { type(R.id.etProfession, "Enfermeira") },
            { pick(R.id.workFormatSpinner, "Trabalho Formal ou Assalariado") },
            { pick(R.id.civilStatusSpinner, "Casado(a)") },
            { pick(R.id.liveWithSpinner, "Marido e filho(s)") },
            { type(R.id.etInterestingTopics, "Sono do bebê") },
            { type(R.id.etSpareTime, "Leio e caminho") },
            { click(R.id.cbInsta); click(R.id.cbX) },
            { click(R.id.cbVideos) },
            { type(R.id.etMainFears, "O parto") },
            { pick(R.id.physicalActivitySpinner, "Sim"); pick(R.id.frequencySpinner, "2x por semana") },
            { type(R.id.etMainExpectation, "Trocar experiências") },
        )
        answers.forEachIndexed { i, answer ->
            assertEquals("${i + 1} de 15", form.text(R.id.tvQuestionsCount))
            // The frequency spinner is never visible before an answer is given, even on question
            // 14.
            assertFalse(form.findViewById<View>(R.id.frequencySpinner).isShown)
            form.answer()
            // It only shows after Sim is picked on question 14 (i == 13), since its visibility
            // follows that answer.
            assertEquals(i == 13, form.findViewById<View>(R.id.frequencySpinner).isShown)
            // Each Next both validates the current answer and moves on; after the 15th, the
            // questionnaire is sent.
            form.click(R.id.btNext)
        }
        waitForToast("Questionário preenchido com sucesso!")
        // A finished profile questionnaire leads straight to the well-being introduction.
        follow(QuestionsIntroductionWellBeingActivity::class.java)

        val sent = stored(user)
        // The age range label 25-31 is split into a minimum and a maximum, and the gender is
        // stored in upper case; the other texts are sent as picked or typed.
        assertEquals(listOf("FEMININO", "25", "31", "Pardo", "Faculdade", "Enfermeira", "Trabalho Formal ou Assalariado",
            "Casado(a)", "Marido e filho(s)", "Sono do bebê", "Leio e caminho", "O parto", "Trocar experiências"),
            listOf("genre", "years_range_min", "years_range_max", "ethic_group", "scolarity", "profission", "worked_format",
                "civil_status", "who_live_with_you", "what_interest_you_in_maternity", "what_you_do_in_your_free_time",
                "your_biggests_fears", "most_expectation_about_maeestar").map { sent[it].asString })
        // Only the checked boxes (Instagram, X and videos) become true, along with
        // practice_exercises from the Sim answer; every other flag is false.
        assertEquals(listOf(true, false, false, false, true, false, true, false, false, false, true),
            listOf("instagram_favorite", "facebook_favorite", "tiktok_favorite", "linkedin_favorite", "x_favorite",
                "not_use_social_media", "like_video_content", "like_article_content", "like_podcast_or_audio_content",
                "like_small_text_content", "practice_exercises").map { sent[it].asBoolean })
        assertEquals("Trocar experiências", app.user!!.most_expectation_about_maeestar)

        // The next visit shows the stored answers.
        val again = open(ProfileQuestionActivity::class.java)
        // Reopening the form maps each stored value back to its spinner label, including the
        // upper-case gender and the split age range.
        assertEquals(listOf("Feminino", "25-31", "Pardo", "Faculdade", "Trabalho Formal ou Assalariado", "Casado(a)",
            "Marido e filho(s)", "Sim"),
            listOf(R.id.genderSpinner, R.id.yarSpinner, R.id.ethnicitySpinner, R.id.educationSpinner, R.id.workFormatSpinner,
                R.id.civilStatusSpinner, R.id.liveWithSpinner, R.id.physicalActivitySpinner).map { again.picked(it) })
        assertEquals("Enfermeira", again.text(R.id.etProfession))

        open(MyProfileActivity::class.java).click(R.id.clProfileQuestions)
        val answersScreen = follow(AnswersForProfileQuestionActivity::class.java)
        // The answers screen formats the same data differently, showing the age range as 25 - 31
        // with spaces.
        assertEquals(listOf("Feminino", "25 - 31", "Faculdade", "Sim", "Trocar experiências"),
            listOf(R.id.etGenre, R.id.etAge, R.id.etScholarity, R.id.etPhysicalActivity, R.id.etMainExpectation)
                .map { answersScreen.text(it) })
    }

    @Test
    fun wellBeingQuestionnaireFromTheHubIsStoredAndLocksItsCard() {
        val user = newUser()
        val hub = open(QuestionProfileActivity::class.java)
        // A new user has answered neither questionnaire: 0 of 5 and 0 of 10, with both buttons
        // inviting to finish.
        assertEquals(listOf("0 de 5", "0 de 10", "Terminar questionário", "Terminar questionário"),
            listOf(R.id.tvWellBeingCount, R.id.tvEmotionalHealthCount, R.id.btWellBeing, R.id.btEmotionalHealth).map { hub.text(it) })
        hub.click(R.id.btWellBeing)
        follow(QuestionsIntroductionWellBeingActivity::class.java).click(R.id.btNext)
        val form = follow(WellBeingQuestionActivity::class.java)
        listOf(R.id.happyAndWillingSpinner to "3 - Mais de metade do tempo", R.id.calmAndPeacefulSpinner to "0 - Nunca",
            R.id.activeAndEnergeticSpinner to "5 - Todo o tempo", R.id.feelingRestedSpinner to "1 - Algumas vezes",
            R.id.thingsThatInterestMeSpinner to "4 - A maior parte do tempo").forEachIndexed { i, (spinner, label) ->
            assertEquals("${i + 1} de 5", form.text(R.id.tvQuestionsCount))
            // Each label has the form "score - text"; the payload below stores the text and the
            // score separately.
            form.pick(spinner, label)
            form.click(R.id.btNext)
        }
        waitForToast("Questionário preenchido com sucesso!")
        // Finishing well-being leads on to the emotional-health introduction.
        follow(QuestionsIntroductionEmotionalHealthActivity::class.java)

        val answers = stored(user)["last_question_weel_being"].asJsonObject
        // Worked numbers: the picks score 3, 0, 5, 1 and 4, and hc_score is their sum, 13.
        assertEquals(listOf("Mais de metade do tempo" to 3, "Nunca" to 0, "Todo o tempo" to 5, "Algumas vezes" to 1,
            "A maior parte do tempo" to 4),
            listOf("i_have_been_feeling_happy", "i_have_been_feeling_relaxed", "i_have_been_feeling_active",
                "i_have_been_waking_up_feeling_rested", "i_have_my_days_been_filled_with_things_that_interest_me")
                .map { answers[it].asString to answers[it + "_score"].asInt })
        assertEquals(13, app.user!!.last_question_weel_being!!.hc_score)

        val again = open(QuestionProfileActivity::class.java)
        assertEquals("5 de 5", again.text(R.id.tvWellBeingCount))
        // A completed well-being questionnaire disables its button, and the label tells when it
        // can be retaken.
        assertFalse(again.findViewById<View>(R.id.btWellBeing).isEnabled)
        assertTrue(again.text(R.id.btWellBeing).startsWith("Refazer em "))
    }

    @Test
    fun emotionalHealthQuestionnaireSendsThePicksAndShowsTheScore() {
        // The user's code is EXEMPLO10, and with that code a score of 10 sends Yes to the
        // individual-session screen, not to WhatsApp.
        val user = newUserWithCode("EXEMPLO10")
        open(QuestionsIntroductionEmotionalHealthActivity::class.java).click(R.id.btNext)
        val form = follow(EmotionalHealthQuestionActivity::class.java)
        val spinners = listOf(R.id.laughAndFindItFunnySpinner, R.id.thinkingAboutFutureWithEnjoymentSpinner,
            R.id.beenBlamingMyselfForNoReasonSpinner, R.id.beenFeelingAnxiousOrWorriedForNoReasonSpinner,
            R.id.beenFeelingScaredOrPanickyForNoReasonSpinner, R.id.beenFeelingOverwhelmedByTasksSpinner,
            R.id.beenFeelingNoHappyDificultToSleepSpinner, R.id.beenFeelingNoHappyOrNotGoodEnoughSpinner,
            R.id.beenFeelingNoHappyToCrySpinner, R.id.beenFeelingNoHappyToHurtMyselfSpinner)
        spinners.forEachIndexed { i, spinner ->
            assertEquals("${i + 1} de 10", form.text(R.id.tvQuestionsCount))
            // Exactly one question's spinner is visible at a time, namely the one the counter
            // points to.
            assertEquals(listOf(spinner), spinners.filter { form.findViewById<View>(it).isShown })
            // Scores 2, then 1 eight times, then 0: 10 in all.
            form.findViewById<Spinner>(spinner).pick(listOf(3, 2, 2, 2, 2, 2, 2, 2, 2, 1)[i])
            form.click(R.id.btNext)
        }
        waitForToast("Questionário preenchido com sucesso!")
        // Finishing emotional health opens the score screen with the computed total.
        val score = follow(QuestionsScoreActivity::class.java)

        val answers = stored(user)["last_question_emotional_health"].asJsonObject
        // Spinner position 3 on the first question is stored as its text with score 2; position 2
        // on the third question gives Raramente with score 1.
        assertEquals("Sem dúvida, menos que antes" to 2, answers["i_have_been_able_to_laugh_and_find_things_funny"].asString to
            answers["i_have_been_able_to_laugh_and_find_things_funny_score"].asInt)
        assertEquals("Raramente" to 1, answers["i_have_been_blaming_myself_for_no_reason"].asString to
            answers["i_have_been_blaming_myself_for_no_reason_score"].asInt)
        // hc_score is the sum of the per-question scores, 2 + 8 × 1 + 0 = 10.
        assertEquals(10, answers["hc_score"].asInt)
        assertEquals("O seu resultado foi de: 10", score.text(R.id.tvScore))
        assertTrue(score.text(R.id.tvDescription).startsWith("Este valor indica que precisamos olhar mais de perto para sua saúde emocional. Por isso, convidamos"))
        score.click(R.id.btYes)
        val session = next()
        assertEquals(IndividualSessionActivity::class.java.name, session.component?.className)
        // The session screen is told it was reached from the score screen through a string extra
        // set to "true".
        assertEquals("true", session.getStringExtra("fromQuestionScore"))
    }

    @Test
    fun physicalActivityTermsAreCheckedThenSaved() {
        val user = newUser()
        val terms = open(PhysicalActivityTermsActivity::class.java)
        // Saving is first blocked until the authorization box is ticked; toastOf returns the toast
        // raised by the click.
        assertEquals("Você deve aceitar os Termos e Condições!", toastOf { terms.click(R.id.btAcceptTerms) })
        terms.pick(R.id.doctorRestrictionsSpinner, "Sim")
        // Answering Sim to doctor restrictions reveals the field for what they are.
        assertEquals(View.VISIBLE, terms.findViewById<View>(R.id.etWich).visibility)
        terms.click(R.id.cbAuthorization)
        // With the box ticked and restrictions set to Sim, the empty description is the next thing
        // refused.
        assertEquals("O campo de texto deve ser preenchido!", toastOf { terms.click(R.id.btAcceptTerms) })

        terms.type(R.id.etWich, "Repouso no primeiro trimestre")
        terms.pick(R.id.takeMedicineSpinner, "Sim")
        terms.click(R.id.btAcceptTerms)
        waitForToast("Termo de Autorizção preenchido com sucesso!")
        assertTrue(terms.isFinishing)
        val sent = stored(user)
        // Questions not answered Sim are sent as false; the terms flag becomes true once saving
        // succeeds.
        assertEquals(listOf(true, true, false, true, false),
            listOf("response_terms_physical_activity", "doctor_restrictions", "doctor_heart_problems",
                "blood_pressure_medication", "reason_not_to_exercise").map { sent[it].asBoolean })
        assertEquals("Repouso no primeiro trimestre", sent["doctor_restrictions_text"].asString)
        // The in-memory user is updated too, so the terms are not asked for again.
        assertTrue(app.user!!.response_terms_physical_activity)
    }

    // Rules and branches the jobs rest on

    @Test
    fun introductionsGoHomeFromTheSplashOrLaterAndCloseOtherwise() {
        // Coming from a profile update, back restarts the app's task: NEW_TASK together with
        // CLEAR_TASK.
        open(QuestionsActivity::class.java, Intent(app, QuestionsActivity::class.java).putExtra("fromUpdateInfosUser", "true"))
            .click(R.id.ivArrowBack)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next().flags)
        for (intro in listOf(QuestionsIntroductionActivity::class.java, QuestionsIntroductionWellBeingActivity::class.java,
            QuestionsIntroductionEmotionalHealthActivity::class.java)) {
            // With FROM_SPLASH set, back goes to MainActivity instead of just closing the
            // introduction.
            open(intro, Intent(app, intro).putExtra("FROM_SPLASH", "sim")).click(R.id.ivArrowBack)
            assertEquals(MainActivity::class.java.name, next().component?.className)
            val screen = open(intro)
            // Without that extra, back only finishes the introduction.
            screen.click(R.id.ivArrowBack)
            assertTrue(screen.isFinishing)

            val later = open(intro)
            later.click(R.id.btReplyLater)
            // showing a DialogFragment commits a fragment transaction that is not yet executed, so
            // the looper is run before the tag lookup.
            idle()
            val dialog = later.supportFragmentManager.findFragmentByTag("dialog_reply_later") as DialogFragment
            // Confirming "reply later" goes home from each of the three introductions.
            dialog.requireDialog().findViewById<View>(R.id.idConfirm).performClick()
            assertEquals(MainActivity::class.java.name, next().component?.className)
        }
    }

    @Test
    fun profileQuestionnaireChecksEachKindOfAnswerAndJumpsOrGoesBack() {
        newUser()
        val form = open(ProfileQuestionActivity::class.java)
        // Question 1 is a spinner, so Next without a pick asks for an option.
        assertEquals("Você deve selecionar uma opção!", toastOf { form.click(R.id.btNext) })
        // Jumping skips a question without validation: four jumps land on question 5, the
        // profession text field.
        repeat(4) { form.click(R.id.btJump) }
        assertEquals("5 de 15", form.text(R.id.tvQuestionsCount))
        assertEquals("Você deve preencher o campo!", toastOf { form.click(R.id.btNext) })
        // Six more jumps reach question 11, the social-network checkboxes, which need at least one
        // box ticked.
        repeat(6) { form.click(R.id.btJump) }
        assertEquals("11 de 15", form.text(R.id.tvQuestionsCount))
        assertEquals("Você deve selecionar ao menos uma opção!", toastOf { form.click(R.id.btNext) })
        // Ticking cbNone satisfies that rule.
        form.click(R.id.cbNone)
        form.click(R.id.btNext)
        assertEquals("12 de 15", form.text(R.id.tvQuestionsCount))
        // Back returns to question 11 with its checkbox group visible again.
        form.click(R.id.btBack)
        assertEquals("11 de 15", form.text(R.id.tvQuestionsCount))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.clSocialNetworks).visibility)
        // Four jumps from 11 reach question 15, the free-text expectation, which refuses an empty
        // answer.
        repeat(4) { form.click(R.id.btJump) }
        assertEquals("Você deve preencher o campo!", toastOf { form.click(R.id.btNext) })
    }

    @Test
    fun wellBeingAndEmotionalHealthAskForAnOptionAndJumpSendsOnlyWhatWasPicked() {
        val user = newUser()
        val wellBeing = open(WellBeingQuestionActivity::class.java)
        assertEquals("Você deve selecionar uma opção!", toastOf { wellBeing.click(R.id.btNext) })
        // The well-being check applies on every question: after four jumps, question 5 still
        // refuses an empty pick.
        repeat(4) { wellBeing.click(R.id.btJump) }
        assertEquals("Você deve selecionar uma opção!", toastOf { wellBeing.click(R.id.btNext) })

        val form = open(EmotionalHealthQuestionActivity::class.java)
        assertEquals("1 de 10", form.text(R.id.tvQuestionsCount))
        assertEquals("Você deve selecionar uma opção!", toastOf { form.click(R.id.btNext) })
        form.pick(R.id.laughAndFindItFunnySpinner, "1 - Não tanto quanto antes")
        form.click(R.id.btNext)
        // From question 2, eight jumps reach question 10, the last one.
        repeat(8) { form.click(R.id.btJump) }
        assertEquals("Você deve selecionar uma opção!", toastOf { form.click(R.id.btNext) })
        // Jumping past the last question sends the questionnaire, even with questions left
        // unanswered.
        form.click(R.id.btJump)
        waitForToast("Questionário preenchido com sucesso!")
        val answers = stored(user)["last_question_emotional_health"].asJsonObject
        assertEquals(1, answers["i_have_been_able_to_laugh_and_find_things_funny_score"].asInt)
        // A skipped question is sent with score -1, and it does not lower hc_score, which stays at
        // the one picked score.
        assertEquals(-1, answers["i_have_been_thinking_about_future_with_enjoyment_score"].asInt)
        assertEquals(1, answers["hc_score"].asInt)

        val hub = open(QuestionProfileActivity::class.java)
        // The hub counts only answered questions, so 1 of 10 still shows the finish button.
        assertEquals("1 de 10", hub.text(R.id.tvEmotionalHealthCount))
        assertEquals("Terminar questionário", hub.text(R.id.btEmotionalHealth))
    }

    @Test
    fun answeringAgainSendsTheNewPicksNotTheStoredOnes() {
        val user = newUser()
        // All five answers are stored first as Nunca with score 0.
        call<JSONObject> { app.questionsApi!!.questionsWeelBeing("Nunca", "0", "Nunca", "0", "Nunca", "0", "Nunca", "0", "Nunca", "0", it) }
        reload()

        val form = open(WellBeingQuestionActivity::class.java)
        // The form opens with the stored answers preselected.
        assertEquals("0 - Nunca", form.picked(R.id.happyAndWillingSpinner))
        form.pick(R.id.happyAndWillingSpinner, "5 - Todo o tempo")
        // Five Next clicks pass validation because the other spinners already hold the stored
        // picks.
        repeat(5) { form.click(R.id.btNext) }
        waitForToast("Questionário preenchido com sucesso!")
        val answers = stored(user)["last_question_weel_being"].asJsonObject
        // Only the changed question differs; the others are resent with their stored score 0.
        assertEquals("Todo o tempo" to 5, answers["i_have_been_feeling_happy"].asString to answers["i_have_been_feeling_happy_score"].asInt)
        assertEquals(0, answers["i_have_been_feeling_relaxed_score"].asInt)
    }

    @Test
    fun scoreScreenPicksItsTextAndYesRouteByScorePlanAndCompany() {
        // The score screen is driven by the HC_STORE extra alone, so each case can be opened
        // directly.
        fun score(hcScore: Int) = open(QuestionsScoreActivity::class.java,
            Intent(app, QuestionsScoreActivity::class.java).putExtra("HC_STORE", hcScore))
        // The result lists whether Yes, No and Home are visible, in that order.
        fun visible(activity: Activity) = listOf(R.id.btYes, R.id.btNo, R.id.btHome)
            .map { activity.findViewById<View>(it).visibility == View.VISIBLE }

        newUserWithCode("CLUBE2026")
        val low = score(9)
        assertEquals("O seu score referente ao questionário de Saúde Emocional foi de: 9", low.text(R.id.tvScore))
        assertTrue(low.text(R.id.tvDescription).contains("CVV - Centro de valorização da vida - discando 188"))
        // Below the high band, with code CLUBE2026, only Home is offered, and the text points to
        // the CVV line.
        assertEquals(listOf(false, false, true), visible(low))
        low.click(R.id.btHome)
        assertEquals(MainActivity::class.java.name, next().component?.className)

        // A score of 12 with the same code brings the greeting by name, the psychotherapy text and
        // Yes/No instead of Home.
        val high = score(12)
        assertEquals("Olá, Ana Teste!", high.text(R.id.tvTitle))
        assertTrue(high.text(R.id.tvDescription).contains("recomendamos o nosso protocolo de psicoterapia"))
        assertEquals(listOf(true, true, false), visible(high))
        high.click(R.id.btYes)
        // For this code, Yes opens WhatsApp with the configured number.
        assertEquals("https://api.whatsapp.com/send?phone=11987654321", next().data.toString())
        high.click(R.id.btNo)
        assertEquals(MainActivity::class.java.name, next().component?.className)

        newUserWithCode("HC2026")
        // With HC2026 and a score of 15, Yes opens a VIEW intent instead of the session screen.
        val hc = score(15)
        assertTrue(hc.text(R.id.tvDescription).contains("recomendamos o nosso protocolo de psicoterapia"))
        hc.click(R.id.btYes)
        assertEquals(Intent.ACTION_VIEW, next().action)

        newUserWithCode("EXEMPLO10")
        // With EXEMPLO10 and a low score of 3, the text invites the user to the support channel.
        assertTrue(score(3).text(R.id.tvDescription).contains("utilize o quanto precisar e quiser nosso canal de apoio"))
    }
}
