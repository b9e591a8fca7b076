/*
 * Confirms an action on one notification whose id comes from the arguments set by newInstance.
 * Confirming calls readNotifications on the notification API and logs a delete_notification
 * analytics event when it succeeds. Every outcome of that call closes the dialog. A caller can
 * register a dismiss listener, which is forwarded only after confirm was pressed, so the cancel
 * button or an outside tap closes the dialog without notifying the caller.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.DialogInterface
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
import org.json.JSONObject
import retrofit2.Response

class FragmentDialogDeleteNotifications : DialogFragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Set by the confirm button and read in onDismiss to tell a confirmed close from a cancelled
     * one.
     */
    private var readClicked: Boolean = false
    companion object {
        fun newInstance(notificationId: Int): FragmentDialogDeleteNotifications {
            val fragment = FragmentDialogDeleteNotifications()
            val args = Bundle()
            args.putInt("notificationId", notificationId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_dialog_delete_notifications, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val btCancel = rootView.findViewById<Button>(R.id.idCancel)
        val btConfirm = rootView.findViewById<Button>(R.id.idConfirm)

        // As with any Bundle, a missing key returns 0; this value is null only when no arguments
        // were set at all.
        val notificationId = arguments?.getInt("notificationId")

        btCancel.setOnClickListener {
            dismiss()
        }

        btConfirm.setOnClickListener {
            // The flag is raised before the id check, so a confirm tap with no arguments still
            // makes a later dismissal notify the listener.
            readClicked = true
            if (notificationId != null) {
                readNotifications(notificationId)
            }
        }

        return rootView
    }

    /**
     * Must be called before the dialog is dismissed. The listener is held in a plain field and is
     * not restored if the fragment is recreated.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.onDismissListener = listener
    }

    /**
     * super runs first, so DialogFragment finishes its own teardown before the caller's listener
     * runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (readClicked) {
            onDismissListener?.onDismiss(dialog)
        }
    }

    private fun readNotifications(notificationId: Int) {
        CustomApplication.getInstance()?.getNotificationApi()
            ?.readNotifications(notificationId, object : ApiCallback<JSONObject> {
                override fun onResponse(t: JSONObject) {

                    val parametros = Bundle().apply {
                        putString("platform", "Android")
                    }
                    firebaseAnalytics.logEvent("delete_notification", parametros)

                    Log.d("readNotifications", "Sucesso")
                    // Closed once the server has answered, whatever it answered: the caller's
                    // listener then reloads the list.
                    dismiss()
                }

                override fun onConnectionFailure(t: Throwable) {
                    Log.d("readNotifications", "onConnectionFailure: " + t.message)
                    // When the fragment is no longer attached, context is null and the callback
                    // returns before both the toast and the dismiss call.
                    val ctx = context ?: return
                    Toast.makeText(
                        ctx,
                        "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }

                override fun onFailure(error: Response<JSONObject>) {
                    Log.d("readNotifications", "onFailure: " + error.errorBody())
                    Log.d("readNotifications", "onFailure: " + error.headers())
                    Log.d("readNotifications", "onFailure: " + error.message())
                    Log.d("readNotifications", "onFailure: " + error.raw())
                    dismiss()
                }
            })
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
