/*
 * Shows a dialog with two buttons, where cancel only closes it and confirm closes it and opens
 * MainActivity. MainActivity is started with a plain intent and no flags, so it is added on top of
 * the current back stack.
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
import com.lorritro.maestar.presentations.activities.MainActivity

class FragmentDialogReplyLater : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_dialog_reply_later, container,false)

        val btCancel = view.findViewById<Button>(R.id.idCancel)
        val btConfirm = view.findViewById<Button>(R.id.idConfirm)

        btCancel.setOnClickListener {
            dismiss()
        }

        btConfirm.setOnClickListener {
            // dismiss() commits its fragment transaction asynchronously, so the fragment is still
            // attached and requireContext() on the next line does not throw.
            dismiss()
            startActivity(
                Intent(
                    requireContext(), MainActivity::class.java
                )
            )
        }

        return view
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
