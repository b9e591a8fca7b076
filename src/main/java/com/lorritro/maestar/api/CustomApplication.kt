package com.lorritro.maestar.api

import android.app.Application
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.SharedPreferencesHelper
import com.lorritro.meestar.api.NotificationApi

class CustomApplication : Application() {
    var loginApi: LoginApi? = null
    var userApi: UserApi? = null
    var videosApi: VideosApi? = null
    var weeklyContentApi: WeeklyContentApi? = null
    var questionsApi: QuestionsApi? = null
    var planApi: PlanApi? = null
    var blogApi: BlogApi? = null
    var programApi: ProgramApi? = null
    var sessionApi: SessionApi? = null
    var contactApi: ContactApi? = null
    var notificationApi: NotificationApi? = null

    var user: User? = null;
    var config: Config? = null
    var token: String = ""

    var urlHost = "https://api.service.example/"

    companion object {
        /**
         * Stays null until onCreate runs, so instance is null before that.
         */
        private var _instance: CustomApplication? = null

        val instance: CustomApplication?
            get() = _instance
    }

    override fun onCreate() {
        super.onCreate()
        // Only the first application to run onCreate registers; later ones leave _instance
        // unchanged.
        if (_instance == null) {
            _instance = this
        }

        // Each client is built only if still null, so one assigned before onCreate is kept.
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
            // contactApi uses its own host, not urlHost.
            contactApi = ContactApi("https://emails.service.example/")
        }
    }

    /**
     * Loads the stored token; a null or empty value keeps the current token rather than clearing
     * it.
     */
    fun verifyToken() {
        val token = SharedPreferencesHelper(this).getString("token")
        if (!token.isNullOrEmpty()) {
            this.token = token
        }
    }
}
