/*
 * Saves the chosen age-range label in selectYearText, and when the label has the form "min-max" it
 * also splits it into minAgeText and maxAgeText on the activity.
 */
package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class YearSpinnerListener(
    private val spinnerItems: List<CustomSpinnerAdapter.SpinnerItem>,
    private val activity: ProfileQuestionActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item: CustomSpinnerAdapter.SpinnerItem = spinnerItems[position]
        activity.selectYearText = item.text
        if (activity.selectYearText == "-")
            activity.selectYearText = ""
        else {
            // For "18-24", split gives ["18", "24"], so min is "18" and max is "24", while a label
            // without exactly one dash leaves both age fields unchanged.
            val array = item.text.split("-")
            if (array.size == 2) {
                activity.minAgeText = array[0]
                activity.maxAgeText = array[1]
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
