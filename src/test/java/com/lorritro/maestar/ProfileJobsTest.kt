/*
 * Exercises the profile tab and the screens it leads to under Robolectric: profile editing with a
 * photo, contact, support channel, notifications, logout and account deletion. Every test begins
 * with newUser() and drives real activities through clicks, typing and spinner picks. Where a test
 * needs server data first, it makes direct API calls and then reload(). Results are checked both
 * on screen and in what reached the server, through stored(user) and backend.backend records.
 * Launches are checked with started, follow or next, each called right after the click that should
 * start the screen.
 */
package com.lorritro.maestar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.ActualPlanActivity
import com.lorritro.maestar.presentations.activities.ChangePasswordActivity
import com.lorritro.maestar.presentations.activities.ContactActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.MyProfileActivity
import com.lorritro.maestar.presentations.activities.MySonsActivity
import com.lorritro.maestar.presentations.activities.NotificationsActivity
import com.lorritro.maestar.presentations.activities.QuestionProfileActivity
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.presentations.activities.WebViewForTermsActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper
import com.lorritro.meestar.models.Notification
import com.theartofdev.edmodo.cropper.CropImageActivity

import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test makes its own user first, so no test depends on another's account or notifications.
 */
class ProfileJobsTest : AppTest() {

    /** MainActivity with its profile tab tapped. */
    private fun profileTab(): MainActivity {
        // The profile views only exist after the tab is selected, so the wait on tvMyData is what
        // makes text() and click() on them safe for the callers.
        val main = open(MainActivity::class.java)
        main.click(R.id.fragmentProfile)
        waitFor { main.findViewById<View>(R.id.tvMyData) }
        return main
    }

    @Test
    fun profileMenuShowsTheUserAndOpensItsScreens() {
        newUser()
        // Plan id 1 is bought with a zero price so that the club name shown below comes from a
        // purchased plan.
        call<JSONObject> { app.planApi!!.purchasePlan(1, "android", LocalDate.now().toString(), "", "", "0.0", it) } // FREE
        // reload() comes after the API calls, so the screen reads the updated user rather than the
        // one newUser() returned.
        reload()
        // loadConfig() is needed here because the privacy link below passes app.config's
        // privacy_policy_file, which would otherwise not be set.
        loadConfig()
        val main = profileTab()
        assertEquals("Ana Teste", main.text(R.id.tvUserName))
        assertEquals("Clube Básico", main.text(R.id.tvClub))
        // With no children registered, the My Sons entry stays hidden; the pregnant-mother test
        // registers a child and then clicks it.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvMySons).visibility)

        val links = listOf(
            R.id.tvMyData to MyProfileActivity::class.java, R.id.tvChangePassword to ChangePasswordActivity::class.java,
            R.id.tvPlan to ActualPlanActivity::class.java, R.id.tvSupport to ContactActivity::class.java,
            R.id.tvMenu to QuestionProfileActivity::class.java)
        // Each click must launch exactly its paired screen, which started() checks before the next
        // link is tried.
        for ((id, screen) in links) {
            main.click(id)
            started(screen)
        }
        main.click(R.id.tvPrivacy)
        // The privacy link is checked through its intent rather than started(), because its extra
        // urlPdf must equal the configured privacy file.
        val privacy = next()
        assertEquals(WebViewForTermsActivity::class.java.name, privacy.component?.className)
        assertEquals(app.config!!.privacy_policy_file, privacy.getStringExtra("urlPdf"))
    }

    @Test
    fun aPregnantMotherSeesHerDueDateAndWeekAndHerChildren() {
        val user = newUser()
        // Worked numbers: a last period 70 days ago gives a due date 280 days later. 70 days is 10
        // full weeks, which the profile shows as week 11, the week in progress.
        val lastMenstruation = LocalDate.now().minusDays(70)
        val dueDate = lastMenstruation.plusDays(280)
        call<User> { app.userApi!!.updateUserMenstruationAndDatePrevision(lastMenstruation.toString(), dueDate.toString(), "true", it) }
        // Registering one biological child is what makes tvMySons clickable, unlike in the first
        // test.
        call<JSONObject> { app.userApi!!.registerUserBiologicalKids("2022-05-10", "3.2", "49", "39", "Não", "false", it) }
        reload()

        val main = profileTab()
        assertEquals(dueDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), main.text(R.id.tvExpectedBirthDateValue))
        assertEquals("11", main.text(R.id.tvWeekOfPregnancyValue))
        assertEquals(user.name, main.text(R.id.tvUserName))
        main.click(R.id.tvMySons)
        started(MySonsActivity::class.java)
    }

    @Test
    fun myDataAndPhotoAreSavedAndShownAgain() {
        val user = newUser()
        // The profile tab opens MyProfileActivity, which follow() hands back so its fields can be
        // read and typed into.
        profileTab().click(R.id.tvMyData)
        val screen = follow(MyProfileActivity::class.java)
        assertEquals(user.email, screen.text(R.id.etEmailLogin))
        // The phone number comes back formatted with area code and dash, so this also checks the
        // display mask.
        assertEquals("(11) 91234-5678", screen.text(R.id.etCellphone))

        screen.type(R.id.etName, "Ana Maria")
        screen.type(R.id.etCPF, "123.456.789-09")

        // The photo: the system grants the camera permission, the cropper stand-in gets the picked file.
        val image = File.createTempFile("photo", ".jpg")
        // An 8×8 JPEG is enough for the pipeline; its exact bytes are what the saved profile_image
        // is compared against later.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Granting CAMERA up front lets the photo chooser go straight to the crop screen instead
        // of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.click(R.id.cvProfile)
        // The chooser is an AlertDialog list, so its items are reached through the appcompat
        // select_dialog_listview id; item 0 is the first choice offered.
        val choices = waitFor { ShadowDialog.getLatestDialog()?.findViewById<ListView>(androidx.appcompat.R.id.select_dialog_listview) }
        choices.performItemClick(null, 0, 0)
        // The profile screen must start CropImageActivity for a result; that request's intent is
        // kept so the crop result can be returned against it.
        val cropRequest = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropRequest.intent.component?.className)
        // The crop activity is built from the same intent, and on setup it starts its own picker
        // for a result.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        val pick = shadowOf(cropper).nextStartedActivityForResult
        // Answering the picker with the temp file's URI makes the cropper set its own result code
        // and data.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // That result is then relayed to the profile screen as the answer to its crop request,
        // which completes the same chain a device would.
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // Answering Sim to both spinners makes the due-date field count, so its validation runs on
        // save.
        screen.pick(R.id.spinnerWaitingForSon, "Sim")
        screen.pick(R.id.spinnerPregnant, "Sim")
        // Four digits do not form a full dd/MM/yyyy date, so saving is refused with the toast
        // checked next and nothing is sent.
        screen.type(R.id.etPregnantDate, "0112")
        screen.click(R.id.btSave)
        assertEquals("Informe uma data válida (dd/MM/aaaa)!", ShadowToast.getTextOfLatestToast())
        // The eight digits are read day, month, year, so 10102027 becomes 10/10/2027 and is stored
        // as 2027-10-10.
        screen.type(R.id.etPregnantDate, "10102027")
        screen.click(R.id.btSave)
        waitForToast("Dados atualizados com sucesso")
        // takeIf yields null while the screen is still open; waitFor keeps being handed that null
        // until the save finishes the activity.
        waitFor { screen.isFinishing.takeIf { it } }

        val saved = stored(user)
        assertEquals("Ana Maria", saved["name"].asString)
        assertEquals("123.456.789-09", saved["cpf"].asString)
        assertEquals("2027-10-10", saved["date_prevision_to_have_a_child"].asString)
        // The image is sent as a data URI holding Base64 without line breaks; the assertion
        // expects exactly the picked file's bytes, unchanged by the crop step.
        assertEquals("data:image/jpeg;base64," + Base64.encodeToString(image.readBytes(), Base64.NO_WRAP),
            saved["profile_image"].asString)
        // app.user is updated in memory as well, so other screens see the new name without
        // reloading.
        assertEquals("Ana Maria", app.user!!.name)

        // Reopening the screen shows that the fields and photo are loaded from the saved user, not
        // left over from the first screen.
        val again = open(MyProfileActivity::class.java)
        assertEquals("Ana Maria", again.text(R.id.etName))
        assertEquals("123.456.789-09", again.text(R.id.etCPF))
        assertEquals(saved["profile_image"].asString, app.user!!.profile_image)
        // The photo is decoded from the data URI in the background; the test passes once the
        // ImageView holds a BitmapDrawable.
        waitFor { again.findViewById<ImageView>(R.id.image_perfil).drawable as? BitmapDrawable }
    }

    @Test
    fun aClassificationIsSentAsItsCodeAndShownAgain() {
        val user = newUser()
        // As the registration screens store it: a code.
        update("how_you_classify_yourself" to "MAE_DE_ANJO")

        val screen = open(MyProfileActivity::class.java)
        assertEquals(1, screen.findViewById<Spinner>(R.id.spinnerClassification).selectedItemPosition) // Mãe enlutada
        // Saving with no change must send the code back, not the label shown in the spinner.
        screen.click(R.id.btSave)
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("MAE_DE_ANJO", stored(user)["how_you_classify_yourself"].asString)

        val again = open(MyProfileActivity::class.java)
        // Position 8 maps to the code INTERESSADO_NO_TEMA, and reopening the screen must select
        // position 8 again, so the mapping works in both directions.
        again.findViewById<Spinner>(R.id.spinnerClassification).pick(8) // Interessado no tema
        again.click(R.id.btSave)
        waitFor { again.isFinishing.takeIf { it } }
        assertEquals("INTERESSADO_NO_TEMA", stored(user)["how_you_classify_yourself"].asString)
        assertEquals(8, open(MyProfileActivity::class.java).findViewById<Spinner>(R.id.spinnerClassification).selectedItemPosition)
    }

    @Test
    fun aContactMessageIsSent() {
        val user = newUser()
        loadConfig()
        // The contact screen fills name and email from the current user, and the company details
        // from the loaded config.
        profileTab().click(R.id.tvSupport)
        val screen = follow(ContactActivity::class.java)
        // Email and phone are shown on two lines, with a space before the line break.
        assertEquals("contato@example.com \n(11) 98765-4321", screen.text(R.id.tvInfosContact))
        assertEquals(user.name, screen.text(R.id.etName))
        assertEquals(user.email, screen.text(R.id.etEmail))

        screen.click(R.id.ivInstagram)
        val instagram = next()
        assertEquals(Intent.ACTION_VIEW, instagram.action)
        // The Instagram icon opens whatever URL the config holds, through a plain VIEW intent.
        assertEquals(app.config!!.instagram, instagram.dataString)

        screen.type(R.id.etMessage, "Como agendo uma sessão?")
        screen.click(R.id.btSend)
        waitForToast("Contato enviado com sucesso!")
        // A successful send finishes the screen once the success toast has shown.
        assertTrue(screen.isFinishing)
        val sent = backend.backend.contacts.last()
        // The sent contact record is checked field by field; its company field is asserted as "5".
        assertEquals(listOf("5", "Ana Teste", user.email, "Como agendo uma sessão?"),
            listOf("company", "name", "email", "text").map { sent[it].asString })
    }

    @Test
    fun aContactMessageNeedsNameEmailAndMessage() {
        newUser()
        loadConfig()
        val screen = open(ContactActivity::class.java)
        // The count is taken before any attempt, so the last assertion can show that no failed
        // attempt reached the server.
        val before = backend.backend.contacts.size
        screen.type(R.id.etName, "")
        screen.click(R.id.btSend)
        // Fields are checked in order (name, email, message); each fix exposes the next missing
        // field's toast.
        waitForToast("O campo de Nome deve ser preenchido!")
        screen.type(R.id.etName, "Ana")
        screen.type(R.id.etEmail, "")
        screen.click(R.id.btSend)
        waitForToast("O campo de E-mail deve ser preenchido!")
        screen.type(R.id.etEmail, "ana@example.com")
        screen.click(R.id.btSend)
        waitForToast("O campo de Mensagem deve ser preenchido!")
        assertEquals(before, backend.backend.contacts.size)
    }

    @Test
    fun theSupportChannelOpensWhatsAppWithTheConfiguredNumber() {
        newUser()
        loadConfig()
        val main = open(MainActivity::class.java)
        // The home's support card, beside the lives list (whose rows have a clInfos of their own).
        val home = waitFor { main.findViewById<View>(R.id.rvNextEvents) }.parent as ViewGroup
        home.children.first { it.id == R.id.clInfos }.performClick()
        // The card opens a dialog tagged dialog_support_channel; its button builds the WhatsApp
        // link.
        dialog(main, "dialog_support_channel").findViewById<View>(R.id.btSupportChannel).performClick()
        val whatsapp = next()
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("api.whatsapp.com", whatsapp.data!!.host)
        // The configured phone number reaches the link as the phone query parameter, digits only.
        assertEquals("11987654321", whatsapp.data!!.getQueryParameter("phone"))
    }

    @Test
    fun aDeletedNotificationLeavesTheList() {
        val user = newUser()
        val main = open(MainActivity::class.java)
        waitFor { main.findViewById<View>(R.id.ivBell) }.performClick()
        val screen = follow(NotificationsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        // A new user starts with two notifications; the list is populated asynchronously, hence
        // the wait on the adapter count.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }

        // Deleting needs a confirmation dialog, and only the confirm button sends the delete.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        val confirm = dialog(screen, "fragment_dialog_delete_notification")
        confirm.findViewById<View>(R.id.idConfirm).performClick()
        waitForToast("Notificação deletada com sucesso!")
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        // The deletion is checked on the server's account as well as in the list.
        assertEquals(1, backend.backend.findAccount(user.email!!)!!.notifications.size)
    }

    @Test
    fun withNoNotificationsTheScreenSaysSo() {
        newUser()
        // Every listed notification is marked read through the API before the screen opens.
        val notifications = call<ArrayList<Notification>> { app.notificationApi!!.listNotifications(it) }!!
        notifications.forEach { n -> call<JSONObject> { app.notificationApi!!.readNotifications(n.id, it) } }

        val screen = open(NotificationsActivity::class.java)
        // With all of them read, the screen shows its empty message and hides the list, so read
        // notifications are not listed.
        waitFor { screen.findViewById<View>(R.id.tvNoNotifications).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvNotifications).visibility)
    }

    @Test
    fun logOutErasesTheStoredTokenAndOpensTheStartScreen() {
        newUser()
        // The token is stored under the key "token", as at login, so that logout has a stored
        // value to erase.
        SharedPreferencesHelper(app).putString("token", app.token) // as the login screen stores it
        val main = profileTab()
        main.click(R.id.tvLogout)
        // Logout goes through a confirmation dialog tagged dialog_logout before StartActivity
        // opens.
        dialog(main, "dialog_logout").findViewById<View>(R.id.idLogout).performClick()
        started(StartActivity::class.java)
        // After logout, getString for the token returns null.
        assertNull(SharedPreferencesHelper(app).getString("token"))
    }

    @Test
    fun aDeletedAccountIsGone() {
        val user = newUser()
        val main = profileTab()
        main.click(R.id.tvDeleteAccount)
        // Confirming in dialog_delete_user deletes the account on the server and returns to the
        // start screen.
        dialog(main, "dialog_delete_user").findViewById<View>(R.id.idConfirm).performClick()
        started(StartActivity::class.java)

        // findAccount returning null shows the account was removed, not just logged out of.
        assertNull(backend.backend.findAccount(user.email!!))
    }
}
