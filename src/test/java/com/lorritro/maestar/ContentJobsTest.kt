/*
 * Drives the signed-in part of the app under Robolectric: the main screen with its bottom tabs,
 * home views that differ by plan, weekly content, programs and episodes, blogs, videos, search, a
 * notification opened through the splash screen, and the video player. Most tests first put the
 * account on a plan, through withCode for a promotional code or freeUser for the free plan. They
 * then open MainActivity and follow the screens its clicks start, checking list counts, texts and
 * the next started intent against the backend double's data. Lists and fragments fill
 * asynchronously, so the helpers at the end wait for them before reading.
 */
package com.lorritro.maestar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.AllBlogsActivity
import com.lorritro.maestar.presentations.activities.AllVideosActivity
import com.lorritro.maestar.presentations.activities.BlogDetailsActivity
import com.lorritro.maestar.presentations.activities.CongratulationsAdoptedSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsBiologicalSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.EpisodeDetailsActivity
import com.lorritro.maestar.presentations.activities.IndividualOrGrupSchedulingActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.NotificationsActivity
import com.lorritro.maestar.presentations.activities.PhysicalActivityTermsActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.RegisterUserThirdPartActivity
import com.lorritro.maestar.presentations.activities.ScheduleSessionIntroductionActivity
import com.lorritro.maestar.presentations.activities.SearchActivity
import com.lorritro.maestar.presentations.activities.VideoDetailsActivity
import com.lorritro.maestar.presentations.activities.VideoPlayerActivity
import com.lorritro.maestar.presentations.activities.WeeklyContentDetailsActivity
import com.lorritro.maestar.presentations.fragments.ForYouFragment
import com.lorritro.maestar.presentations.fragments.HomeFragment
import com.lorritro.maestar.presentations.fragments.HomeFreeFragment
import com.lorritro.maestar.presentations.fragments.ProfileFragment
import com.lorritro.maestar.presentations.fragments.StarFragment
import com.lorritro.maestar.utils.SharedPreferencesHelper

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentJobsTest : AppTest() {

    // Jobs

    @Test
    fun mainShellSwapsTabsAndAsksToCompleteProfile() {
        // The club code puts the account on the paid plan, for which home starts on HomeFragment
        // and the star tab is visible.
        withCode("CLUBE2026")
        val main = open(MainActivity::class.java)
        assertTrue(tab(main) is HomeFragment)
        assertTrue(main.nav().menu.findItem(R.id.fragmentStar).isVisible)

        // Each bottom navigation item swaps the fragment shown in flFragment.
        main.click(R.id.fragmentForYou)
        assertTrue(tab(main) is ForYouFragment)
        main.click(R.id.fragmentStar)
        assertTrue(tab(main) is StarFragment)
        main.click(R.id.fragmentProfile)
        assertTrue(tab(main) is ProfileFragment)

        dialog(main, "dialog_complete_profile").findViewById<View>(R.id.btCompleteProfile).performClick()
        // next() gives the intent of the next started screen, so comparing its class name checks
        // the launch without opening that screen.
        assertEquals(RegisterUserThirdPartActivity::class.java.name, next().component?.className)
    }

    @Test
    fun homeForAPaidPlanShowsSessionsLivesAndSubscribes() {
        val user = withCode("CLUBE2026")
        // A group slot is booked before home is opened, so the scheduled-sessions list has a row
        // that names its professional.
        val slot = call<ArrayList<Session>> { app.sessionApi!!.getFreeSessions("GRUPO", it) }!!.first()
        call<JSONObject> { app.sessionApi!!.scheduleSession(slot.id, it) }

        val main = open(MainActivity::class.java)
        assertEquals("Olá, Ana Teste!", main.text(R.id.tvHello))
        assertEquals("Clube Mãe-estar", main.text(R.id.tvClub))
        val session = main.list(R.id.rvScheduledSessions).row(0)
        assertEquals(slot.profissional_obj!!.name, session.text(R.id.tvName))

        val lives = main.list(R.id.rvNextEvents).row(0).findViewById<RecyclerView>(R.id.rvPlaylist)
        // Each live row holds a nested playlist, and the wait returns its item count once that
        // count is positive.
        assertEquals(2, waitFor { lives.adapter?.itemCount?.takeIf { it > 0 } })
        lives.row(0).findViewById<View>(R.id.btSchedule).performClick()
        waitForToast("Inscrição realizada com sucesso")
        // Subscribing adds live 101 to the account's set and turns the button label to the removal
        // text. The second click undoes the subscription.
        assertEquals(setOf(101), backend.backend.findAccount(user.email)!!.lives)
        waitFor { lives.row(0).findViewById<TextView>(R.id.btSchedule).text.takeIf { it == "Remover a inscrição" } }
        lives.row(0).findViewById<View>(R.id.btSchedule).performClick()
        waitForToast("Inscrição desvinculada com sucesso")
        assertEquals(emptySet<Int>(), backend.backend.findAccount(user.email)!!.lives)

        // The messaging token reaches the backend in the background, so the test waits until the
        // stored token is non-empty and then compares it to the local one.
        assertEquals(FirebaseMessaging.getInstance().token.result,
            waitFor { backend.backend.findAccount(user.email)!!.notificationToken.ifEmpty { null } })

        // tap is used instead of click because ids such as clInfos and btSchedule also occur
        // inside list rows, and tap searches only the screen's own views.
        main.tap(R.id.clInfos)
        dialog(main, "dialog_support_channel")
        main.tap(R.id.btSchedule)
        assertEquals(ScheduleSessionIntroductionActivity::class.java.name, next().component?.className)
        main.click(R.id.ivSearch)
        assertEquals(SearchActivity::class.java.name, next().component?.className)
        main.click(R.id.ivBell)
        assertEquals(NotificationsActivity::class.java.name, next().component?.className)
    }

    @Test
    fun homeForTheFreePlanShowsCarouselsAndOffersTheUpgrade() {
        val user = freeUser()
        val main = open(MainActivity::class.java)
        // On the free plan, home uses HomeFreeFragment, hides the star tab and fills three
        // carousels of three items each.
        assertTrue(tab(main) is HomeFreeFragment)
        assertFalse(main.nav().menu.findItem(R.id.fragmentStar).isVisible)
        assertEquals("Clube Cuidado", main.text(R.id.tvClub))
        assertEquals(3, main.list(R.id.rvProgram).count())
        assertEquals(3, main.list(R.id.rvVideos).count())
        assertEquals(3, main.list(R.id.rvBlog).count())
        val lives = main.list(R.id.rvNextEvents).row(0).findViewById<RecyclerView>(R.id.rvPlaylist)
        assertEquals(2, lives.count())
        lives.row(0).findViewById<View>(R.id.btSchedule).performClick()
        waitForToast("Inscrição realizada com sucesso")
        assertEquals(setOf(101), backend.backend.findAccount(user.email)!!.lives)
        waitFor { backend.backend.findAccount(user.email)!!.notificationToken.ifEmpty { null } }

        // The lock icon opens the subscribers dialog, whose upgrade button leads to the code
        // screen.
        main.tap(R.id.ivBlock)
        dialog(main, "dialog_subscribers")
        main.click(R.id.btUpgrade)
        assertEquals(PromotionalCodeAcitivity::class.java.name, next().component?.className)
        main.click(R.id.tvSeeAllVideos)
        val videos = follow(AllVideosActivity::class.java)
        assertEquals(3, videos.list(R.id.rvVideos).count())
    }

    @Test
    fun weeklyContentListsFiltersAndOpensAPost() {
        withCode("CLUBE2026")
        // The weekly_content extra opens the main screen on the For You tab instead of home.
        val main = open(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("weekly_content", "true"))
        assertTrue(tab(main) is ForYouFragment)
        val list = main.list(R.id.rvWeeklyContent)
        assertEquals(3, list.count())
        // An empty filter keeps all three posts, and a padded upper-case term still leaves one, so
        // the filter ignores case and outer spaces.
        main.type(R.id.etSearch, "")
        assertEquals(3, list.adapter!!.itemCount)
        main.type(R.id.etSearch, " REDE ")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.clInfos).performClick()

        val details = follow(WeeklyContentDetailsActivity::class.java)
        assertEquals("Semana 2: rede de apoio", details.text(R.id.tvTitle))
        // The author label keeps a line break after its prefix and a trailing space after the
        // name.
        assertEquals("Autora do Post: \nEquipe de conteúdo ", details.text(R.id.tvAuthorName))
    }

    @Test
    fun starTabProgramsOpenTheTermsOrTheProgram() {
        withCode("CLUBE2026")
        val main = open(MainActivity::class.java)
        main.click(R.id.fragmentStar)
        val programs = main.list(R.id.rvProgram)
        assertEquals(3, programs.count())
        assertEquals(3, main.list(R.id.rvVideos).count())
        assertEquals(3, main.list(R.id.rvBlog).count())

        // Without accepted physical-activity terms, the first program opens the terms screen,
        // while the second program opens its details directly.
        programs.row(0).findViewById<View>(R.id.clInfos).performClick()
        assertEquals(PhysicalActivityTermsActivity::class.java.name, next().component?.className)
        programs.row(1).findViewById<View>(R.id.clInfos).performClick()
        val details = follow(VideoDetailsActivity::class.java)
        assertEquals("Sono do bebê", details.text(R.id.tvVideoName))
    }

    @Test
    fun programOpensItsEpisodesAndThePlayer() {
        withCode("CLUBE2026")
        // Marking the terms as accepted first lets the first program open its details instead of
        // the terms screen.
        update("response_terms_physical_activity" to true)
        val main = open(MainActivity::class.java)
        main.click(R.id.fragmentStar)
        main.list(R.id.rvProgram).row(0).findViewById<View>(R.id.clInfos).performClick()

        // Its episodes stand in two categories: all are counted, and play starts the first.
        val program = follow(VideoDetailsActivity::class.java)
        // The header counts the episodes of both categories together, with their summed length.
        // Play then opens the first episode's URL.
        waitFor { program.text(R.id.tvEps).takeIf { it == "3 Módulos | 32 MIN" } }
        program.click(R.id.ivPlay)
        assertEquals("https://media.example.com/programas/gestacao/alongamento.mp4",
            started(VideoPlayerActivity::class.java).getStringExtra("CURRENT_VIDEO_URL"))
        val category = program.list(R.id.rvVideos).row(0)
        assertEquals("Primeiro trimestre", category.text(R.id.tvCategory))
        // Clicking the second item of the first category opens that episode, with its own length
        // and a one-item list.
        category.findViewById<RecyclerView>(R.id.rvPlaylist).row(1).findViewById<View>(R.id.ivItem).performClick()

        val episode = follow(EpisodeDetailsActivity::class.java)
        assertEquals("Respiração", episode.text(R.id.tvVideoName))
        assertEquals("7 min", episode.text(R.id.tvEps))
        assertEquals(1, episode.list(R.id.rvVideos).count())
        episode.click(R.id.ivPlay)
        val player = follow(VideoPlayerActivity::class.java)
        assertEquals("https://media.example.com/programas/gestacao/respiracao.mp4",
            player.intent.getStringExtra("CURRENT_VIDEO_URL"))
        // The player screen has created a player for its view.
        assertTrue(player.findViewById<PlayerView>(R.id.playerView).player != null)
    }

    @Test
    fun allBlogsFilterAndOpenAPost() {
        freeUser()
        val main = open(MainActivity::class.java)
        // Waiting for the home carousel to fill makes sure the see-all link is ready before it is
        // clicked.
        main.list(R.id.rvBlog).count()
        main.click(R.id.tvSeeAllBlogs)
        val blogs = follow(AllBlogsActivity::class.java)
        val list = blogs.list(R.id.rvBlog)
        assertEquals(3, list.count())
        blogs.type(R.id.etSearch, "trabalho")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.clInfos).performClick()

        val post = follow(BlogDetailsActivity::class.java)
        assertEquals("Volta ao trabalho sem culpa", post.text(R.id.tvTitle))
    }

    @Test
    fun aBlogNotificationOpensThePostThroughTheSplash() {
        withCode("CLUBE2026")
        // Writing the token to shared preferences lets the splash treat the session as signed in.
        // The type and id extras make it open blog 3.
        SharedPreferencesHelper(app).putString("token", app.token)
        open(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("type", "blog").putExtra("id", "3"))
        val post = follow(BlogDetailsActivity::class.java)
        waitFor { post.text(R.id.tvTitle).takeIf { it == "Sono do bebê em 5 passos" } }
    }

    @Test
    fun allVideosFilterAndOpenTheVideo() {
        freeUser()
        val main = open(MainActivity::class.java)
        main.list(R.id.rvVideos).count()
        main.click(R.id.tvSeeAllVideos)
        val videos = follow(AllVideosActivity::class.java)
        val list = videos.list(R.id.rvVideos)
        videos.type(R.id.etSearch, "cuida")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.ivItem).performClick()
        // A video item opens its link as the data of an outside intent.
        assertEquals("https://www.youtube.com/watch?v=exemplo-cuidado", next().dataString)
    }

    @Test
    fun searchFindsBlogsLivesAndVideosForTheTerm() {
        withCode("CLUBE2026")
        val main = open(MainActivity::class.java)
        main.click(R.id.ivSearch)
        val search = follow(SearchActivity::class.java)
        assertEquals(3, search.list(R.id.rvBlogs).count())
        search.type(R.id.etSearch, "sono")
        // The search runs on the keyboard's search action, not on each typed letter.
        search.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // When no video matches, the videos list collapses to zero height rather than showing an
        // empty area.
        waitFor { search.list(R.id.rvVideos).adapter!!.itemCount.takeIf { it == 0 } }
        assertEquals(0, search.list(R.id.rvVideos).height)
        assertEquals(1, search.list(R.id.rvBlogs).adapter!!.itemCount)
        assertEquals(1, search.list(R.id.rvLives).adapter!!.itemCount)
        assertEquals("Sono do bebê em 5 passos",
            search.list(R.id.rvBlogs).row(0).text(R.id.tvTitle))
    }

    // Branches

    @Test
    fun thePlanPicksTheHomeTheClubTheStarTabAndTheBookingScreen() {
        // This code gives a corporate club whose schedule button opens the individual-or-group
        // choice. The next code shows the same club label but opens the booking introduction.
        withCode("EXEMPLO10")
        var main = open(MainActivity::class.java)
        assertTrue(tab(main) is HomeFragment)
        assertEquals("Clube Corporativo", main.text(R.id.tvClub))
        assertTrue(main.findViewById<View>(R.id.clSchedule).isShown)
        main.tap(R.id.btSchedule)
        assertEquals(IndividualOrGrupSchedulingActivity::class.java.name, next().component?.className)

        withCode("HC2026")
        main = open(MainActivity::class.java)
        assertEquals("Clube Corporativo", main.text(R.id.tvClub))
        main.tap(R.id.btSchedule)
        assertEquals(ScheduleSessionIntroductionActivity::class.java.name, next().component?.className)

        // After the free plan starts on the profile tab, switching to home still gives the free
        // home. The weekly content entry also keeps the star tab hidden.
        freeUser()
        main = mainOnProfile()
        assertTrue(tab(main) is ProfileFragment)
        assertFalse(main.nav().menu.findItem(R.id.fragmentStar).isVisible)
        main.click(R.id.fragmentHome)
        waitFor { tab(main) as? HomeFreeFragment }
        main = open(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("weekly_content", "true"))
        assertTrue(tab(main) is ForYouFragment)
        assertFalse(main.nav().menu.findItem(R.id.fragmentStar).isVisible)
    }

    @Test
    fun thePregnancyCardFollowsPregnancyGenreAndClassification() {
        withCode("CLUBE2026")
        var main = open(MainActivity::class.java)
        // With no genre set, the pregnancy card is hidden.
        assertFalse(main.findViewById<View>(R.id.clpregnant).isShown)

        // A female genre without pregnancy shows the pregnant prompt with no week count, and its
        // button opens the pregnancy congratulations screen.
        update("genre" to "FEMININO")
        main = open(MainActivity::class.java)
        assertEquals("Estou gestando!", main.text(R.id.tvPregnant))
        assertFalse(main.findViewById<View>(R.id.tvWeekCount).isShown)
        main.click(R.id.btClickHere)
        assertEquals(CongratulationsPregancyActivity::class.java.name, next().component?.className)

        val today = LocalDate.now()
        // With the last menstruation 100 days back, the count is 100 / 7 = 14 plus 1, which gives
        // the 15th week. The card then offers the arrival button for a biological child.
        update("are_you_pregnant" to true, "date_last_menstruation" to today.minusDays(100).toString(),
            "date_prevision_to_have_a_child" to today.plusDays(180).toString())
        main = open(MainActivity::class.java)
        assertEquals("Meu filho(a) chegou!", main.text(R.id.tvPregnant))
        assertEquals("15ª semana", main.text(R.id.tvWeekCount))
        main.click(R.id.btClickHere)
        assertEquals(CongratulationsBiologicalSonArrivedActivity::class.java.name, next().component?.className)

        update("date_last_menstruation" to "", "child_waiting_type" to "ADOTIVO")
        main = open(MainActivity::class.java)
        // Without that date, and with an adoptive wait, the week counts from the due date minus
        // nine months and seven days. With the due date 180 days ahead, that start lies about
        // three months back, so the count is near the 14th week.
        val start = today.plusDays(180).minusMonths(9).minusDays(7)
        assertEquals("${ChronoUnit.DAYS.between(start, today) / 7 + 1}ª semana", main.text(R.id.tvWeekCount))
        main.click(R.id.btClickHere)
        assertEquals(CongratulationsAdoptedSonArrivedActivity::class.java.name, next().component?.className)

        // On the free plan the arrival card stays, and an extra image is shown.
        call<JSONObject> { app.planApi!!.purchasePlan(1, "FREE", "", "", "", "", it) }
        reload()
        main = open(MainActivity::class.java)
        assertEquals("Meu filho(a) chegou!", main.text(R.id.tvPregnant))
        assertTrue(main.findViewById<View>(R.id.ivCaminhandoo).isShown)

        // Without a due date and with the classification MAE, the card returns to the pregnant
        // prompt.
        update("date_prevision_to_have_a_child" to "", "how_you_classify_yourself" to "MAE")
        main = open(MainActivity::class.java)
        assertEquals("Estou gestando!", main.text(R.id.tvPregnant))
        main.click(R.id.btClickHere)
        assertEquals(CongratulationsPregancyActivity::class.java.name, next().component?.className)
    }

    @Test
    fun oneUpcomingSessionSpansTheListAndKeepsItsCardInPlace() {
        withCode("CLUBE2026")
        val slots = call<ArrayList<Session>> { app.sessionApi!!.getFreeSessions("GRUPO", it) }!!
        call<JSONObject> { app.sessionApi!!.scheduleSession(slots[0].id, it) }
        var row = open(MainActivity::class.java).list(R.id.rvScheduledSessions).row(0)
        // A single session row fills the width, and its card is pinned to the parent's top.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.layoutParams.width)
        val card = row.findViewById<View>(R.id.clInfos).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, card.topToTop)

        call<JSONObject> { app.sessionApi!!.scheduleSession(slots[1].id, it) }
        val list = open(MainActivity::class.java).list(R.id.rvScheduledSessions)
        assertEquals(2, list.count())
        row = list.row(0)
        // With two rows, each row takes a fixed 300 dp width converted by the display density, so
        // a density of 2 gives 600 pixels.
        assertEquals((300 * row.resources.displayMetrics.density).toInt(), row.layoutParams.width)
    }

    @Test
    fun thePlayerPicksTheSourceTypeByTheUrl() {
        // Maps each URL ending to the source the player must build: mp4 gives a progressive
        // source, m3u8 gives HLS and mpd gives DASH.
        val sources = mapOf("aula.mp4" to ProgressiveMediaSource::class.java, "live/index.m3u8" to HlsMediaSource::class.java,
            "aula.mpd" to DashMediaSource::class.java)
        for ((path, type) in sources) {
            val url = "https://media.example.com/$path"
            val player = open(VideoPlayerActivity::class.java, Intent(app, VideoPlayerActivity::class.java).putExtra("CURRENT_VIDEO_URL", url))
            // buildMediaSource is private, so it is reached by reflection and made accessible. The
            // URL serves as the failure message.
            val build = VideoPlayerActivity::class.java.getDeclaredMethod("buildMediaSource", Uri::class.java)
            assertEquals(url, type, build.apply { isAccessible = true }.invoke(player, Uri.parse(url))!!.javaClass)
        }
    }

    // Helpers

    private fun freeUser(): User {
        // Creates an account, buys plan 1 as FREE with the remaining arguments left empty, and
        // returns the reloaded user.
        newUser()
        call<JSONObject> { app.planApi!!.purchasePlan(1, "FREE", "", "", "", "", it) }
        return reload()
    }

    private fun Activity.nav() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    /**
     * Waits for the fragment currently in flFragment, so callers read the tab only after a switch
     * has taken effect.
     */
    private fun tab(main: AppCompatActivity) = waitFor { main.supportFragmentManager.findFragmentById(R.id.flFragment) }

    private fun Activity.list(id: Int): RecyclerView = waitFor { findViewById(id) }

    /** Clicks the screen's own view of this id, not one in a list's rows. */
    private fun Activity.tap(id: Int) = own(window.decorView, id)!!.performClick()

    /**
     * Searches depth first and returns the first view with the id in child order. It does not
     * descend into a RecyclerView, so a row's view with the same id is never picked.
     */
    private fun own(view: View, id: Int): View? = if (view.id == id) view
        else (view as? ViewGroup)?.takeIf { it !is RecyclerView }?.children?.firstNotNullOfOrNull { own(it, id) }

    /**
     * Returns the item count only once it is above zero, so it cannot check for an empty list. The
     * empty search result therefore waits on itemCount directly.
     */
    private fun RecyclerView.count() = waitFor { adapter?.itemCount?.takeIf { it > 0 } }
}
