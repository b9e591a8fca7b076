/*
 * Prompts the user to finish their profile. Pressing the button closes the dialog and opens
 * RegisterUserThirdPartActivity, and the dialog uses the same rounded-corner theme as the other
 * dialogs.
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
import com.lorritro.maestar.presentations.activities.RegisterUserThirdPartActivity

class FragmentDialogCompleteProfile : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_complete_profile, container, false)

        val btCompleteProfile = rootView.findViewById<Button>(R.id.btCompleteProfile)
        btCompleteProfile.setOnClickListener {
            openRegisterUserThirdPartActivity()
        }

        return rootView
    }

    private fun openRegisterUserThirdPartActivity() {
        // dismiss only schedules the removal transaction, so requireContext below still returns
        // the attached context and the activity launch goes ahead.
        dismiss() // Fecha o fragmento

        val intent = Intent(requireContext(), RegisterUserThirdPartActivity::class.java)
        startActivity(intent)
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
