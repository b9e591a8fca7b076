/*
 * Keeps app-wide state on the Android Application object: one client per backend area, the
 * signed-in user, the config and an auth token. When the system runs onCreate, it stores the first
 * instance in a static field and then builds every client that is still null against urlHost.
 * getInstance therefore returns null until onCreate has run. verifyToken copies a saved token into
 * memory when one exists, and getToken then serves it to callers.
 */
package com.lorritro.maestar.api

import android.app.Application
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.SharedPreferencesHelper
import com.lorritro.meestar.api.NotificationApi

class CustomApplication : Application() {
    var loginApi: LoginApi? = null
    /**
     * The getter is renamed to userApiValue so the JVM name getUserApi is free for the explicit
     * accessor below; without the rename the two signatures would clash. The same applies to
     * programApi, sessionApi and notificationApi.
     */
    @get:JvmName("userApiValue")
    var userApi: UserApi? = null
    var videosApi: VideosApi? = null
    var weeklyContentApi: WeeklyContentApi? = null
    var questionsApi: QuestionsApi? = null
    var planApi: PlanApi? = null
    var blogApi: BlogApi? = null
    @get:JvmName("programApiValue")
    var programApi: ProgramApi? = null
    @get:JvmName("sessionApiValue")
    var sessionApi: SessionApi? = null
    var contactApi: ContactApi? = null
    @get:JvmName("notificationApiValue")
    var notificationApi: NotificationApi? = null

    /**
     * The setter is renamed so that the explicit setUser below can exist alongside the property.
     */
    @set:JvmName("assignUser")
    var user: User? = null;
    var config: Config? = null
    /**
     * Both accessors are renamed so that getToken and setToken below can be declared. An empty
     * string means no token has been loaded yet.
     */
    @get:JvmName("tokenValue") @set:JvmName("assignToken")
    var token: String = ""

    // The system property maestar.backend.url, when set, points every API client at that server.
    var urlHost = System.getProperty("maestar.backend.url") ?: "https://api.service.example/"

    // Java-style accessors, as some callers write them.
    fun getUserApi() = userApi
    fun getProgramApi() = programApi
    fun getSessionApi() = sessionApi
    fun getNotificationApi() = notificationApi
    fun setUser(user: User?) { this.user = user }
    fun getToken() = token
    fun setToken(token: String) { this.token = token }

    /**
     * _instance is written only in onCreate and is null before that.
     */
    companion object {
        private var _instance: CustomApplication? = null

        val instance: CustomApplication?
            @JvmName("instanceValue") get() = _instance

        fun getInstance() = _instance
    }

    override fun onCreate() {
        super.onCreate()
        // Only the first Application instance is kept; a later onCreate does not replace it.
        if (_instance == null) {
            _instance = this
        }

        // Each client is built only while its field is null, so a client assigned before onCreate
        // is kept.
        if (loginApi == null) {
            loginApi = LoginApi(urlHost)
        }

        if (userApi == null) {
            userApi = UserApi(urlHost)
        }

        if (videosApi == null) {
            videosApi = VideosApi(urlHost)
        }

        if (weeklyContentApi == null) {
            weeklyContentApi = WeeklyContentApi(urlHost)
        }

        if (questionsApi == null) {
            questionsApi = QuestionsApi(urlHost)
        }

        if (planApi == null) {
            planApi = PlanApi(urlHost)
        }

        if (blogApi == null) {
            blogApi = BlogApi(urlHost)
        }

        if (programApi == null) {
            programApi = ProgramApi(urlHost)
        }

        if (sessionApi == null) {
            sessionApi = SessionApi(urlHost)
        }

        if (notificationApi == null) {
            notificationApi = NotificationApi(urlHost)
        }

        if (contactApi == null) {
            // contactApi uses its own host, not urlHost, unless maestar.backend.url is set.
            contactApi = ContactApi(System.getProperty("maestar.backend.url") ?: "https://emails.service.example/")
        }
    }

    /**
     * A null or empty stored value leaves the current token unchanged, so a blank preference
     * cannot erase a token that is already set.
     */
    fun verifyToken() {
        val token = SharedPreferencesHelper(this).getString("token")
        if (!token.isNullOrEmpty()) {
            this.token = token
        }
    }
}
