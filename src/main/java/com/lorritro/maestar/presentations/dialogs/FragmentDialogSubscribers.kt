/*
 * Logs an analytics event each time its view is created and offers one button that leads to the
 * plan selection screen. The event bundle carries only the platform value. The button closes the
 * dialog before starting ChooseYourPlanActivity.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.presentations.activities.ChooseYourPlanActivity

/*
Arquivo: FragmentDialogSubscribers.kt

Este arquivo refere-se à estilização do Dialog responsável por
alertar o usuário sobre o conteúdo exclusivo para assinantes.
*/

class FragmentDialogSubscribers : DialogFragment() {
    /**
     * Set in onCreateView right before its first use, since getInstance needs a context that the
     * fragment only has once it is attached.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_subscribers, container, false)

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val btPlan = view.findViewById<Button>(R.id.btPlan)

        // log event
        val initialBundle = Bundle().apply {
            putString("platform", "Android")
        }
        // Logged in onCreateView, so the event fires again whenever the view is recreated, for
        // example after a configuration change, and not only on the first display.
        firebaseAnalytics.logEvent("open_exclusive_for_subscribers", initialBundle)

        btPlan.setOnClickListener {
            dismiss()
            // Called right after dismiss(); the fragment is still attached at this point because
            // the dismissal is applied asynchronously.
            startActivity(Intent(requireContext(), ChooseYourPlanActivity::class.java))
        }

        return view
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
