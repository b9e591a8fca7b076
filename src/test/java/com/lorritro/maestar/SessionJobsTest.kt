/*
 * Drives the session-scheduling screens through the AppTest helpers. Each test first makes a user
 * with member, opens a screen, taps views and follows the activity started next. It then checks
 * what is shown against what the session API returns for the same user. The Jobs tests walk whole
 * tasks, from listing the session kinds to booking and cancelling; the Branches tests cover
 * profile-based rows, the 15-day gap between individual bookings, the group calendar's guards and
 * a slot taken by someone else. Expected days, hours and names are read from the API at run time,
 * so the assertions hold on whichever day the tests run.
 */
package com.lorritro.maestar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.IndividualOrGrupSchedulingActivity
import com.lorritro.maestar.presentations.activities.IndividualSessionActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.QuestionsActivity
import com.lorritro.maestar.presentations.activities.ScheduleGroupSessionActivity
import com.lorritro.maestar.presentations.activities.ScheduleSessionIntroductionActivity
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.meestar.presentations.adapters.ScheduleAdapter

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionJobsTest : AppTest() {

    // Jobs

    @Test
    fun homeScheduleButtonListsTheEntitlementsAndARowOpensItsCalendar() {
        // A mother of a ten-month-old with the CLUBE2026 plan, whose list should include the row
        // for babies up to 2 years.
        member("CLUBE2026", mother())
        val main = open(MainActivity::class.java)
        main.click(R.id.btSchedule)

        val intro = follow(ScheduleSessionIntroductionActivity::class.java)
        // Three rows for this profile; the second is the baby row that row(1) below taps.
        assertEquals(listOf("Encontro de Desenvolvimento Infantil", "Encontro com Psicóloga para Mães com Bebês até 2 anos",
            "Encontro com Psicóloga"), titles(intro))
        intro.rows().row(1).findViewById<View>(R.id.btScheduleSession).performClick()
        val calendar = follow(ScheduleGroupSessionActivity::class.java)
        // The extra carries the group category rather than the row's title; babyGroups uses this
        // same category to ask the API for these sessions.
        assertEquals("Encontro para Mães com Bebês até 2 anos", calendar.intent.getStringExtra("nameCategory"))
    }

    @Test
    fun companyMemberChoosesIndividualOrGroup() {
        // Unlike the CLUBE2026 mother, this code's user reaches a screen that chooses between
        // individual and group sessions.
        member("EXEMPLO10")
        open(MainActivity::class.java).click(R.id.btSchedule)
        val choice = follow(IndividualOrGrupSchedulingActivity::class.java)

        // With no card tapped, btSchedule opens the individual screen and passes fromQuestionScore
        // as the text "false".
        choice.click(R.id.btSchedule)
        assertEquals("false", follow(IndividualSessionActivity::class.java).intent.getStringExtra("fromQuestionScore"))
        // The choice screen stays open and is tapped again: the group card retitles it and sends
        // the same button to the intro list.
        choice.click(R.id.clGroup)
        assertEquals("Em  Grupo", choice.text(R.id.tvSoloTitle))
        choice.click(R.id.btSchedule)
        follow(ScheduleSessionIntroductionActivity::class.java)
    }

    @Test
    fun anIndividualSessionIsBookedFromTheDayAndHourSpinners() {
        member("EXEMPLO10")
        // days keeps the first occurrence of each calendar day in API order, which is the order
        // the day spinner should use.
        val free = freeIndividual()
        val days = free.map { day(it) }.distinct()
        val screen = individualScreen()
        assertEquals(days.map { dmy(it) }, texts(screen.spinner(R.id.spinnerDay)))

        // The hour spinner refills after a day is picked, so the test polls until it lists one
        // entry per slot of that day; a slot starting at 14:30 shows "14:30 horas".
        screen.spinner(R.id.spinnerDay).pick(1)
        val slots = free.filter { day(it) == days[1] }
        waitFor { texts(screen.spinner(R.id.spinnerHour)).takeIf { it == slots.map { "${it.date.substring(11, 16)} horas" } } }
        // Picking the last hour selects slots.last(), whose professional, length and start the
        // next checks read.
        screen.spinner(R.id.spinnerHour).pick(slots.size - 1)
        val slot = slots.last()
        // tvName can still be empty while the slot loads; the block gives null until it has text.
        assertEquals(slot.profissional_obj!!.name, waitFor { screen.text(R.id.tvName).ifEmpty { null } })
        // The length is end minus start in whole minutes, so a slot from 14:30 to 15:20 must show
        // "50 min".
        assertEquals("${Duration.between(time(slot.date), time(slot.final_date)).toMinutes()} min", screen.text(R.id.tvTime))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clInfos).visibility)

        screen.click(R.id.btSchedule)
        val dialog = dialog(screen, "dialog_success_schedule")
        val day = days[1]
        // The text gives the day in two digits, the short pt-BR month, the year and the start
        // hour; a 14:30 start on day 5 reads "05 de", the month, then ", às 14h" after the year.
        assertTrue(dialog.text(R.id.tvDescription)
            .contains("%02d de %s de %d, às %sh".format(day.dayOfMonth, pt(day), day.year, slot.date.substring(11, 13))))
        dialog.findViewById<View>(R.id.btUnderstand).performClick()
        follow(MainActivity::class.java)
        // Back on the home screen, the API lists exactly one session for this user: the booked
        // slot.
        assertEquals(listOf(slot.date), mySessions().map { it.date })
    }

    @Test
    fun aGroupSessionIsPickedOnTheCalendarAndBooked() {
        // fromUpdateInfosUser "true" goes in here so the test can check that it reaches the
        // questionnaire opened after booking.
        member("CLUBE2026", mother())
        val screen = groupScreen(fromUpdateInfosUser = "true")
        // The list under the calendar starts on the current month and shows this month's baby
        // sessions from tomorrow on.
        assertEquals(babyGroups(0).map { long(day(it)) }, dates(screen))

        // Moving one month forward reloads the list, so the test polls until it matches
        // babyGroups(1).
        screen.calendarButton(com.applandeo.materialcalendarview.R.id.forwardButton)
        val next = babyGroups(1)
        waitFor { dates(screen).takeIf { it == next.map { long(day(it)) } } }
        // Tapping the first session under the calendar selects it, and that is what makes
        // btSchedule visible.
        screen.professionals().row(0).findViewById<View>(R.id.clInfos).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btSchedule).visibility)

        screen.click(R.id.btSchedule)
        dialog(screen, "dialog_success_schedule").findViewById<View>(R.id.btUnderstand).performClick()
        assertEquals("true", follow(QuestionsActivity::class.java).intent.getStringExtra("fromUpdateInfosUser"))
        // Row 0 was the first of next month's sessions, so that session is the one booked.
        assertEquals(listOf(next.first().date), mySessions().map { it.date })
    }

    @Test
    fun aBookedSessionIsCancelledFromTheHomeList() {
        member("EXEMPLO10")
        val slot = freeIndividual().first()
        // The booking is made directly through the API, so the home list has a row to cancel.
        call<JSONObject> { app.sessionApi!!.scheduleSession(slot.id, it) }

        val main = open(MainActivity::class.java)
        // ivEdit on the first booked row opens the cancel dialog, which is found by its fragment
        // tag.
        main.findViewById<RecyclerView>(R.id.rvScheduledSessions).row(0).findViewById<View>(R.id.ivEdit).performClick()
        dialog(main, "FragmentDialogCancelSession").findViewById<View>(R.id.idConfirm).performClick()
        waitForToast("Sessão cancelada com sucesso!")
        follow(MainActivity::class.java)
        assertEquals(emptyList<Session>(), mySessions())
    }

    // Branches

    @Test
    fun rowsFollowTheProfileAndABookedCategoryShowsItsDate() {
        // A pregnant HC2026 user, whose list has the pregnancy row and the general row but no baby
        // rows.
        member("HC2026", JsonObject().apply { addProperty("are_you_pregnant", true) })
        // Takes the first pregnancy-group session of this month, or of next month when none is
        // left.
        val slot = call<ArrayList<Session>> { app.sessionApi!!.getSessionGroup("Encontro para Gestantes", month(), year(), it) }!!
            .ifEmpty { call<ArrayList<Session>> { app.sessionApi!!.getSessionGroup("Encontro para Gestantes", month(1), year(1), it) }!! }
            .first()
        call<JSONObject> { app.sessionApi!!.scheduleSession(slot.id, it) }

        open(MainActivity::class.java).click(R.id.btSchedule)
        val intro = follow(ScheduleSessionIntroductionActivity::class.java)
        assertEquals(listOf("Encontro com Psicóloga para Gestantes", "Encontro com Psicóloga"), titles(intro))
        // Row 0 is read once its title says the session is booked; until then the block gives
        // null.
        val booked = waitFor { intro.rows().row(0).takeIf { it.text(R.id.tvObsTitle) == "Sessão agendada com sucesso!" } }
        // The description is the session start formatted as "dd 'de' MMM | HH'h'mm" in the default
        // locale, so a 14:30 start ends in "14h30".
        assertEquals(SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault()).format(iso(slot.date)), booked.text(R.id.tvObsDescription))
        assertFalse(booked.findViewById<View>(R.id.btScheduleSession).isEnabled)
        assertTrue(intro.rows().row(1).findViewById<View>(R.id.btScheduleSession).isEnabled)

        // The booked row's holder, recycled for the unbooked row, can be scheduled again.
        val adapter = intro.rows().adapter as ScheduleAdapter
        // Binding position 1 into the holder just bound for booked position 0 checks that
        // onBindViewHolder resets the button's text and enabled state.
        val recycled = intro.rows().findViewHolderForAdapterPosition(0) as ScheduleAdapter.ViewHolder
        adapter.onBindViewHolder(recycled, 1)
        assertEquals("Agendar sessão", recycled.btScheduleSession.text.toString())
        assertTrue(recycled.btScheduleSession.isEnabled)

        // An end date in another format still shows the booked row.
        adapter.replaceItems(mySessions().map { it.copy(final_date = "10/01/2027 11:00") })
        // idle() separates replaceItems from the read, so row 0 shows the replaced sessions, whose
        // final_date is not ISO.
        idle()
        assertEquals("Sessão agendada com sucesso!", intro.rows().row(0).text(R.id.tvObsTitle))
    }

    @Test
    fun individualSlotsStartFifteenDaysAfterTheBookedOneOrNoneRemain() {
        member("EXEMPLO10")
        val booked = freeIndividual().first()
        call<JSONObject> { app.sessionApi!!.scheduleSession(booked.id, it) }
        // Only free days at least 15 days after the booked day remain; a booking on day 5 leaves
        // day 20 as the earliest.
        val days = freeIndividual().map { day(it) }.distinct().filter { it >= day(booked).plusDays(15) }
        assertEquals(days.map { dmy(it) }, texts(individualScreen().spinner(R.id.spinnerDay)))

        // Booking the last free slot as well leaves no free day 15 days past it, so both spinners
        // show their placeholder.
        call<JSONObject> { app.sessionApi!!.scheduleSession(freeIndividual().last().id, it) }
        val screen = individualScreen()
        assertEquals(listOf("Nenhum dia disponível"), texts(screen.spinner(R.id.spinnerDay)))
        assertEquals(listOf("Nenhum horário disponível"), texts(screen.spinner(R.id.spinnerHour)))
        screen.click(R.id.btSchedule)
        waitForToast("Você deve selecionar um dia!")
    }

    @Test
    fun groupBookingNeedsAPickedSessionAndAFutureDay() {
        member("CLUBE2026", mother())
        val screen = groupScreen()
        // Before any session is picked, btSelectSession only shows a toast.
        screen.click(R.id.btSelectSession)
        waitForToast("É necessário selecionar uma sessão!")

        // A session is picked on next month's page, and then the calendar goes back to the current
        // month.
        screen.calendarButton(com.applandeo.materialcalendarview.R.id.forwardButton)
        screen.professionals().row(0).findViewById<View>(R.id.clInfos).performClick()
        screen.calendarButton(com.applandeo.materialcalendarview.R.id.previousButton)
        // Today counts as past for this calendar, so tapping it gives the past-date toast.
        screen.tapDay(Date())
        waitForToast("Não é possível selecionar uma data passada!")
        // btSchedule now reports that no session is selected, so the earlier pick no longer counts
        // and nothing is booked.
        screen.click(R.id.btSchedule)
        waitForToast("Você deve selecionar uma sessão para realizar o agendamento!")
        assertEquals(emptyList<Session>(), mySessions())
    }

    @Test
    fun aSlotTakenMeanwhileShowsTheServersError() {
        member("EXEMPLO10")
        // The first user's token and user are kept so that the open screen can act for them again
        // after another member signs in.
        val (token, user) = app.token to app.user
        val screen = individualScreen()
        waitFor { screen.text(R.id.tvName).ifEmpty { null } }

        // A second member books the first free slot while the first user's screen stays open.
        member("EXEMPLO10")
        call<JSONObject> { app.sessionApi!!.scheduleSession(freeIndividual().first().id, it) }
        // Restoring the first user makes the click book for them, and the server's message for a
        // taken slot comes back as a toast.
        app.token = token
        app.user = user
        screen.click(R.id.btSchedule)
        waitForToast("Este horário já foi reservado.")
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog_success_schedule"))
        assertEquals(emptyList<Session>(), mySessions())
    }

    // Helpers

    /** A new user with the plan of the company code and the profile fields, loaded as the app loads it. */
    private fun member(code: String, fields: JsonObject = JsonObject()): User {
        withCode(code)
        // These lines write into the caller's JsonObject, so the object passed in gains genre and
        // classification too.
        fields.addProperty("genre", "FEMININO")
        fields.addProperty("how_you_classify_yourself", "MAE")
        // The updated user from the API becomes app.user, so later screens and calls see the new
        // profile.
        return call<User> { app.userApi!!.updateUserJson(fields, it) }!!.also { app.user = it }
    }

    /** A mother of a ten-month-old child. */
    private fun mother() = JsonObject().apply {
        // The birthdate is today minus ten months, so the child stays under 2 whatever day the
        // test runs.
        addProperty("are_you_have_a_child", true)
        add("kids", JsonArray().apply {
            add(JsonObject().apply { addProperty("name", "Bia"); addProperty("birthdate", "${LocalDate.now().minusMonths(10)}") })
        })
    }

    private fun individualScreen(): IndividualSessionActivity {
        // With no card chosen, btSchedule leads to the individual screen; this only works for
        // codes that show the choice screen.
        open(IndividualOrGrupSchedulingActivity::class.java).click(R.id.btSchedule)
        val screen = follow(IndividualSessionActivity::class.java)
        // Returns once the day spinner has an adapter, which may still be empty; texts waits for
        // entries.
        waitFor { screen.spinner(R.id.spinnerDay).adapter }
        return screen
    }

    /** The calendar of the mother's second row, for babies up to 2 years. */
    private fun groupScreen(fromUpdateInfosUser: String? = null): ScheduleGroupSessionActivity {
        val intent = Intent(app, ScheduleSessionIntroductionActivity::class.java).putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
        val intro = open(ScheduleSessionIntroductionActivity::class.java, intent)
        // Row 1 is the baby row only for profiles like mother().
        intro.rows().row(1).findViewById<View>(R.id.btScheduleSession).performClick()
        val screen = follow(ScheduleGroupSessionActivity::class.java)
        screen.loaded()
        return screen
    }

    /** The sessions for babies up to 2 years the user can book in this month plus [months], from tomorrow on. */
    private fun babyGroups(months: Long) = call<ArrayList<Session>> {
        // Only sessions strictly after today are kept, so sessions later today are left out.
        app.sessionApi!!.getSessionGroup("Encontro para Mães com Bebês até 2 anos", month(months), year(months), it)
    }!!.filter { day(it) > LocalDate.now() }

    private fun freeIndividual() = call<ArrayList<Session>> { app.sessionApi!!.getFreeSessions("INDIVIDUAL", it) }!!

    private fun mySessions() = call<ArrayList<Session>> { app.sessionApi!!.listMySessions(it) }!!

    /**
     * The month is two digits, so March gives "03"; year reads the same shifted date, so December
     * plus one gives "01" with the next year.
     */
    private fun month(plus: Long = 0) = "%02d".format(LocalDate.now().plusMonths(plus).monthValue)

    private fun year(plus: Long = 0) = LocalDate.now().plusMonths(plus).year.toString()

    private fun time(text: String) = LocalDateTime.parse(text)

    private fun day(session: Session) = time(session.date).toLocalDate()

    /**
     * There is no zero padding, so the fifth of March reads "5/3/" followed by the year.
     */
    private fun dmy(day: LocalDate) = "${day.dayOfMonth}/${day.monthValue}/${day.year}"

    /**
     * Formats midnight of the day in the default locale, the same way the dates under the calendar
     * are written.
     */
    private fun long(day: LocalDate) = SimpleDateFormat("d 'de' MMMM 'de' yyyy", Locale.getDefault()).format(iso("${day}T00:00:00"))

    private fun pt(day: LocalDate) = SimpleDateFormat("MMM", Locale("pt", "BR")).format(iso("${day}T00:00:00"))

    /**
     * SimpleDateFormat.parse throws on a bad text, and dates are read in the default time zone.
     */
    private fun iso(text: String): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(text)!!

    private fun titles(intro: Activity): List<String> {
        val rows = intro.rows()
        // The overlay is waited on before counting, so itemCount covers the loaded rows.
        intro.loaded()
        return (0 until rows.adapter!!.itemCount).map { rows.row(it).text(R.id.tvScheduleTitle) }
    }

    /** The dates of the sessions listed under the calendar, once loaded. */
    private fun dates(screen: Activity): List<String> {
        screen.loaded()
        val list = screen.professionals()
        // A hidden list stands for a month with no sessions and compares equal to an empty
        // babyGroups.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.tvTime) }
    }

    private fun Activity.rows() = findViewById<RecyclerView>(R.id.rvSchedule)

    /**
     * The same id names the list under the group calendar and the home list of booked sessions.
     */
    private fun Activity.professionals() = findViewById<RecyclerView>(R.id.rvScheduledSessions)

    private fun Activity.spinner(id: Int) = findViewById<Spinner>(id)

    private fun Activity.calendarButton(id: Int) {
        // The library's button ids are looked up inside calendarView, and loaded() then waits for
        // the new month's sessions.
        findViewById<View>(R.id.calendarView).findViewById<View>(id).performClick()
        loaded()
    }

    /** Waits until the screen's loading overlay is gone. */
    private fun Activity.loaded() = waitFor { findViewById<View>(R.id.loadingBackground).takeIf { it.visibility == View.GONE } }

    /** Taps the day's cell of the calendar page on show, as a finger would. */
    private fun Activity.tapDay(day: Date) {
        val key = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val month = SimpleDateFormat("yyyy-MM", Locale.US)
        // Each page is a GridView of Date items. With seven-cell weeks, at most six leading cells
        // belong to the month before, so cell 15 falls in the page's own month and identifies that
        // page.
        val grid = views(findViewById(R.id.calendarView)).filterIsInstance<GridView>()
            .first { month.format(it.getItemAtPosition(15) as Date) == month.format(day) }
        // Days are compared as yyyy-MM-dd, so the time of day in day is ignored.
        val position = (0 until grid.count).first { key.format(grid.getItemAtPosition(it) as Date) == key.format(day) }
        // getChildAt counts only visible children, so the adapter position is offset by
        // firstVisiblePosition.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.getItemIdAtPosition(position))
    }

    /**
     * Depth-first: the view itself, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(spinner: Spinner): List<String> {
        waitFor { spinner.adapter?.takeIf { it.count > 0 } }
        // Each entry is a CustomSpinnerAdapter.SpinnerItem, whose text is what the spinner shows.
        return (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as CustomSpinnerAdapter.SpinnerItem).text }
    }
}
