/*
 * Asks the user to confirm cancelling a session whose id arrives through the fragment arguments
 * set by newInstance. Confirming calls the session API through the application singleton and shows
 * a progress view until a callback arrives. On success it logs an analytics event, shows a toast
 * and restarts MainActivity as a fresh task. A connection failure shows a toast, and a server
 * failure is only logged. Cancelling just dismisses the dialog.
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
import com.lorritro.maestar.presentations.activities.MainActivity
import org.json.JSONObject
import retrofit2.Response

class FragmentDialogCancelSession: DialogFragment() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        private const val ARG_ID = "id"

        /**
         * Use this factory rather than the constructor: the id lives in the arguments Bundle,
         * which the framework restores when it recreates the fragment.
         */
        fun newInstance(id: Int): FragmentDialogCancelSession {
            val fragment = FragmentDialogCancelSession()
            val args = Bundle()
            args.putInt(ARG_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_cancel_session, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The application context is kept for the toasts and the restart because the callbacks can
        // run after this dialog is detached, when requireContext would throw.
        val appContext = requireContext().applicationContext

        val btCancel = rootView.findViewById<Button>(R.id.idCancel)
        val btConfirm = rootView.findViewById<Button>(R.id.idConfirm)
        val progressBar = rootView.findViewById<View>(R.id.progressBar)
        // This is null only when no arguments were set; a Bundle without the key yields 0 rather
        // than null.
        val id = arguments?.getInt(ARG_ID)
        btCancel.setOnClickListener {
            dismiss() // Fecha o fragmento
        }
        btConfirm.setOnClickListener {
            // Without an id the confirm button does nothing, not even showing the progress view.
            if (id != null) {
                progressBar.visibility = View.VISIBLE
                // The request is asynchronous, and each of the three callbacks below hides the
                // progress view again.
                CustomApplication.getInstance()?.getSessionApi()
                    ?.cancelSession(id, object : ApiCallback<JSONObject> {
                        override fun onResponse(t: JSONObject) {
                            progressBar.visibility = View.GONE

                            val parametros = Bundle().apply {
                                putString("platform", "Android")
                            }
                            firebaseAnalytics.logEvent("cancel_session", parametros)

                            Log.d("cancelSession", "Sucesso")
                            Toast.makeText(
                                appContext,
                                "Sessão cancelada com sucesso!",
                                Toast.LENGTH_SHORT
                            ).show()

                            val intent = Intent(appContext, MainActivity::class.java).apply {
                                // NEW_TASK is needed to start an activity from a non-activity
                                // context. Together with it, CLEAR_TASK removes the existing back
                                // stack, so MainActivity becomes the only screen.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                            appContext.startActivity(intent)
                        }

                        override fun onConnectionFailure(t: Throwable) {
                            progressBar.visibility = View.GONE

                            Log.d("cancelSession", "onConnectionFailure: " + t.message)
                            Toast.makeText(
                                appContext,
                                "Falha na conexão com a internet/servidor!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // A server-side error leaves the dialog open with no message to the user;
                        // the details go only to the log.
                        override fun onFailure(error: Response<JSONObject>) {
                            progressBar.visibility = View.GONE

                            Log.d("cancelSession", "onFailure: " + error.errorBody())
                            Log.d("cancelSession", "onFailure: " + error.headers())
                            Log.d("cancelSession", "onFailure: " + error.message())
                            Log.d("cancelSession", "onFailure: " + error.raw())
                        }
                    })
            }
        }

        return rootView
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
