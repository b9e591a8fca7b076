/*
 * Shows a one-button informational dialog from its own layout, styled with the shared
 * rounded-corner dialog theme; the start button only closes it.
 */
package com.lorritro.maestar.presentations.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.lorritro.maestar.R

class FragmentDialogBetaVersion : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_dialog_beta_version, container, false)

        // Configurando o botão btStart para fechar o fragmento ao clicar
        val btStart = rootView.findViewById<Button>(R.id.btStart)
        btStart.setOnClickListener {
            dismiss() // Fecha o fragmento
        }

        return rootView
    }

    /**
     * Returning this style from getTheme makes DialogFragment build its dialog with it, as the
     * other dialogs here do.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
