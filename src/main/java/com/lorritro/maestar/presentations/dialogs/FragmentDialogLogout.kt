/*
 * Shows a logout confirmation dialog, where cancel dismisses it. The logout button erases the
 * stored preferences and then opens StartActivity. It uses the fragment's own startActivity, which
 * runs from the hosting activity, so no new-task flag is needed.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.lorritro.maestar.R
import com.lorritro.maestar.presentations.activities.StartActivity
import com.lorritro.maestar.utils.SharedPreferencesHelper

class FragmentDialogLogout : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_dialog_logout, container,false)

        val btCancel = view.findViewById<Button>(R.id.idCancel)
        val btLogout = view.findViewById<Button>(R.id.idLogout)

        btCancel.setOnClickListener {
            dismiss()
        }

        // Preferences are erased before the launch, so the stored data is already gone by the time
        // StartActivity starts; this listener never calls dismiss().
        btLogout.setOnClickListener {
            // 1 - clear shared preferences
            SharedPreferencesHelper(requireContext()).erase()

            // 2 - direcionar para tela inicial do app
            startActivity(
                Intent(
                    requireContext(), StartActivity::class.java
                )
            )
        }

        return view
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
