package com.lorritro.maestar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorritro.maestar.api.CustomApplication

import java.time.Duration

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher, SplashActivity, under Robolectric against the backend named by
 * -Dmaestar.backend.url, follows the screens it opens, and prints the one it stays on: the README's
 * "start the app" command. Not a test: surefire runs it only when asked with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    companion object {
        @BeforeClass
        @JvmStatic
        fun prepareHost() = AppTest.actAsDevice()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication() as CustomApplication
        CustomApplication::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, app)
        println("Backend: ${app.urlHost}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            val next = waitForNextScreen(app) ?: break
            // An intent for the system (such as the notification-permission prompt) is only shown.
            if (next.component == null) {
                println("Asked the system: ${next.action}")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun waitForNextScreen(app: CustomApplication): android.content.Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
