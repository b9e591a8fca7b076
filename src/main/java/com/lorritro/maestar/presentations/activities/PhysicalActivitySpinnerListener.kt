/*
 * Stores the chosen physical-activity answer on ProfileQuestionActivity and shows or hides the
 * frequency question to match it.
 */
package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class PhysicalActivitySpinnerListener(
    private val spinnerItems: List<CustomSpinnerAdapter.SpinnerItem>,
    private val activity: ProfileQuestionActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item: CustomSpinnerAdapter.SpinnerItem = spinnerItems[position]
        activity.selectPhysicalActivityText = item.text
        if (activity.selectPhysicalActivityText == "-")
            activity.selectPhysicalActivityText = ""

        // Only "Sim" shows the frequency block, while any other answer, including the blank dash,
        // hides it and clears selectFrequencyText so that no old frequency is kept.
        if (activity.selectPhysicalActivityText == "Sim") {
            activity.binding.clFrequency.visibility = View.VISIBLE
        } else {
            activity.binding.clFrequency.visibility = View.GONE
            activity.selectFrequencyText = ""
        }
        // praticateExercice holds the same "Sim" check as a Boolean.
        activity.praticateExercice = activity.selectPhysicalActivityText == "Sim"

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
