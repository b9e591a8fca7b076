/*
 * Inflates the data screen and opens the well-being activity when its card is tapped; it keeps no
 * state of its own.
 */
package com.lorritro.maestar.presentations.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.lorritro.maestar.R
import com.lorritro.maestar.presentations.activities.WellBeingActivity

class DataFragment : Fragment(R.layout.fragment_data) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, so attaching here would add it twice.
        val view = inflater.inflate(R.layout.fragment_data, container, false)

        //well-being onclick
        view.findViewById<ConstraintLayout>(R.id.clWellBeing).setOnClickListener {
            startActivity(Intent(requireContext(), WellBeingActivity::class.java))
        }

        return view
    }
}
