/*
 * Drives the pregnancy and child screens through Robolectric, each test starting from a freshly
 * registered user made by user(). A test either opens a screen directly or reaches it from the
 * main profile. It fills fields by typing, clicking and picking spinner items, then waits for the
 * toast that ends the step; follow hands back the activity that the click started. Results are
 * checked on screen, in app.user once the main activity is shown again, and in the record that
 * stored returns for the user. The validation tests check which toast each click gives and that a
 * refused form adds nothing to that record.
 */
package com.lorritro.maestar

import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.CongratulationsAdoptedSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsBiologicalSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.MySonsActivity

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Pregnancy and children: the card that opens each screen, the forms, what the stand-in stores and shows again. */
class FamilyJobsTest : AppTest() {

    /** A new user who completed the profile (as the registration screens send it), with these fields too. */
    private fun user(vararg fields: Pair<String, Any>): User {
        // The profile fields come first and the caller's pairs are spread after them, so every
        // test starts as a user who answered the registration screens, plus whatever the test
        // adds.
        newUser()
        return update("genre" to "FEMININO", "how_you_classify_yourself" to "MAE", *fields)
    }

    @Test
    fun pregnancyIsSavedWithItsDueDateAndShownOnTheProfile() {
        val user = user()
        // The pregnancy card sits on the main profile, so this also checks that the card opens the
        // congratulations screen.
        mainOnProfile().click(R.id.clPregnant)
        val screen = follow(CongratulationsPregancyActivity::class.java)
        screen.click(R.id.ivPregnantDate)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // DatePicker months count from zero, so month 4 is May and the field should read
        // 24/05/2024.
        picker.findViewById<DatePicker>(R.id.datePicker)!!.updateDate(2024, 4, 24)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // ifEmpty turns a still-empty field into null, so the wait keeps going until the picker's
        // date has been written into the field.
        assertEquals("24/05/2024", waitFor { screen.text(R.id.etLastMenstruationDate).ifEmpty { null } })
        screen.click(R.id.btCalculateDate)
        waitForToast("Data calculada com sucesso!")

        // 24/05 + 7 days = 31/05, + 9 months = the last day of February.
        val profile = follow(MainActivity::class.java)
        assertEquals("28/02/2025", waitFor { profile.text(R.id.tvExpectedBirthDateValue).ifEmpty { null } })
        // The due date shown on the profile is only half the result; the stored flag and the ISO
        // form of the typed date must match it.
        assertEquals(true, stored(user)["are_you_pregnant"].asBoolean)
        assertEquals("2024-05-24", stored(user)["date_last_menstruation"].asString)
    }

    @Test
    fun pregnancyDateIsCheckedBeforeItIsSent() {
        val user = user()
        val screen = open(CongratulationsPregancyActivity::class.java)
        // With nothing typed, the empty check fires before any format check.
        assertEquals("A data da última menstruação deve ser preenchida!", toastOf { screen.click(R.id.btCalculateDate) })
        // 30 February does not exist, so the digits pass the empty check but fail date parsing.
        screen.type(R.id.etLastMenstruationDate, "30022024")
        assertEquals("Formato de data inválido!", toastOf { screen.click(R.id.btCalculateDate) })
        // A real date with year 1899 gets past the format check and is refused by the separate
        // year check.
        screen.type(R.id.etLastMenstruationDate, "01011899")
        assertEquals("Ano da data inválido!", toastOf { screen.click(R.id.btCalculateDate) })
        // None of the three refused clicks may mark the user as pregnant.
        assertEquals(false, stored(user)["are_you_pregnant"].asBoolean)
    }

    @Test
    fun bornChildIsRegisteredThePregnancyClearedAndTheChildListed() {
        // Starting already pregnant makes the home screen offer the child-arrived action instead
        // of the pregnancy card.
        val user = user("are_you_pregnant" to true, "date_last_menstruation" to "2024-01-10", "date_prevision_to_have_a_child" to "2024-10-17")
        val home = open(MainActivity::class.java)
        // The label changes only after the user has loaded, so clicking before it reads this text
        // could hit the wrong action.
        waitFor { home.findViewById<TextView>(R.id.tvPregnant)?.takeIf { it.text.toString() == "Meu filho(a) chegou!" } }
        home.click(R.id.btClickHere)
        val form = follow(CongratulationsBiologicalSonArrivedActivity::class.java)
        form.type(R.id.etBirthdate, "15102024")
        // The date 15102024 and the hour 0730 are joined into one timestamp, 2024-10-15T07:30:00.
        form.type(R.id.etHour, "0730")
        form.type(R.id.etWeight, "3200")
        form.type(R.id.etHeight, "49.5")
        form.type(R.id.etNumberOfWeek, "39")
        // Item 1 of the first spinner answers that there was a complication; item 2 of the second
        // is the one stored as FICOU_EM_UTI_NEONATAL.
        form.findViewById<Spinner>(R.id.complicationsSpinner).pick(1)
        form.findViewById<Spinner>(R.id.whatComplicationSpinner).pick(2)
        form.click(R.id.btRegisterSon)
        waitForToast("Filho cadastrado com sucesso")

        follow(MainActivity::class.java)
        // The main screen holds the reloaded user, and exactly one child must have been created.
        val kid = app.user!!.kids!!.single()
        assertEquals("2024-10-15T07:30:00", kid.birthdate)
        assertEquals("49.5", kid.height)
        assertEquals(39, kid.number_week)
        assertEquals("FICOU_EM_UTI_NEONATAL", kid.any_complications_during_the_birth)
        assertEquals(false, kid.is_adoption)
        // Registering a born child also clears the pregnancy: the flag turns false and both dates
        // become empty strings.
        assertEquals(false, stored(user)["are_you_pregnant"].asBoolean)
        assertEquals("", stored(user)["date_last_menstruation"].asString)
        assertEquals("", stored(user)["date_prevision_to_have_a_child"].asString)
    }

    @Test
    fun bornChildFormChecksEachFieldInOrder() {
        val user = user()
        val form = open(CongratulationsBiologicalSonArrivedActivity::class.java)
        // The messages come in a fixed order, and each click shows only the first failing rule.
        assertEquals("O campo de Data de Nascimento deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        // An invalid date such as 31 February is typed early but is only reported near the end,
        // after every required field passes, so the field checks run before the date is parsed.
        form.type(R.id.etBirthdate, "31022024")
        form.type(R.id.etWeight, "3200")
        assertEquals("O campo de Altura deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        form.type(R.id.etHeight, "50")
        // Hour 24 is out of range, so 2415 fails the hh:mm rule while 2315 passes.
        form.type(R.id.etHour, "2415")
        assertEquals("O campo de Hora deve estar no formato hh:mm!", toastOf { form.click(R.id.btRegisterSon) })
        form.type(R.id.etHour, "2315")
        assertEquals("O campo de Número da semana deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        form.type(R.id.etNumberOfWeek, "38")
        assertEquals("O campo de Intercorrência no parto deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        form.findViewById<Spinner>(R.id.complicationsSpinner).pick(1)
        assertEquals("O campo de Qual complicação deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        form.findViewById<Spinner>(R.id.whatComplicationSpinner).pick(1)
        // Going back to "Não" after choosing a complication clears the need for one, which exposes
        // the pending date error.
        form.findViewById<Spinner>(R.id.complicationsSpinner).pick(2)
        assertEquals("Formato de data inválido!", toastOf { form.click(R.id.btRegisterSon) })
        form.type(R.id.etBirthdate, "28021899")
        assertEquals("Ano da data inválido!", toastOf { form.click(R.id.btRegisterSon) })
        // No refused click may have sent a child.
        assertEquals(0, stored(user)["kids"].asJsonArray.size())

        // "Sim", a complication, then "Não": no complication is recorded.
        form.type(R.id.etBirthdate, "28022024")
        form.click(R.id.btRegisterSon)
        waitForToast("Filho cadastrado com sucesso")
        assertEquals("", stored(user)["kids"].asJsonArray[0].asJsonObject["any_complications_during_the_birth"].asString)
    }

    @Test
    fun adoptedChildIsRegisteredAndTheWaitCleared() {
        // child_waiting_type ADOTIVO makes the profile show the arrived-child card that leads to
        // the adoption form.
        val user = user("are_you_pregnant" to true, "date_prevision_to_have_a_child" to "2024-10-17", "child_waiting_type" to "ADOTIVO")
        mainOnProfile().click(R.id.clSonArrived)
        val form = follow(CongratulationsAdoptedSonArrivedActivity::class.java)
        form.type(R.id.etBirthdate, "02032021")
        form.type(R.id.etArrivalDate, "20052024")
        form.type(R.id.etWeight, "14")
        // The comma decimal is stored with a dot, 92,5 becoming 92.5, while dates without an hour
        // get midnight.
        form.type(R.id.etHeight, "92,5")
        form.click(R.id.btRegisterSon)
        waitForToast("Filho cadastrado com sucesso")

        follow(MainActivity::class.java)
        val kid = app.user!!.kids!!.single()
        assertEquals(true, kid.is_adoption)
        assertEquals("2021-03-02T00:00:00", kid.birthdate)
        assertEquals("2024-05-20T00:00:00", kid.arrive_date)
        assertEquals("92.5", kid.height)
        assertEquals(false, stored(user)["are_you_pregnant"].asBoolean)
    }

    @Test
    fun adoptedChildDatesAreChecked() {
        val user = user()
        val form = open(CongratulationsAdoptedSonArrivedActivity::class.java)
        form.type(R.id.etBirthdate, "02032021")
        // Without an arrival date the form stops at the required-field message before any date is
        // parsed.
        assertEquals("O campo de Data de Chegada deve ser preenchido!", toastOf { form.click(R.id.btRegisterSon) })
        // 31 April does not exist, so this fails the format check once the other fields are
        // filled.
        form.type(R.id.etArrivalDate, "31042024")
        form.type(R.id.etWeight, "14")
        form.type(R.id.etHeight, "92")
        assertEquals("Formato de data inválido!", toastOf { form.click(R.id.btRegisterSon) })
        form.type(R.id.etArrivalDate, "30042024")
        // A valid arrival date with a birth year of 1899 still fails, so the year rule also covers
        // the birth date.
        form.type(R.id.etBirthdate, "02031899")
        assertEquals("Ano da data inválido!", toastOf { form.click(R.id.btRegisterSon) })
        assertEquals(0, stored(user)["kids"].asJsonArray.size())
    }

    @Test
    fun myChildrenAreListedEditedAndShownAgain() {
        val user = user()
        // The children are created straight through the API, skipping the forms; this one is
        // biological and the next one adopted, so they sit at rows 0 and 1.
        call<JSONObject> { app.userApi!!.registerUserBiologicalKids("2024-10-15T07:30:00", "3200", "49.5", "39", "", "false", it) }
        call<JSONObject> { app.userApi!!.registerUserAdoptedKids("2021-03-02", "2024-05-20", "14", "92", "true", it) }
        // Reloading makes app.user include the new children before the screen opens.
        reload()

        mainOnProfile().click(R.id.tvMySons)
        var screen = follow(MySonsActivity::class.java)
        // The first child is selected on entry, and stored values are shown in local form:
        // 2024-10-15T07:30:00 becomes 15/10/2024 and 07:30, and 49.5 becomes 49,5.
        assertEquals("15/10/2024", screen.text(R.id.etBirthdate))
        assertEquals("07:30", screen.text(R.id.etBiologicalHour))
        assertEquals("49,5", screen.text(R.id.etBiologicalHeight))
        // A name is required before the biological child can be saved.
        assertEquals("O campo de Nome deve ser preenchido!", toastOf { screen.click(R.id.btSaveBiologicalSon) })
        screen.type(R.id.etName, "Lia")
        screen.type(R.id.etBiologicalWeight, "3300")
        screen.click(R.id.btSaveBiologicalSon)
        waitForToast("Dados atualiados com sucesso!")

        // Tapping the second row's picture switches the form to the adopted child, which brings up
        // its own save button.
        screen.findViewById<RecyclerView>(R.id.rvSonsProfiles).row(1).findViewById<View>(R.id.cvImage).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btSaveAdoptedSon).visibility)
        assertEquals("20/05/2024", screen.text(R.id.etAdoptedArrivalDate))
        screen.type(R.id.etName, "Theo")
        screen.type(R.id.etAdoptedArrivalDate, "21052024")
        screen.click(R.id.btSaveAdoptedSon)
        waitForToast("Dados atualizados com sucesso!")
        // The screen reloads the user after each save; the next visit shows what that reload brought.
        waitFor { app.user?.kids?.firstOrNull { it.name == "Theo" } }

        // Opening the screen again reselects the first child, so its saved name and weight must
        // come back from the reloaded user.
        screen = open(MySonsActivity::class.java)
        assertEquals("Lia", screen.text(R.id.etName))
        assertEquals("3300", screen.text(R.id.etBiologicalWeight))
        val kids = stored(user)["kids"].asJsonArray.map { it.asJsonObject }
        // Stored order follows creation order, so index 1 is the adopted child, now carrying the
        // new name and arrival date.
        assertEquals("Theo", kids[1]["name"].asString)
        assertEquals("2024-05-21T00:00:00", kids[1]["arrive_date"].asString)
    }
}
