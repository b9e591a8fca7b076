// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), served only by
// Google's Maven and needing Google's push service. There is no push here: it records the topics the
// app subscribes to and issues a registration token made once on this device (a random UUID kept in
// SharedPreferences), so the app's code that sends the token to its backend runs. Task and Tasks are
// the real ones from com.google.android.gms:play-services-tasks.
package com.google.firebase.messaging

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)

    val token: Task<String>
        get() {
            val saved = prefs.getString("token", null)
            if (saved != null) return Tasks.forResult(saved)
            val made = UUID.randomUUID().toString()
            prefs.edit().putString("token", made).apply()
            return Tasks.forResult(made)
        }

    fun subscribeToTopic(topic: String): Task<Void> {
        val topics = prefs.getStringSet("topics", emptySet())!! + topic
        prefs.edit().putStringSet("topics", topics).apply()
        Log.i("FirebaseMessaging", "subscribed to topic $topic")
        return Tasks.forResult(null)
    }

    companion object {
        // The real library takes its Context from a start-up provider; this one asks the running
        // process for its Application (android.app.ActivityThread.currentApplication()). The state
        // lives in SharedPreferences, so a new object each call sees the same token and topics.
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}
