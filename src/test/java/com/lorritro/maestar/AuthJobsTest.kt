/*
 * Drives the sign-in and sign-up screens end to end under Robolectric: it types into fields,
 * clicks buttons, then checks toasts, the next started screen, the saved token and what the
 * backend double stored for the account. Tests set up their own state, mostly a fresh email from
 * newEmail and an account from newUser, then open a screen and follow the chain of screens it
 * launches. The two private helpers fill the login and sign-up forms, so tests differ only in
 * their inputs. Toasts from local checks are often read at once, while toasts that depend on a
 * server reply are awaited.
 */
package com.lorritro.maestar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorritro.maestar.api.UserApi
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.AuthorizationActivity
import com.lorritro.maestar.presentations.activities.ChangePasswordActivity
import com.lorritro.maestar.presentations.activities.CreatePasswordActivity
import com.lorritro.maestar.presentations.activities.ForgotPasswordActivity
import com.lorritro.maestar.presentations.activities.LoginActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.RegisterFirstPartActivity
import com.lorritro.maestar.presentations.activities.RegisterUserSecondPartActivity
import com.lorritro.maestar.presentations.activities.RegisterUserThirdPartActivity
import com.lorritro.maestar.presentations.activities.ScheduleSessionIntroductionActivity
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.presentations.activities.WebViewForTermsActivity
import com.lorritro.maestar.presentations.activities.WellcomeActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Start screen, log in, sign up, registration steps, complete profile, passwords, terms. */
class AuthJobsTest : AppTest() {

    /**
     * Fills and submits the login form on a newly opened screen and hands the screen back. keep
     * sets the keep-signed-in box, which decides whether the token is also written to shared
     * preferences.
     */
    private fun logIn(email: String, password: String, keep: Boolean = false): LoginActivity {
        val login = open(LoginActivity::class.java)
        login.type(R.id.etEmailLogin, email)
        login.type(R.id.etPasswordLogin, password)
        login.findViewById<CheckBox>(R.id.keep_signed_in).isChecked = keep
        login.click(R.id.btLogin)
        return login
    }

    /**
     * Overwrites every field of the sign-up form, so one form can be refilled for each validation
     * case without input left over from the last one. accept sets the terms box.
     */
    private fun fillSignUp(form: Activity, name: String, email: String, phone: String, password: String, confirm: String, accept: Boolean) {
        form.type(R.id.etName, name)
        form.type(R.id.etEmailLogin, email)
        form.type(R.id.etCellphone, phone)
        form.type(R.id.etPassword, password)
        form.type(R.id.etConfirmPassword, confirm)
        form.findViewById<CheckBox>(R.id.cbAuthorization).isChecked = accept
    }

    // Jobs, each from the screen that opens it

    @Test
    fun startScreenShowsTheBetaNoticeOnceAsksForNotificationsAndLeadsToLoginAndSignUp() {
        // The configuration is loaded first so that the start screen shows the beta dialog in this
        // run. A second open of the same screen further down must not show it again.
        loadConfig()
        val start = open(StartActivity::class.java)
        assertNotNull(waitFor { start.supportFragmentManager.findFragmentByTag("dialog_beta_version") })
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(start).lastRequestedPermission.requestedPermissions[0])

        // The permission result is fed straight into the callback, first granted and then denied,
        // so both branches run on the same screen. A granted result raises a toast, and a denied
        // one opens an alert asking to enable notifications.
        start.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitForToast("Notificações ativadas")
        start.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Ativar Notificações", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        start.click(R.id.btLogin)
        follow(LoginActivity::class.java)
        start.click(R.id.btRegister)
        follow(RegisterFirstPartActivity::class.java)

        // The idle pause gives the dialog time to appear before the test asserts it is absent, so
        // the null check cannot pass only because it ran too early.
        val again = open(StartActivity::class.java)
        idle(200)
        assertNull(again.supportFragmentManager.findFragmentByTag("dialog_beta_version"))
    }

    @Test
    fun logInKeepsTheTokenWhenAskedAndOpensTheMainScreen() {
        val email = newEmail()
        newUser(email, "Senha123")
        // Clearing the token left by account setup means the later checks prove that the login
        // itself set it.
        app.token = ""

        logIn(email, "Senha123", keep = true)

        started(MainActivity::class.java)
        assertEquals(email, app.user!!.email)
        assertTrue(app.token.isNotEmpty())
        // With keep checked, the same token is also saved under the "token" key of the shared
        // preferences.
        assertEquals(app.token, SharedPreferencesHelper(app).getString("token"))
    }

    @Test
    fun signUpCreatesTheAccountLogsInAndOpensTheCodeScreen() {
        val email = newEmail()
        val form = open(RegisterFirstPartActivity::class.java)
        fillSignUp(form, "Bia Nova", email, "11987654321", "Senha123", "Senha123", accept = true)
        // The phone field masks its text as it is typed: eleven digits come back with the area
        // code in parentheses and a hyphen before the last four. This masked text is also what the
        // backend stores.
        assertEquals("(11) 98765-4321", form.text(R.id.etCellphone))
        form.click(R.id.btNextFirtsPart)

        waitForToast("Usuário cadastrado com sucesso!")
        assertEquals("true", started(PromotionalCodeAcitivity::class.java).getStringExtra("fromPromotionalCode"))
        // backend.backend reads the account straight from the server double, so the check sees
        // what was sent rather than what the screen shows.
        val stored = backend.backend.findAccount(email)!!.user
        assertEquals("Bia Nova", stored["name"].asString)
        assertEquals("(11) 98765-4321", stored["cellphone"].asString)
        assertEquals(email, app.user!!.email)
        assertEquals(app.token, SharedPreferencesHelper(app).getString("token"))
    }

    @Test
    fun registrationStepTwoMapsTheChoicesToCodesAndOpensTheThirdPart() {
        // The user arrives as a serializable extra under CURRENT_USER, the same key under which
        // the next step receives it.
        val user = User(name = "Caio Novo", email = newEmail())
        val step = open(RegisterUserSecondPartActivity::class.java,
            Intent(app, RegisterUserSecondPartActivity::class.java).putExtra("CURRENT_USER", user))
        step.pick(R.id.spinner, "Mãe enlutada")
        step.pick(R.id.genderSpinner, "Outro")
        // Picking the other gender reveals a second spinner for the specific answer.
        assertEquals(View.VISIBLE, step.findViewById<View>(R.id.otherSpinner).visibility)
        step.pick(R.id.otherSpinner, "Não binário")
        step.click(R.id.btNext)

        val next = follow(RegisterUserThirdPartActivity::class.java).intent.getSerializableExtra("CURRENT_USER") as User
        // Spinner labels are mapped to fixed codes rather than copied: the non-binary label
        // becomes NAO_BINARIO and the bereaved-mother label becomes MAE_DE_ANJO, while the name
        // passes through unchanged.
        assertEquals("NAO_BINARIO", next.genre)
        assertEquals("MAE_DE_ANJO", next.how_you_classify_yourself)
        assertEquals("Caio Novo", next.name)
    }

    @Test
    fun createPasswordCreatesTheFullAccountWithItsChildrenAndLogsIn() {
        val email = newEmail()
        val user = User(name = "Dora Nova", email = email, cellphone = "(11) 91111-2222", genre = "FEMININO",
            how_you_classify_yourself = "MAE", are_you_have_a_child = true)
        // Children come in as plain strings under SONS_VALUE_LIST. The entry holding a
        // day/month/year date followed by the adoptive phrase is what the first stored kid is
        // checked against.
        val screen = open(CreatePasswordActivity::class.java, Intent(app, CreatePasswordActivity::class.java)
            .putExtra("CURRENT_USER", user)
            .putStringArrayListExtra("SONS_VALUE_LIST", arrayListOf("Filho 1", "05/03/2020, Meu filho é adotivo")))
        screen.type(R.id.etPassword, "Senha123")
        screen.type(R.id.etConfirmPassword, "Senha123")
        screen.click(R.id.btNext)

        waitForToast("Usuário cadastrado com sucesso!")
        assertEquals("true", started(PromotionalCodeAcitivity::class.java).getStringExtra("fromPromotionalCode"))
        val stored = backend.backend.findAccount(email)!!.user
        assertEquals("MAE", stored["how_you_classify_yourself"].asString)
        val kid = stored["kids"].asJsonArray[0].asJsonObject
        // The date is stored as an ISO date-time at midnight, and the adoptive phrase sets
        // is_adoption to true.
        assertEquals("2020-03-05T00:00:00", kid["birthdate"].asString)
        assertTrue(kid["is_adoption"].asBoolean)
        assertEquals(app.token, SharedPreferencesHelper(app).getString("token"))
        // Logging in again through the inherited login helper proves that the chosen password was
        // saved with the account.
        assertNotNull(login(email, "Senha123"))
    }

    @Test
    fun completeProfileFromTheMainScreenSavesTheAnswersAndWelcomesTheUser() {
        val email = newEmail()
        newUser(email)
        val main = mainOnProfile()
        // The complete-profile dialog that the main screen shows on the profile tab is the way
        // into the third registration step.
        dialog(main, "dialog_complete_profile").findViewById<View>(R.id.btCompleteProfile).performClick()

        val form = follow(RegisterUserThirdPartActivity::class.java)
        form.pick(R.id.spinner, "Quero ser mãe")
        form.pick(R.id.genderSpinner, "Feminino")
        form.pick(R.id.spinnerWaitingForSon, "Sim")
        form.pick(R.id.spinnerPregnant, "Sim")
        // Eight typed digits are masked as day/month/year in the field. They are sent as a plain
        // year-month-day date, without the time part that kid birthdates carry.
        form.type(R.id.etPregnantDate, "10102026")
        assertEquals("10/10/2026", form.text(R.id.etPregnantDate))
        form.pick(R.id.spinnerHasASon, "Sim")
        // Adding a child inserts a row in the list, and the idle pause lets the list lay that row
        // out before it is read.
        form.click(R.id.ivAdd)
        idle(200)
        val row = form.findViewById<RecyclerView>(R.id.rvSons).getChildAt(0)
        // The row date is set directly on its field. With no adoptive answer given, the stored kid
        // comes back with is_adoption false.
        row.findViewById<EditText>(R.id.etSon).setText("05032020")
        form.click(R.id.btNext)

        waitForToast("Dados atualizados com sucesso!")
        started(WellcomeActivity::class.java)
        val stored = backend.backend.findAccount(email)!!.user
        assertEquals("FEMININO", stored["genre"].asString)
        assertEquals("QUERO_SER_MAE", stored["how_you_classify_yourself"].asString)
        assertTrue(stored["are_you_pregnant"].asBoolean)
        assertEquals("2026-10-10", stored["date_prevision_to_have_a_child"].asString)
        val kid = stored["kids"].asJsonArray.single().asJsonObject
        assertEquals("2020-03-05T00:00:00", kid["birthdate"].asString)
        assertTrue(!kid["is_adoption"].asBoolean)
        // The local user object is updated to the new classification, as well as the server copy.
        assertEquals("QUERO_SER_MAE", app.user!!.how_you_classify_yourself)
    }

    @Test
    fun forgotPasswordFromTheLoginScreenSendsTheResetRequest() {
        val email = newEmail()
        newUser(email)
        val login = open(LoginActivity::class.java)
        login.click(R.id.tvForgotPassword)
        val screen = follow(ForgotPasswordActivity::class.java)
        screen.type(R.id.etEmailLogin, email)
        screen.click(R.id.btnConfirmShipping)

        waitForToast("Recuperação de senha enviada para seu email com sucesso!")
        // The screen closes itself after a successful request.
        assertTrue(screen.isFinishing)
        // passwordResets keeps every reset request the double received, and the last one carries
        // the email typed here.
        assertEquals(email, backend.backend.passwordResets.last()["email"].asString)
    }

    @Test
    fun changePasswordFromTheProfileMenuMakesTheNewPasswordTheOneThatLogsIn() {
        val email = newEmail()
        newUser(email, "Senha123")
        val main = mainOnProfile()
        // The change-password entry sits on the profile tab, so the test waits for it before
        // clicking.
        waitFor { main.findViewById<View>(R.id.tvChangePassword) }.performClick()

        val screen = follow(ChangePasswordActivity::class.java)
        screen.type(R.id.etPassword, "Senha123")
        screen.type(R.id.etNewPassword, "Nova4567")
        screen.type(R.id.etConfirmPassword, "Nova4567")
        screen.click(R.id.btEdit)

        waitForToast("Senha alterada com sucesso!")
        assertTrue(screen.isFinishing)
        // Success shows as the new password being accepted by a fresh login.
        assertNotNull(login(email, "Nova4567"))
    }

    @Test
    fun termsShowTheTermsTextAndThePrivacyPolicyFromTheSignUpLink() {
        val terms = open(AuthorizationActivity::class.java)
        val text = terms.findViewById<TextView>(R.id.tvDescription).text
        assertTrue(text.startsWith("Prezado(a) Usuário(a)"))
        // Exactly one StyleSpan runs through the terms text, so only a single part of it is
        // styled.
        assertEquals(1, (text as Spanned).getSpans(0, text.length, StyleSpan::class.java).size)

        loadConfig()
        open(RegisterFirstPartActivity::class.java).click(R.id.tvAuthorization)
        val viewer = follow(WebViewForTermsActivity::class.java)
        // The privacy policy address from the loaded configuration is handed over as the urlPdf
        // extra. The web view loads it through an embedded document viewer, URL-encoded as a query
        // value.
        assertEquals(app.config!!.privacy_policy_file, viewer.intent.getStringExtra("urlPdf"))
        assertEquals("https://docs.google.com/gview?embedded=true&url=${Uri.encode(app.config!!.privacy_policy_file)}",
            shadowOf(viewer.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.clNoInternet).visibility)

        // With the default network marked inactive, a copy of the same intent shows the
        // no-internet panel and loads nothing into the web view.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val offline = open(WebViewForTermsActivity::class.java, Intent(viewer.intent))
        assertEquals(View.VISIBLE, offline.findViewById<View>(R.id.clNoInternet).visibility)
        assertNull(shadowOf(offline.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    // Validation and error paths

    @Test
    fun logInRefusesEmptyFieldsAndAWrongPairWithTheServersMessage() {
        val email = newEmail()
        newUser(email, "Senha123")
        // Clearing the token ensures that the null token check at the end reflects only the three
        // failed attempts.
        app.token = ""
        logIn("", "Senha123")
        waitForToast("O campo de Email deve ser preenchido!")
        logIn(email, "")
        waitForToast("O campo de Senha deve ser preenchido!")
        // Even with keep signed in checked, a refused pair stores no token and starts no screen.
        logIn(email, "Errada999", keep = true)
        waitForToast("E-mail ou senha incorretos.")
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(SharedPreferencesHelper(app).getString("token"))
    }

    @Test
    fun signUpShowsEachOfItsNineChecksInTurnAndTheServersRefusal() {
        val form = open(RegisterFirstPartActivity::class.java)
        // Each row breaks only one check, in the order the form runs them, so each toast shows
        // which check fires first. The sixth column stands for the terms box, which is checked
        // when the column is non-empty. A two-character password pair still passes, so the form
        // sets no local length rule.
        val cases = listOf(
            listOf("", "a@b.com", "11987654321", "x1", "x1", "y") to "O campo de Nome não pode ser vazio!",
            listOf("Ana", "", "11987654321", "x1", "x1", "y") to "O campo de E-mail não pode ser vazio!",
            listOf("Ana", "ana.example.com", "11987654321", "x1", "x1", "y") to "O E-mail não foi preenchido corretamente!",
            listOf("Ana", "a@b.com", "", "x1", "x1", "y") to "O campo de Telefone não pode ser vazio!",
            listOf("Ana", "a@b.com", "1198765", "x1", "x1", "y") to "O Telefone não foi preenchido corretamente!",
            listOf("Ana", "a@b.com", "11987654321", "", "x1", "y") to "O campo de Senha deve ser preenchido!",
            listOf("Ana", "a@b.com", "11987654321", "x1", "", "y") to "O campo de Confirmar senha deve ser preenchido!",
            listOf("Ana", "a@b.com", "11987654321", "x1", "x2", "y") to "As senhas inseridas são diferentes!",
            listOf("Ana", "a@b.com", "11987654321", "x1", "x1", "") to "É necessário aceitar os Termos e Condições!",
        )
        for ((input, toast) in cases) {
            fillSignUp(form, input[0], input[1], input[2], input[3], input[4], accept = input[5].isNotEmpty())
            form.click(R.id.btNextFirtsPart)
            // These checks raise their toast before any request is made, so the latest toast is
            // read at once rather than awaited.
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // None of the rejected forms reached the server, so no account exists for the email they
        // used.
        assertNull(backend.backend.findAccount("a@b.com"))

        // A valid form with an email that is already registered passes every local check and fails
        // only on the server's refusal, which leaves the form open.
        val email = newEmail()
        newUser(email)
        fillSignUp(form, "Ana", email, "11987654321", "x1", "x1", accept = true)
        form.click(R.id.btNextFirtsPart)
        waitForToast("Já existe uma conta com este e-mail.")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun passwordScreensRefuseEmptyOrDifferentFieldsAndShowTheServersMessage() {
        val email = newEmail()
        newUser(email, "Senha123")

        // An empty child list is enough here, because each case stops at a local check before any
        // request is made.
        val create = open(CreatePasswordActivity::class.java, Intent(app, CreatePasswordActivity::class.java)
            .putExtra("CURRENT_USER", User(email = newEmail())).putStringArrayListExtra("SONS_VALUE_LIST", arrayListOf()))
        for ((pair, toast) in listOf(
            ("" to "a1") to "O campo de Senha deve ser preenchido!",
            ("a1" to "") to "O campo de Confirmar senha deve ser preenchido!",
            ("a1" to "a2") to "As senhas inseridas são diferentes!")) {
            create.type(R.id.etPassword, pair.first)
            create.type(R.id.etConfirmPassword, pair.second)
            create.click(R.id.btNext)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }

        // An empty email is caught locally, while a well-formed but unknown one is refused by the
        // server.
        val forgot = open(ForgotPasswordActivity::class.java)
        forgot.click(R.id.btnConfirmShipping)
        assertEquals("O campo de Email deve ser preenchido!", ShadowToast.getTextOfLatestToast())
        forgot.type(R.id.etEmailLogin, "ninguem@example.com")
        forgot.click(R.id.btnConfirmShipping)
        waitForToast("Não há conta com este e-mail.")

        val change = open(ChangePasswordActivity::class.java)
        // The last case passes every local check and is refused by the server for a wrong current
        // password, which is why each toast is awaited.
        for ((fields, toast) in listOf(
            listOf("", "b1", "b1") to "O campo de Senha atual deve ser preenchido!",
            listOf("Senha123", "", "b1") to "O campo de Nova Senha deve ser preenchido!",
            listOf("Senha123", "b1", "") to "O campo de Confirmar senha deve ser preenchido!",
            listOf("Senha123", "b1", "b2") to "As senhas inseridas são diferentes!",
            listOf("Errada999", "b1", "b1") to "A senha atual está incorreta.")) {
            change.type(R.id.etPassword, fields[0])
            change.type(R.id.etNewPassword, fields[1])
            change.type(R.id.etConfirmPassword, fields[2])
            change.click(R.id.btEdit)
            waitForToast(toast)
        }
        // The server out of reach: the password is not said to be changed, and the screen stays.
        app.userApi = UserApi("http://localhost:1/")
        change.type(R.id.etPassword, "Senha123")
        change.type(R.id.etNewPassword, "Nova4567")
        change.type(R.id.etConfirmPassword, "Nova4567")
        change.click(R.id.btEdit)
        waitForToast("Falha na conexão. A senha não foi alterada, tente novamente.")
        assertFalse(change.isFinishing)
        // The old password still logs in, so nothing changed on the server side either.
        assertNotNull(login(email, "Senha123"))
    }

    @Test
    fun completeProfileAsksForTheDueDateAndSendsAClubMemberToBookASession() {
        val email = newEmail()
        newUser(email)
        // The club code is validated for the account through the API helper, which the later
        // booking redirect depends on. The !! fails the test on a null reply.
        call<JSONObject> { app.userApi!!.validateCode("CLUBE2026", it) }!!
        val form = open(RegisterUserThirdPartActivity::class.java)
        // Waiting for a child while not pregnant makes the due date a required field.
        form.pick(R.id.spinnerWaitingForSon, "Sim")
        form.pick(R.id.spinnerPregnant, "Não")
        form.click(R.id.btNext)
        assertEquals("O campo de Data prevista para o nascimento não pode ser vazio!", ShadowToast.getTextOfLatestToast())

        form.pick(R.id.spinnerAnswerToChild, "Filho adotivo")
        // Four digits make only part of a date and are refused locally, while eight digits form a
        // full date that is accepted.
        form.type(R.id.etPregnantDate, "0112")
        form.click(R.id.btNext)
        assertEquals("Data prevista inválida!", ShadowToast.getTextOfLatestToast())
        form.type(R.id.etPregnantDate, "01122026")
        form.click(R.id.btNext)
        waitForToast("Dados atualizados com sucesso!")
        // A club member is sent on to book a session, with fromUpdateInfosUser set to "true".
        assertEquals("true", started(ScheduleSessionIntroductionActivity::class.java).getStringExtra("fromUpdateInfosUser"))
        val stored = backend.backend.findAccount(email)!!.user
        // The adoptive answer is stored as ADOTIVO, and the classification reads MAE even though
        // no classification was picked in this test.
        assertEquals("ADOTIVO", stored["child_waiting_type"].asString)
        assertTrue(!stored["are_you_pregnant"].asBoolean)
        assertEquals("MAE", stored["how_you_classify_yourself"].asString)
    }
}
