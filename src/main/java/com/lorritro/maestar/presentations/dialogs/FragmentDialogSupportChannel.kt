/*
 * Logs an analytics event whenever its view is created and offers one button that closes the
 * dialog and opens a WhatsApp chat. The chat URI is built from the configured WhatsApp number and
 * a fixed greeting. The greeting is then handed to the system with ACTION_VIEW.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication

/*
Arquivo: FragmentDialogSupportChannel.kt

Este arquivo refere-se à estilização do Dialog responsável por
alertar o usuário sobre o canal de apoio.
*/

class FragmentDialogSupportChannel : DialogFragment() {
    /**
     * Initialised in onCreateView, which is the only place it is used.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_support_channel, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val btSupportChannel = view.findViewById<Button>(R.id.btSupportChannel)

        // log event
        val initialBundle = Bundle().apply {
            putString("platform", "Android")
        }
        // Fires on each view creation, including recreations, and not just on the first display.
        firebaseAnalytics.logEvent("open_support_channel", initialBundle)

        btSupportChannel.setOnClickListener {
            dismiss()
            // Called after dismiss(); the fragment stays attached until the transaction runs, so
            // startActivity inside openWhatsApp still works.
            openWhatsApp()
        }

        return view
    }

    private fun openWhatsApp() {
        // Without an application instance or loaded config there is no number, so it returns
        // silently and the tap just closes the dialog.
        if (CustomApplication.getInstance()?.config == null) {
            return
        }

        // Only config is checked above, so a null whatsapp_number is interpolated as the text
        // "null".
        val phone = CustomApplication.getInstance()?.config?.whatsapp_number

        // The greeting text is placed in the query string as written, with no encoding step before
        // Uri.parse.
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=${phone}&text=Olá, estou entrando em contato pelo canal de apoio do aplicativo Mãe-Estar!")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Starting this intent throws ActivityNotFoundException if no installed app can view the
        // URI, and nothing here catches it.
        startActivity(intent)
    }

    /**
     * Gives this dialog the same rounded-corner style as the other dialogs.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
