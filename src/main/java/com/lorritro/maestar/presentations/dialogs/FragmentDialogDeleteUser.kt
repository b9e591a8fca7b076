/*
 * Shows a confirmation dialog for deleting the user's account, where cancel only dismisses and
 * confirm sends a delete request through the application's userApi. The callback handles three
 * outcomes. On success it logs an analytics event, erases the stored preferences and starts
 * StartActivity as a new task. A server error response is only written to the log, and a
 * connection failure also shows a toast.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper
import org.json.JSONObject
import retrofit2.Response

class FragmentDialogDeleteUser : DialogFragment() {

    /**
     * Assigned in onCreateView before any click listener exists, so the success callback always
     * finds it initialised.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_dialog_delete_user, container,false)

        val btCancel = view.findViewById<Button>(R.id.idCancel)
        val btConfirm = view.findViewById<Button>(R.id.idConfirm)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        btCancel.setOnClickListener {
            dismiss()
        }

        btConfirm.setOnClickListener {
            // Captured before the request because the callback can arrive after the dialog is
            // dismissed or detached, when requireContext() would throw; the application context
            // outlives the fragment.
            val appContext = requireContext().applicationContext
            // If the application instance or its userApi is null, the safe calls skip the request,
            // so tapping confirm does nothing visible.
            CustomApplication.getInstance()?.userApi?.deleteUser(object : ApiCallback<JSONObject> {
                override fun onResponse(t: JSONObject) {
                    Log.d("deleteUser", "Sucesso")

                    // log event
                    // 0 - logs
                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    // The event is logged first, then preferences are erased, then StartActivity
                    // is launched with FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // starting an activity from a non-activity context.
                    firebaseAnalytics.logEvent("delete_user", bundle)

                    // 1 - clear shared preferences
                    SharedPreferencesHelper(appContext).erase()

                    // 2 - direcionar para tela inicial do app
                    appContext.startActivity(
                        Intent(
                            appContext, StartActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }

                // Runs when the server answers with an error response; the dialog stays open and
                // the user gets no message.
                override fun onFailure(error: Response<JSONObject>) {
                    Log.d("deleteUser", "onFailure: ${error.errorBody()}")
                    Log.d("deleteUser", "onFailure: ${error.headers()}")
                    Log.d("deleteUser", "onFailure: ${error.message()}")
                    Log.d("deleteUser", "onFailure: ${error.raw()}")
                }

                // Network or I/O failure; the toast uses the captured application context, so it
                // can still show after the fragment is gone.
                override fun onConnectionFailure(t: Throwable) {
                    Log.d("deleteUser", "onConnectionFailure: ${t.message}")
                    Toast.makeText(appContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                }

            })
        }

        return view
    }

    /**
     * Applies the rounded-corner style to the dialog window instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
