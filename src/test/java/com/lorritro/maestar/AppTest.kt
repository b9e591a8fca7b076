package com.lorritro.maestar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer

import com.google.gson.JsonObject
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.Token
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.lorritro.maestar.utils.Helper

import java.time.Duration

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import retrofit2.Response
import retrofit2.Retrofit

/**
 * Base of the app's tests, doing the host's part: one backend stand-in for the test run on a free
 * local port, the app pointed at it through maestar.backend.url, and each test's Application
 * registered as CustomApplication's instance (a device runs one Application per process, while
 * Robolectric makes one per test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: BackendServer

        /**
         * Retrofit hands answers to the main thread only where the VM is Android's, which it tells
         * by the VM's name: before the app builds its clients, it is told so, as on a device.
         */
        fun actAsDevice() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            Retrofit.Builder()
            System.setProperty("java.vm.name", vm)
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            actAsDevice()
            if (!::backend.isInitialized) {
                backend = BackendServer.start(0)
                System.setProperty("maestar.backend.url", backend.baseUrl)
            }
        }
    }

    val app: CustomApplication get() = RuntimeEnvironment.getApplication() as CustomApplication

    @Before
    fun registerApplication() {
        CustomApplication::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, app)
    }

    /** Runs the main looper for [millis] of its clock. */
    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs the main looper, its clock going on, until [check] gives a value: the backend answers
     * on other threads.
     */
    fun <T : Any> waitFor(seconds: Long = 10, check: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            check()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("not reached in $seconds s")
            Thread.sleep(20)
        }
    }

    fun waitForToast(text: String): String = waitFor {
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == text }
    }

    /** The toast [action] shows, or null. */
    fun toastOf(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        idle()
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** The next intent the app starts, not acted on. */
    fun next(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** The next screen the app starts, without opening it (screens of other jobs). */
    fun started(cls: Class<*>): Intent = next().also { assertEquals(cls.name, it.component?.className) }

    /** The next screen the app starts, opened as the system would open it. */
    fun <A : Activity> follow(cls: Class<A>): A = open(cls, started(cls))

    fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The main screen on its profile tab. */
    fun mainOnProfile(): MainActivity =
        open(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("openProfileFragment", true))

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun RecyclerView.row(position: Int): View = waitFor { findViewHolderForAdapterPosition(position)?.itemView }

    /** The view of the dialog shown under [tag], once it has one. */
    fun dialog(activity: AppCompatActivity, tag: String): View =
        waitFor { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view }

    /** Picks the spinner's item at [position], as a tap in its drop-down would. */
    fun Spinner.pick(position: Int) {
        setSelection(position)
        waitFor { selectedItemPosition.takeIf { it == position } }
    }

    /** Picks the item with this text in a spinner of CustomSpinnerAdapter items. */
    fun Activity.pick(id: Int, text: String) {
        val spinner = findViewById<Spinner>(id)
        spinner.pick((0 until spinner.count).first { (spinner.getItemAtPosition(it) as CustomSpinnerAdapter.SpinnerItem).text == text })
    }

    /** Calls an API client of the app and waits for its answer: the body, or null on a failure. */
    fun <T : Any> call(request: (ApiCallback<T>) -> Unit): T? {
        var result: Result<T?>? = null
        request(object : ApiCallback<T> {
            override fun onResponse(response: T) { result = Result.success(response) }
            override fun onFailure(error: Response<T>) { result = Result.success(null) }
            override fun onConnectionFailure(t: Throwable) { result = Result.failure(t) }
        })
        return waitFor { result }.getOrThrow()
    }

    fun loadConfig() { app.config = call<Config> { app.loginApi!!.getConfig(it) } }

    fun login(email: String, password: String) =
        call<Token> { app.loginApi!!.login(email, Helper.convertPassMd5(password).uppercase(), it) }

    fun newEmail() = "user${System.nanoTime()}@example.com"

    /** A new account, created and logged in through the app's own LoginApi, its user loaded. */
    fun newUser(email: String = newEmail(), password: String = "Senha123"): User {
        val body = JsonObject().apply {
            addProperty("name", "Ana Teste")
            addProperty("email", email)
            addProperty("cellphone", "(11) 91234-5678")
            addProperty("password", Helper.convertPassMd5(password).uppercase())
        }
        call<User> { app.loginApi!!.createUser(body, it) }!!
        app.token = login(email, password)!!.token
        return reload()
    }

    /** The user as the backend now holds it, loaded into the app. */
    fun reload(): User = call<User> { app.userApi!!.getUser(it) }!!.also { app.user = it }

    /** Sets these fields of the user (a Boolean as such, anything else as text), then reloads the user. */
    fun update(vararg fields: Pair<String, Any>): User {
        val body = JsonObject()
        fields.forEach { (key, value) -> if (value is Boolean) body.addProperty(key, value) else body.addProperty(key, value.toString()) }
        call<User> { app.userApi!!.updateUserJson(body, it) }
        return reload()
    }

    /** A new user whose plan comes from a company code, loaded as the app holds it. */
    fun withCode(code: String): User {
        newUser()
        call<JSONObject> { app.userApi!!.validateCode(code, it) }
        return reload()
    }

    /** The user's account as the backend stand-in stores it. */
    fun stored(user: User): JsonObject = backend.backend.findAccount(user.email)!!.user
}
